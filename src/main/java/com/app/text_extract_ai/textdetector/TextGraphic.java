/*
 * Draws recognized text from an ExtractedData result, or from a list of translated TextContent
 * items, onto a GraphicOverlay canvas. It uses one of five layouts fixed at construction: lines,
 * words, paragraph blocks, translated lines or translated blocks. draw() walks the pages and their
 * lines, words or paragraphs and passes each item's id, text, bounding box, negated angle and size
 * to a per-item drawing method. Callers steer speech highlighting through updateTextHighlightRange
 * and makeSpeechStopWithEvent, and block caching through loadCacheData and showCacheData. These
 * set flags that the next draw reads and partly resets; showCacheData and updateTextHighlightRange
 * can also request a redraw.
 */
package com.app.text_extract_ai.textdetector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.Log;

import com.app.text_extract_ai.ExtractedData;
import com.app.text_extract_ai.ExtractedLine;
import com.app.text_extract_ai.ExtractedPages;
import com.app.text_extract_ai.ExtractedPara;
import com.app.text_extract_ai.ExtractedWord;
import com.app.text_extract_ai.data_display.GraphicOverlay;
import com.app.text_extract_ai.data_objs.TextContent;
import com.app.text_extract_ai.enums.TextViewFormate;
import com.app.text_extract_ai.utils.HighlightedText;
import com.app.text_extract_ai.utils.MathC;
import com.app.text_extract_ai.utils.TextMultipleLine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class TextGraphic extends GraphicOverlay.Graphic {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final float STROKE_WIDTH = 4.0f;
    private static final String TAG = "TextGraphic";
    private final float cornerRadius;
    private final ExtractedData data;
    private Context context;
    /**
     * Rendered paragraph blocks keyed by paragraph or TextContent id. Each entry already holds the
     * translation to its block's position, so reusing it skips layout and text resizing.
     */
    private HashMap<Integer, TextMultipleLine> cacheData;
    /**
     * Character range used for highlighting; drawText and drawTextLine read first and second as
     * ints, and drawPara passes the pair whole to TextMultipleLine. It starts as (0, 0).
     */
    private Pair highlightPair;
    /**
     * Id of the item to highlight. It starts at 0, so an item with id 0 takes the highlight branch
     * in drawText and drawTextLine with range (0, 0) until updateTextHighlightRange sets another
     * id.
     */
    private int highlightIndex;
    /**
     * One-shot request to fill cacheData: loadCacheData() sets it, and the next uncached BLOCKS or
     * TRANSLATION_BLOCKS draw clears it at the end.
     */
    private boolean loadCacheData;
    /**
     * When true and cacheData is not empty, block layouts are drawn only from the cache, so the
     * texts and sizes in the data are not laid out again.
     */
    private boolean showCacheData;
    /**
     * Gates the speech highlight in drawPara only; the line and word paths compare ids with
     * highlightIndex whether or not it is set.
     */
    private boolean showTextHighligh;
    private final int speechBindingColor;
    private final int speechTextColor;
    private final int speechWord;
    /**
     * Set through makeSpeechStopWithEvent; draw consumes it by turning highlighting on and
     * scheduling one more draw.
     */
    private boolean isHighlightStopEvent;
    /**
     * Background given to every paragraph block; cached blocks are recoloured with it before each
     * draw.
     */
    private int blocksBgColor;
    private final boolean isBgColorOnCompleteSurface;
    private final boolean showConfidence;
    private final boolean showLanguageTag;
    private final boolean showTextBoundary;
    private final TextViewFormate showTextFormate;
    private final Paint labelPaint;
    private int bgColor;
    private int textColor;
    private final List<TextContent> resultedList;
    private final Paint rectPaint;
    private final Paint textPaint;

    /**
     * Draws one paragraph or translated block as a TextMultipleLine, rotated about the point at
     * bounding-box indexes 0 and 1, which is also where the block is translated to. There are
     * three cases. The highlighted current item gets a fresh block in speech colours with
     * highlightPair. Any other item reuses a cached block when its id is present. Otherwise a
     * fresh plain block with range (0, 0) is built. Fresh blocks are cached only while
     * loadCacheData is set and the id is absent, so with duplicate ids the first block stays and
     * later items with that id draw it.
     */
    private final void drawPara(int idx, String text,
                                ArrayList<Integer> textBoundingBox,
                                Canvas canvas, float textRotationAngle, float textSize, float width, float height, boolean menuShowTranslation) {
        this.textPaint.setTextSize(textSize);
        // save and restore bracket the rotation so it does not carry over to the next item drawn
        // on the same canvas.
        canvas.save();
        PointF point = new PointF();
        point.x = textBoundingBox.get(0).intValue();
        point.y = textBoundingBox.get(1).intValue();
        canvas.rotate(textRotationAngle, point.x, point.y);
        if (this.showTextHighligh) {
            Log.i(TAG, "drawPara: showTextHighligh : " + this.showTextHighligh);
            if (idx == this.highlightIndex) {
                Log.i(TAG, "drawPara: in if condition of id == highlightIndex" + text + " :");
                Intrinsics.checkNotNull(this.context);
                TextMultipleLine mSpeechTextMultipleLine = new TextMultipleLine(this.context, text, (int) width, (int) height, this.speechTextColor, this.speechBindingColor, this.highlightPair, this.cornerRadius, this.speechWord);
                mSpeechTextMultipleLine.getMatrix().postTranslate(point.x, point.y);
                mSpeechTextMultipleLine.resizeText();
                mSpeechTextMultipleLine.draw(canvas);
                // The highlighted block can enter the cache here; later cached draws change only
                // its background colour, not its text colour or range.
                if (this.loadCacheData && !this.cacheData.containsKey(idx)) {
                    this.cacheData.put(idx, mSpeechTextMultipleLine);
                }
            } else {
                Log.i(TAG, "drawPara: in else condition of id == highlightIndex :");
                // Reached when highlighting is on but this item is not the current one; it shares
                // the logic of the non-highlight branch below.
                if (this.cacheData.containsKey(idx)) {
                    TextMultipleLine mTextMultipleLine = (TextMultipleLine) this.cacheData.get(idx);
                    if (mTextMultipleLine != null) {
                        mTextMultipleLine.setBgColor(this.blocksBgColor);
                    }
                    if (mTextMultipleLine != null) {
                        mTextMultipleLine.draw(canvas);
                    }
                } else {
                    Intrinsics.checkNotNull(this.context);
                    TextMultipleLine mSpeechTextMultipleLine = new TextMultipleLine(this.context, text, (int) width, (int) height, this.textColor, this.blocksBgColor, new Pair(0, 0), this.cornerRadius, this.speechWord);
                    mSpeechTextMultipleLine.getMatrix().postTranslate(point.x, point.y);
                    mSpeechTextMultipleLine.resizeText();
                    mSpeechTextMultipleLine.draw(canvas);
                    if (this.loadCacheData && !this.cacheData.containsKey(idx)) {
                        this.cacheData.put(idx, mSpeechTextMultipleLine);
                    }
                }
            }
        } else {
            Log.i(TAG, "drawPara: else ");
            if (this.cacheData.containsKey(idx)) {
                TextMultipleLine mTextMultipleLine = (TextMultipleLine) this.cacheData.get(idx);
                if (mTextMultipleLine != null) {
                    mTextMultipleLine.setBgColor(this.blocksBgColor);
                }
                if (mTextMultipleLine != null) {
                    mTextMultipleLine.draw(canvas);
                }
            } else {
                Intrinsics.checkNotNull(this.context);
                TextMultipleLine mSpeechTextMultipleLine = new TextMultipleLine(this.context, text, (int) width, (int) height, this.textColor, this.blocksBgColor, new Pair(0, 0), this.cornerRadius, this.speechWord);
                mSpeechTextMultipleLine.getMatrix().postTranslate(point.x, point.y);
                mSpeechTextMultipleLine.resizeText();
                mSpeechTextMultipleLine.draw(canvas);
                if (this.loadCacheData && !this.cacheData.containsKey(idx)) {
                    this.cacheData.put(idx, mSpeechTextMultipleLine);
                }
            }
        }
        canvas.restore();
    }

    /**
     * Draws only from cacheData, so an id with no entry draws nothing. The cached block already
     * carries its translation, so the rectangle supplies only the rotation pivot at indexes 0 and
     * 1.
     */
    private final void drawParaCache(int id, ArrayList<Integer> rect, Canvas canvas, float textAngle, float textSize) {
        this.textPaint.setTextSize(textSize);
        canvas.save();
        PointF point = new PointF();
        point.x = rect.get(0).intValue();
        point.y = rect.get(1).intValue();
        canvas.rotate(textAngle, point.x, point.y);
        TextMultipleLine intArrayList = (TextMultipleLine) this.cacheData.get(Integer.valueOf(id));
        if (intArrayList != null) {
            intArrayList.setBgColor(this.blocksBgColor);
        }
        if (intArrayList != null) {
            intArrayList.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Draws a single string with textPaint at the point at bounding-box indexes 6 and 7, rotated
     * about that same point. For the highlighted id, the text first goes through HighlightedText
     * with the current range and speechWord, and the toString() of the result is drawn.
     */
    private final void drawText(int id, String originalText, ArrayList<Integer> rect, Canvas canvas, float wordAngle, float textSize, boolean isTranslated) {
        this.textPaint.setTextSize(textSize);
        canvas.save();
        PointF point = new PointF();
        point.x = rect.get(6).intValue();
        point.y = rect.get(7).intValue();
        canvas.rotate(wordAngle, point.x, point.y);
        if (this.highlightIndex == id) {
            HighlightedText.Companion companion = HighlightedText.Companion;
            int intValue = ((Number) this.highlightPair.getFirst()).intValue();
            String string = companion.getHighlitedText(originalText, intValue, ((Number) this.highlightPair.getSecond()).intValue(), this.speechWord).toString();
            canvas.drawText(string, point.x, point.y, this.textPaint);
        } else {
            canvas.drawText(originalText, point.x, point.y, this.textPaint);
        }
        canvas.restore();
    }

    private final void drawTextLine(int id, String originalText, ArrayList<Integer> rect, Canvas canvas, float wordAngle, float textSize, boolean isTranslated) {
        this.textPaint.setTextSize(textSize);
        canvas.save();
        PointF point = new PointF();
        point.x = rect.get(6).intValue();
        // The baseline is lifted by a sixth of the box height from MathC: for a y of 300 and a
        // height of 60, the text is drawn at y 290.
        point.y = ((float) rect.get(7).intValue()) - ((float) MathC.Companion.getBoundaryBoxHeight(rect)) / 6;
        canvas.rotate(wordAngle, point.x, point.y);
        if (this.highlightIndex == id) {
            HighlightedText.Companion companion = HighlightedText.Companion;
            String string = companion.getHighlitedText(originalText, ((Number) this.highlightPair.getFirst()).intValue(), ((Number) this.highlightPair.getSecond()).intValue(), this.speechWord).toString();
            canvas.drawText(string, point.x, point.y, this.textPaint);
        } else {
            canvas.drawText(originalText, point.x, point.y, this.textPaint);
        }
        canvas.restore();
    }

    /**
     * Drops every cached block, so the next cached-mode draw sees an empty map and falls back to a
     * full draw.
     */
    public final void clearCacheData() {
        this.cacheData.clear();
    }

    /**
     * Each format has its own branch and at most one runs, because showTextFormate is fixed at
     * construction. LINES, WORDS and BLOCKS fill the whole surface with bgColor only when
     * isBgColorOnCompleteSurface is set; the translated formats always fill it.
     */
    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Log.i(TAG, "draw (canvas: Canvas)");
        if (this.showTextFormate == TextViewFormate.LINES) {
            if (this.isBgColorOnCompleteSurface) {
                canvas.drawColor(this.bgColor);
            }
            // Lines are drawn page by page in list order, and each stored angle is negated before
            // the canvas is rotated.
            Iterator pageIterator = this.data.getPages().iterator();
            Intrinsics.checkNotNullExpressionValue(pageIterator, "iterator(...)");
            while (pageIterator.hasNext()) {
                Object nextPage = pageIterator.next();
                Intrinsics.checkNotNullExpressionValue(nextPage, "next(...)");
                ExtractedPages extractedPage = (ExtractedPages) nextPage;
                Iterator lineIterator = extractedPage.getLines().iterator();
                Intrinsics.checkNotNullExpressionValue(lineIterator, "iterator(...)");
                while (lineIterator.hasNext()) {
                    Object nextLine = lineIterator.next();
                    Intrinsics.checkNotNullExpressionValue(nextLine, "next(...)");
                    ExtractedLine extractedLine = (ExtractedLine) nextLine;
                    int id = extractedLine.getId();
                    String content = extractedLine.getContent();
                    drawTextLine(id, content, extractedLine.getBoundingBox(), canvas, -1 * extractedLine.getAngle(), extractedLine.getTextSize(), false);
                }
            }
        }
        if (this.showTextFormate == TextViewFormate.WORDS) {
            if (this.isBgColorOnCompleteSurface) {
                canvas.drawColor(this.bgColor);
            }
            Iterator pageIterator = this.data.getPages().iterator();
            Intrinsics.checkNotNullExpressionValue(pageIterator, "iterator(...)");
            while (pageIterator.hasNext()) {
                Object nextPage = pageIterator.next();
                Intrinsics.checkNotNullExpressionValue(nextPage, "next(...)");
                Iterator wordIterator = ((ExtractedPages) nextPage).getWords().iterator();
                Intrinsics.checkNotNullExpressionValue(wordIterator, "iterator(...)");
                while (wordIterator.hasNext()) {
                    Object nextWord = wordIterator.next();
                    Intrinsics.checkNotNullExpressionValue(nextWord, "next(...)");
                    ExtractedWord extractedWord = (ExtractedWord) nextWord;
                    int id = extractedWord.getId();
                    String content = extractedWord.getContent();
                    drawText(id, content, extractedWord.getBoundingBox(), canvas, -1 * extractedWord.getAngle(), extractedWord.getTextSize(), false);
                }
            }
        }
        if (this.showTextFormate == TextViewFormate.BLOCKS) {
            if (this.isBgColorOnCompleteSurface) {
                canvas.drawColor(this.bgColor);
            }
            // Cached path, used only after showCacheData(true) and after a draw that has filled
            // the cache.
            if (this.showCacheData && this.cacheData.size() > 0) {
                Iterator pageIterator = this.data.getPages().iterator();
                Intrinsics.checkNotNullExpressionValue(pageIterator, "iterator(...)");
                while (pageIterator.hasNext()) {
                    Object nextPage = pageIterator.next();
                    Intrinsics.checkNotNullExpressionValue(nextPage, "next(...)");
                    Iterator paraIterator = ((ExtractedPages) nextPage).getParas().iterator();
                    Intrinsics.checkNotNullExpressionValue(paraIterator, "iterator(...)");
                    while (paraIterator.hasNext()) {
                        Object nextPara = paraIterator.next();
                        Intrinsics.checkNotNullExpressionValue(nextPara, "next(...)");
                        ExtractedPara extractedPara = (ExtractedPara) nextPara;
                        drawParaCache(extractedPara.getId(), extractedPara.getBoundingBox(), canvas, -1 * extractedPara.getAngle(), extractedPara.getTextSize());
                    }
                }
            } else {
                // A pending loadCacheData request empties the cache first, so drawPara refills it
                // from this pass alone.
                if (this.loadCacheData) {
                    clearCacheData();
                }
                Iterator pageIterator = this.data.getPages().iterator();
                Intrinsics.checkNotNullExpressionValue(pageIterator, "iterator(...)");
                while (pageIterator.hasNext()) {
                    Object nextPage = pageIterator.next();
                    Intrinsics.checkNotNullExpressionValue(nextPage, "next(...)");
                    Iterator paraIterator = ((ExtractedPages) nextPage).getParas().iterator();
                    Intrinsics.checkNotNullExpressionValue(paraIterator, "iterator(...)");
                    while (paraIterator.hasNext()) {
                        Object nextPara = paraIterator.next();
                        Intrinsics.checkNotNullExpressionValue(nextPara, "next(...)");
                        ExtractedPara extractedPara = (ExtractedPara) nextPara;
                        int id = extractedPara.getId();
                        String content = extractedPara.getContent();
                        Intrinsics.checkNotNull(content);
                        drawPara(id, content, extractedPara.getBoundingBox(), canvas, -1 * extractedPara.getAngle(), extractedPara.getTextSize(), extractedPara.getPara_width(), extractedPara.getPara_height(), false);
                    }
                }
                // Both flags are reset after a full block draw, so highlighting and cache filling
                // each last for one pass until set again.
                this.showTextHighligh = false;
                this.loadCacheData = false;
            }
        }
        if (this.showTextFormate == TextViewFormate.TRANSLATION_LINES) {
            canvas.drawColor(this.bgColor);
            // Translated lines come from resultedList, not from data, and are drawn through
            // drawText at indexes 6 and 7 of each box.
            Iterator<TextContent> contentIterator = this.resultedList.iterator();
            while (contentIterator.hasNext()) {
                TextContent line = (TextContent) contentIterator.next();
                int id = line.getId();
                String translatedContent = line.getTranslated_content();
                // A null translated_content throws here and ends the draw before later items.
                Intrinsics.checkNotNull(translatedContent);
                drawText(id, translatedContent, line.getBoundingBox(), canvas, line.getAngle() * -1.0f, line.getTextSize(), true);
            }
        }
        if (this.showTextFormate == TextViewFormate.TRANSLATION_BLOCKS) {
            canvas.drawColor(this.bgColor);
            if (this.showCacheData && this.cacheData.size() > 0) {
                for (TextContent line2 : this.resultedList) {
                    drawParaCache(line2.getId(), line2.getBoundingBox(), canvas, line2.getAngle() * -1.0f, line2.getTextSize());
                }
            } else {
                if (this.loadCacheData) {
                    clearCacheData();
                }
                for (TextContent line3 : this.resultedList) {
                    int id = line3.getId();
                    String translatedContent = line3.getTranslated_content();
                    Intrinsics.checkNotNull(translatedContent);
                    // Block width and height come from the bounding box through MathC rather than
                    // from stored paragraph sizes.
                    drawPara(id, translatedContent, line3.getBoundingBox(), canvas, line3.getAngle() * -1.0f, line3.getTextSize(), (float) MathC.Companion.getBoundaryBoxWidth(line3.getBoundingBox()), (float) MathC.Companion.getBoundaryBoxHeight(line3.getBoundingBox()), true);
                }
                this.loadCacheData = false;
                this.showTextHighligh = false;
            }
        }
        Log.i(TAG, "draw: fun called for text before condition " + this.isHighlightStopEvent);
        // The flag is cleared before postInvalidate, so the follow-up draw sees it false and only
        // renders with highlighting on; in block formats that draw then resets highlighting again.
        if (this.isHighlightStopEvent) {
            Log.i(TAG, "draw: fun in if condition  if (isHighlightStopEvent) ");
            makeSpeechStopWithEvent(false);
            this.showTextHighligh = true;
            postInvalidate();
        }
    }

    /**
     * Takes effect only on the next uncached block draw; it does not request a redraw itself.
     */
    public final void loadCacheData() {
        this.loadCacheData = true;
    }

    /**
     * Only stores the flag; the effect comes in the next draw.
     */
    public final void makeSpeechStopWithEvent(boolean isHighlightStopEvent) {
        this.isHighlightStopEvent = isHighlightStopEvent;
    }

    /**
     * Turning the cache on also turns highlighting off, so cached blocks appear without the speech
     * highlight; a redraw is requested either way.
     */
    public final void showCacheData(boolean showCacheData) {
        this.showCacheData = showCacheData;
        if (showCacheData) {
            this.showTextHighligh = false;
        }
        postInvalidate();
    }

    /**
     * Turns showCacheData off, then stores the item and range. It redraws when highlighting was
     * off or the format is LINES, WORDS or TRANSLATION_LINES. In BLOCKS or TRANSLATION_BLOCKS with
     * highlighting already on, it only stores the values. An uncached block draw resets
     * showTextHighligh to false, so each later update in those formats still redraws: update sets
     * the flag true, the draw sets it false, and the next update redraws again.
     */
    public final void updateTextHighlightRange(int idx, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        this.showCacheData = false;
        this.highlightIndex = idx;
        this.highlightPair = pair;
        Log.i(TAG, "updateTextHighlightRange:  " + idx + "   " + pair);
        if (!this.showTextHighligh || this.showTextFormate == TextViewFormate.LINES || this.showTextFormate == TextViewFormate.WORDS || this.showTextFormate == TextViewFormate.TRANSLATION_LINES) {
            this.showTextHighligh = true;
            postInvalidate();
        }
    }

    // Bit 8 of defaultsMask marks resultedList as omitted; an empty list is used then.
    public TextGraphic(Context context_ref, GraphicOverlay graphicOverlay, ExtractedData data, List<TextContent> resultedList, TextViewFormate showTextFormate,
    boolean showLanguageTag, boolean showConfidence, boolean showTextBoundary, int textColor,
            int bgColor, int blocksBgColor, boolean isBgColorOnCompleteSurface, float cornerRadius, int speechTextColor,
            int speechBindingColor, int speechWord, int defaultsMask, DefaultConstructorMarker marker) {
        // Every other argument passes through unchanged, and other mask bits are ignored.
        this(context_ref, graphicOverlay, data, (defaultsMask & 8) != 0 ? new ArrayList<>() : resultedList, showTextFormate,
                showLanguageTag, showConfidence, showTextBoundary, textColor, bgColor, blocksBgColor,
                isBgColorOnCompleteSurface, cornerRadius, speechTextColor, speechBindingColor, speechWord);
    }

    /**
     * Rejects a null context, data, resultedList or format. Paint colours come from the arguments,
     * and rectPaint draws a 4-pixel stroke.
     */
    public TextGraphic(Context context_ref, GraphicOverlay graphicOverlay, ExtractedData data, List<TextContent> resultedList, TextViewFormate showTextFormate,
    boolean showLanguageTag, boolean showConfidence, boolean showTextBoundary, int textColor,
            int bgColor, int blocksBgColor, boolean isBgColorOnCompleteSurface, float cornerRadius, int speechTextColor,
            int speechBindingColor, int speechWord) {
        super(graphicOverlay);
        Intrinsics.checkNotNullParameter(context_ref, "context_ref");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(resultedList, "resultedList");
        Intrinsics.checkNotNullParameter(showTextFormate, "showTextFormate");
        this.data = data;
        this.resultedList = resultedList;
        this.showTextFormate = showTextFormate;
        this.showLanguageTag = showLanguageTag;
        this.showConfidence = showConfidence;
        this.showTextBoundary = showTextBoundary;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.blocksBgColor = blocksBgColor;
        this.isBgColorOnCompleteSurface = isBgColorOnCompleteSurface;
        this.cornerRadius = cornerRadius;
        this.speechTextColor = speechTextColor;
        this.speechBindingColor = speechBindingColor;
        this.speechWord = speechWord;
        this.rectPaint = new Paint();
        this.highlightPair = new Pair(0, 0);
        this.cacheData = new HashMap<>();
        Log.i(TAG, "init called : of TextGraphics");
        this.rectPaint.setColor(this.bgColor);
        this.rectPaint.setStyle(Paint.Style.STROKE);
        this.rectPaint.setStrokeWidth(4.0f);
        this.textPaint = new Paint();
        this.textPaint.setColor(this.textColor);
        this.labelPaint = new Paint();
        this.labelPaint.setColor(this.textColor);
        this.labelPaint.setStyle(Paint.Style.FILL);
        this.context = context_ref;
        // A redraw is requested as soon as the graphic exists; clearCacheData then runs on the
        // new, already empty map.
        postInvalidate();
        clearCacheData();
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
