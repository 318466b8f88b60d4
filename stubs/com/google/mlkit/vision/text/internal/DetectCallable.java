// Stands in for ML Kit's on-device text recognition task (ML Kit is not on Maven Central): hands the
// bitmap on to Debian's tesseract-ocr (stubs.server.Tesseract) and builds the Text result from the
// words it read, one block per tesseract block and one line per tesseract line.
package com.google.mlkit.vision.text.internal;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.Text;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.Tesseract;

public class DetectCallable implements Callable<Text> {
    private final MobileVisionBase recognizer;
    private final InputImage image;

    public DetectCallable(MobileVisionBase recognizer, InputImage image, boolean unused, int kind) {
        this.recognizer = recognizer;
        this.image = image;
    }

    @Override
    public Text call() throws Exception {
        String languages = ((TextRecognizerImpl) recognizer).options.getTesseractLanguages();
        List<Tesseract.Word> words = Tesseract.read(toPnm(image.bitmap), languages).words;
        ArrayList<Text.TextBlock> blocks = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        int i = 0;
        while (i < words.size()) {
            int block = words.get(i).block;
            List<Text.Line> lines = new ArrayList<>();
            StringBuilder blockText = new StringBuilder();
            Rect blockBox = null;
            while (i < words.size() && words.get(i).block == block) {
                Tesseract.Word first = words.get(i);
                List<Text.Element> elements = new ArrayList<>();
                StringBuilder lineText = new StringBuilder();
                Rect lineBox = null;
                float conf = 0f;
                while (i < words.size() && words.get(i).block == block && words.get(i).par == first.par
                        && words.get(i).line == first.line) {
                    Tesseract.Word w = words.get(i++);
                    Rect box = new Rect(w.left, w.top, w.left + w.width, w.top + w.height);
                    elements.add(new Text.Element(w.text, box, "en", w.conf));
                    if (lineText.length() > 0) lineText.append(' ');
                    lineText.append(w.text);
                    conf += w.conf;
                    if (lineBox == null) lineBox = new Rect(box); else lineBox.union(box);
                }
                lines.add(new Text.Line(lineText.toString(), lineBox, "en", conf / elements.size(), elements));
                if (blockText.length() > 0) blockText.append('\n');
                blockText.append(lineText);
                if (blockBox == null) blockBox = new Rect(lineBox); else blockBox.union(lineBox);
            }
            blocks.add(new Text.TextBlock(blockText.toString(), blockBox, "en", lines));
            if (all.length() > 0) all.append('\n');
            all.append(blockText);
        }
        return new Text(all.toString(), blocks);
    }

    /** The bitmap as a binary PPM (transparent pixels on white), which tesseract reads. */
    private static byte[] toPnm(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream out = new ByteArrayOutputStream(w * h * 3 + 20);
        byte[] header = ("P6\n" + w + " " + h + "\n255\n").getBytes(StandardCharsets.US_ASCII);
        out.write(header, 0, header.length);
        for (int p : pixels) {
            int a = Color.alpha(p);
            out.write((Color.red(p) * a + 255 * (255 - a)) / 255);
            out.write((Color.green(p) * a + 255 * (255 - a)) / 255);
            out.write((Color.blue(p) * a + 255 * (255 - a)) / 255);
        }
        return out.toByteArray();
    }
}
