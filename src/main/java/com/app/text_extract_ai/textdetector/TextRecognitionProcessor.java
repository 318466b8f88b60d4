/*
 * Wraps an ML Kit text recognizer built from caller-supplied options and turns its output into the
 * app's extracted-data model. detectInImage submits an image to the recognizer and returns a Task.
 * onSuccess logs the recognized hierarchy through the companion, then calls mapMLVisionResults,
 * which walks blocks, lines and elements into flat paragraph, line and word lists on one page and
 * hands the result to the listener. onFailure reports the exception text to the same listener
 * instead. The recognizer is the shared state: stop runs the base stop and then closes it, and
 * once it reports closed, detectInImage returns failed tasks.
 */
package com.app.text_extract_ai.textdetector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import com.google.mlkit.vision.text.internal.DetectCallable;

import com.google.mlkit.vision.text.Text.TextBase;
import com.google.mlkit.vision.text.Text.TextBlock;
import com.google.mlkit.vision.text.Text.Element;
import com.google.mlkit.vision.text.Text.Line;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.Text;

import com.google.mlkit.vision.text.internal.ModelHandle;
import com.google.mlkit.vision.text.internal.TextRecognizerFactory;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import com.google.mlkit.vision.common.InputImage;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.app.text_extract_ai.ExtractedData;
import com.app.text_extract_ai.ExtractedLine;
import com.app.text_extract_ai.ExtractedPages;
import com.app.text_extract_ai.ExtractedPara;
import com.app.text_extract_ai.ExtractedSpan;
import com.app.text_extract_ai.ExtractedWord;
import com.app.text_extract_ai.data_display.GraphicOverlay;
import com.app.text_extract_ai.listener.ImageProcessListener;
import com.app.text_extract_ai.utils.MathC;
import app.error.CodedException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzro;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * An image processor for text detection.
 */
public final class TextRecognitionProcessor extends VisionProcessorBase<Text> {

    /**
     * Single shared instance of the nested helper, created through the marker constructor with a
     * null argument that it ignores.
     */
    public static final Companion companion = new Companion(null);

    /**
     * recognizer
     */
    private final TextRecognizer textRecognizer;

    private final Context context;

    private boolean shouldGroupRecognizedTextInBlocks = false;
    private boolean showLanguageTag = false;
    private boolean showConfidence = false;

    /**
     * Builds the recognizer by hand from ML Kit's component registry. The factory supplies the
     * model handle keyed by these options and the default executor, and the options supply the
     * logger key.
     */
    public TextRecognitionProcessor(Context context, TextRecognizerOptionsInterface textRecognizerOptions) {
        super(context);
        // These checks throw at once if either argument is null, before any recognizer state is
        // created.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textRecognizerOptions, "textRecognizerOptions");
        this.context = context;


        MlKitContext componentRegistry = MlKitContext.getInstance();
        TextRecognizerFactory textRecognizerFactory = (TextRecognizerFactory) componentRegistry.get(TextRecognizerFactory.class);
        ModelHandle modelHandle = (ModelHandle) textRecognizerFactory.modelHandles.get(textRecognizerOptions);
        Executor executor = textRecognizerOptions.getExecutor();
        ExecutorSelector executorSupplier = textRecognizerFactory.executorSupplier;
        // Fall back to the shared executor when the options do not provide one
        if (executor == null) {
            executor = (Executor) executorSupplier.executorProvider.get();
        }
        zzrd logger = zzro.zzb(textRecognizerOptions.getLoggerKey());
        // Created once per processor; every detectInImage call reuses this instance until stop
        // closes it.
        textRecognizer = new TextRecognizerImpl(modelHandle, executor, logger, textRecognizerOptions);
    }

    @Override
    public Task<Text> detectInImage(InputImage image) {
        Intrinsics.checkNotNullParameter(image, "image");
        // The cast means this method works only with the TextRecognizerImpl the constructor built.
        MobileVisionBase textRecognizer = (TextRecognizerImpl) this.textRecognizer;
        Task textResultTask;
        // The closed check and the submission run under the recognizer's lock, so other code that
        // locks the same recognizer cannot run between them.
        synchronized (textRecognizer) {
            Preconditions.checkNotNull(image, "InputImage can not be null");
            // A closed recognizer yields an already-failed task instead of a thrown exception, so
            // the caller sees the error through the task's failure path.
            if (textRecognizer.closed.get()) {
                textResultTask = Tasks.forException(new CodedException("This detector is already closed!", 14));
            } else if (image.width >= 32 && image.height >= 32) {
                // Reached only when both sides are at least 32 pixels; a 640×24 image fails the
                // height test and gets the failed task below. The work runs on the recognizer's
                // executor and is tied to its cancellation token.
                textResultTask = textRecognizer.mlTask.submit(textRecognizer.executor, new DetectCallable(textRecognizer, image, false, 3),
                        textRecognizer.cancellationTokenSource.getToken());
            } else {
                textResultTask = Tasks.forException(new CodedException("InputImage width and height should be at least 32!", 3));
            }
        }
        // Throws if the task is null; every branch above assigns one.
        Intrinsics.checkNotNullExpressionValue(textResultTask, "process(...)");
        return textResultTask;
    }

    /**
     * Builds one ExtractedData from the whole Text and delivers it through the listener's success
     * callback; nothing is returned. Paragraphs, lines and words are kept in three separate flat
     * lists rather than nested ones, so their order is the only link between a paragraph and its
     * lines.
     */
    public final void mapMLVisionResults(Text text, ImageProcessListener resultsListener) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(resultsListener, "resultsListener");

        ArrayList content = new ArrayList();
        // Constructed with empty content; the full text and the page list are filled in after the
        // walk.
        ExtractedData extractedData = new ExtractedData("ml", "", content, null);

        ArrayList pageList = new ArrayList();

        ArrayList paraList = new ArrayList();
        ArrayList lineList = new ArrayList();
        ArrayList wordList = new ArrayList();
        ArrayList spanList = new ArrayList();

        // These counters are never reset per block, so indices run across the whole image. For
        // example, blocks with 2 and 3 lines give line indices 0 to 4 and paragraph indices 0 and
        // 1.
        int paraIndex = 0;
        int lineIndex = 0;
        int wordIndex = 0;
        for (TextBlock textBlock : (List<TextBlock>) Collections.unmodifiableList((List<TextBlock>) text.textBlocks)) {
            Log.i("TextRecProcessor","mapMLVisionResults:  textBlock.recognizedLanguage : "+textBlock.recognizedLanguage);
            List lines;
            // Lines are read while holding the block's lock, the same way the companion logger
            // reads them.
            synchronized (textBlock) {
                lines = textBlock.lines;
            }
            for (Line line : (List<Line>) lines) {
                Log.i("TextRecProcessor","mapMLVisionResults:  line.recognizedLanguage : "+line.recognizedLanguage);
                String value = line.getText();
                ArrayList spans2 = new ArrayList();
                ArrayList corners = new ArrayList();
                Point[] arrCornerPoints = line.cornerPoints;
                // Throws if the line has no corner points, so one such line aborts the whole
                // mapping and the listener gets no result.
                Intrinsics.checkNotNull((Object) arrCornerPoints);
                // Corners are flattened as x, y pairs in point order; four points give an
                // eight-integer list such as [x0, y0, x1, y1, x2, y2, x3, y3].
                for (Point it : arrCornerPoints) {
                    corners.add((int) it.x);
                    corners.add((int) it.y);
                }
                // The stored confidence is the negation of ML Kit's value, so 0.9 becomes -0.9;
                // words below are treated the same way.
                float confidence = line.confidence * (-1);
                // The text size estimate is derived by MathC from the line string and its
                // flattened corners.
                float textSizeInBoundaryBox = MathC.Companion.getTextSizeInBoundaryBox(value, corners);
                String recognizedLanguage = line.recognizedLanguage;
                Intrinsics.checkNotNullExpressionValue(recognizedLanguage, "getRecognizedLanguage(...)");

                // Each line takes the next global line index before its words are processed.
                ExtractedLine extractedLine = new ExtractedLine(lineIndex, value, confidence, textSizeInBoundaryBox, recognizedLanguage, corners, spans2);
                lineList.add(extractedLine);
                lineIndex++;

                List elements;
                synchronized (line) {
                    elements = line.elements;
                }
                // Every element of the line becomes one ExtractedWord, indexed by the global word
                // counter.
                for (Element element : (List<Element>) elements) {
                    ArrayList corners2 = new ArrayList();
                    Point[] arrCornerPoints2 = element.cornerPoints;
                    Intrinsics.checkNotNull((Object) arrCornerPoints2);
                    for (Point it : arrCornerPoints2) {
                        corners2.add((int) it.x);
                        corners2.add((int) it.y);
                    }
                    String value2 = element.getText();
                    int length = element.getText().length();

                    // The span is built from 0 and the element's text length, so an element
                    // reading "Hello" gives (0, 5). It is attached to the word, not added to
                    // spanList.
                    ExtractedSpan extractedSpan = new ExtractedSpan(0, length);
                    float confidence2 = element.confidence * (-1);
                    float textSizeInBoundaryBox2 = MathC.Companion.getTextSizeInBoundaryBox(value2, corners2);
                    String recognizedLanguage2 = element.recognizedLanguage;
                    Intrinsics.checkNotNullExpressionValue(recognizedLanguage2, "getRecognizedLanguage(...)");
                    // Words keep the angle ML Kit reports for the element, whereas paragraphs
                    // compute theirs from corner points below.
                    float angle = element.angle;

                    ExtractedWord extractedWord = new ExtractedWord(wordIndex, value2, confidence2, textSizeInBoundaryBox2, recognizedLanguage2, corners2, angle, extractedSpan);
                    wordList.add(extractedWord);
                    wordIndex++;
                }
            }
            // The block's own geometry is handled after its lines, so each paragraph is appended
            // only after all of its lines and words.
            ArrayList corners3 = new ArrayList();
            Point[] arrCornerPoints3 = textBlock.cornerPoints;
            Intrinsics.checkNotNull((Object) arrCornerPoints3);
            for (Point it2 : arrCornerPoints3) {
                corners3.add((int) it2.x);
                corners3.add((int) it2.y);
            }
            String text2 = textBlock.getText();
            // Angle, text size, width and height all come from the same flattened block corners
            // through MathC helpers; width and height are cast to float.
            float boundaryBoxAngle = MathC.Companion.getBoundaryBoxAngle(corners3);
            float textSizeInBoundaryBox3 = MathC.Companion.getTextSizeInBoundaryBox(textBlock.getText(), corners3);
            float boundaryBoxWidth = (float) MathC.Companion.getBoundaryBoxWidth(corners3);
            float boundaryBoxHeight = (float) MathC.Companion.getBoundaryBoxHeight(corners3);
            String recognizedLanguage3 = textBlock.recognizedLanguage;
            Intrinsics.checkNotNullExpressionValue(recognizedLanguage3, "getRecognizedLanguage(...)");
            ArrayList spans3 = new ArrayList();

            // Paragraph text is the block's full text, while its lines and words live in the
            // separate lists.
            ExtractedPara extractedPara = new ExtractedPara(paraIndex, text2, boundaryBoxAngle, textSizeInBoundaryBox3, boundaryBoxWidth, boundaryBoxHeight, recognizedLanguage3, corners3, spans3);
            paraList.add(extractedPara);
            paraIndex++;
        }

        // All paragraphs, lines and words go into one page, so output from several blocks is never
        // split across pages.
        ExtractedPages extractedPages = new ExtractedPages(0, 100, 100, 0.0d, 1, paraList, lineList, wordList, spanList);
        pageList.add(extractedPages);
        // Replaces the empty content given to the constructor with the full recognized text; the
        // source is set again to the same value.
        extractedData.setContent(text.text);
        extractedData.setSource("ml");
        extractedData.setPages(pageList);
        // Delivery is synchronous, on whatever thread called this method.
        resultsListener.onProcessingSuccess(extractedData);
    }

    @Override
    public void onFailure(ImageProcessListener resultsListener, Exception e) {
        // Both arguments are checked, then the exception's string form is logged and passed to the
        // listener, appended directly after "Text detection failed." with no separator.
        Intrinsics.checkNotNullParameter(resultsListener, "resultsListener");
        Intrinsics.checkNotNullParameter(e, "e");
        Log.w(TAG, "Text detection failed." + e);

        resultsListener.onProcessingError("Text detection failed." + e);
    }

    @Override
    public void stop() {

        // Base shutdown runs first and the recognizer is closed last, so later detectInImage calls
        // take the closed branch once the recognizer reports closed.
        super.stop();
        ((MobileVisionBase) textRecognizer).close();
    }

    /**
     * Logs the recognized hierarchy first, then maps and delivers it; nothing is drawn on the
     * overlay here.
     */
    @Override
    public void onSuccess(Text text, ImageProcessListener resultsListener, GraphicOverlay graphicOverlay) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(resultsListener, "resultsListener");
        Log.d(TAG, "On-device Text detection successful ");
        companion.logExtrasForTesting(text);

        mapMLVisionResults(text, resultsListener);

    }

    private static final Paint textPaint = new Paint();
    /**
     * Tag used by this class's log calls; mapMLVisionResults and the companion write the same
     * literal string directly.
     */
    private static final String TAG = "TextRecProcessor";

    /**
     * Nested helper holding the verbose test logging. Its private method can be called from the
     * outer class because Java nested classes share private access.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Walks blocks, lines and elements by index and logs counts, element text, bounding boxes
         * and corner points under a fixed test tag, plus recognized languages under this class's
         * tag. A null text logs nothing.
         */
        private final void logExtrasForTesting(Text text) {
            if (text != null) {
                ArrayList textBlocks = text.textBlocks;
                Log.v("LogTagForTest", "Detected text has : " + Collections.unmodifiableList((List<TextBlock>) textBlocks).size() + " blocks");
                int i = 0;
                // Each size is read once before its loop starts, so each level iterates over the
                // count seen at that moment.
                int n = ((Collection) Collections.unmodifiableList((List<TextBlock>) textBlocks)).size();
                while (i < n) {
                    TextBlock textBlock = (TextBlock) Collections.unmodifiableList((List<TextBlock>) textBlocks).get(i);
                    List lines;
                    synchronized (textBlock) {
                        lines = textBlock.lines;
                    }
                    Intrinsics.checkNotNullExpressionValue(lines, "getLines(...)");
                    Log.i("TextRecProcessor", "logExtrasForTesting: text.textBlocks[i].recognizedLanguage : " + ((TextBlock) Collections.unmodifiableList((List<TextBlock>) textBlocks).get(i)).recognizedLanguage);

                    // Arrays.copyOf with the array's own length passes the same arguments on to
                    // String.format; block 0 with 3 lines logs "Detected text block 0 has 3
                    // lines".
                    Log.v("LogTagForTest", String.format("Detected text block %d has %d lines", Arrays.copyOf(new Object[]{i, lines.size()}, 2)));
                    int j = 0;
                    int n2 = ((Collection) lines).size();
                    while (j < n2) {
                        Line line = (Line) lines.get(j);
                        List elements;
                        synchronized (line) {
                            elements = line.elements;
                        }
                        Intrinsics.checkNotNullExpressionValue(elements, "getElements(...)");
                        Log.v("LogTagForTest", String.format("Detected text line %d has %d elements", Arrays.copyOf(new Object[]{j, elements.size()}, 2)));
                        Log.i("TextRecProcessor", "logExtrasForTesting: lines[j].recognizedLanguage : " + ((Line) lines.get(j)).recognizedLanguage);
                        int k = 0;
                        int n3 = ((Collection) elements).size();
                        while (k < n3) {
                            Object[] objArr = new Object[2];
                            TextBase element = (Element) elements.get(k);
                            objArr[0] = k;
                            objArr[1] = element.getText();
                            Log.v("LogTagForTest", String.format("Detected text element %d says: %s", Arrays.copyOf(objArr, 2)));
                            Object[] objArr2 = new Object[2];
                            objArr2[0] = k;
                            Rect boundingBox = element.boundingBox;
                            // Throws if an element has no bounding box. That ends the logging, and
                            // since onSuccess calls this first, the mapping never runs.
                            Intrinsics.checkNotNull((Object) boundingBox);
                            objArr2[1] = boundingBox.flattenToString();
                            Log.v("LogTagForTest", String.format("Detected text element %d has a bounding box: %s", Arrays.copyOf(objArr2, 2)));
                            Point[] arrCornerPoints = element.cornerPoints;
                            Intrinsics.checkNotNull((Object) arrCornerPoints);
                            Object[] objArr3 = {arrCornerPoints.length};
                            // Logs the actual corner count next to the expected four; nothing
                            // fails if the count differs.
                            Log.v("LogTagForTest", String.format("Expected corner point size is 4, get %d", Arrays.copyOf(objArr3, 1)));
                            for (Point point : arrCornerPoints) {
                                Object[] objArr4 = new Object[3];
                                objArr4[0] = k;
                                objArr4[1] = point.x;
                                objArr4[2] = point.y;
                                Log.v("LogTagForTest", String.format("Corner point for element %d is located at: x - %d, y = %d", Arrays.copyOf(objArr4, 3)));
                            }
                            k++;
                        }
                        j++;
                    }
                    i++;
                }
            }
        }

        /**
         * Takes a marker argument that it ignores and delegates to the private constructor; the
         * companion field is created through it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
