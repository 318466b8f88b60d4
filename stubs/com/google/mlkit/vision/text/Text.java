// Stands in for ML Kit's com.google.mlkit.vision.text.Text (ML Kit is not on Maven Central): the
// recognised text as blocks, lines and elements, filled from Debian's tesseract-ocr output.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class Text {
    public final String text;
    public final ArrayList<TextBlock> textBlocks;

    public Text(String text, ArrayList<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() { return text; }

    public List<TextBlock> getTextBlocks() { return textBlocks; }

    public static class TextBase {
        public final String text;
        public final Rect boundingBox;
        public final Point[] cornerPoints;
        public final String recognizedLanguage;

        TextBase(String text, Rect box, String recognizedLanguage) {
            this.text = text;
            this.boundingBox = box;
            this.cornerPoints = new Point[]{new Point(box.left, box.top), new Point(box.right, box.top),
                    new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
            this.recognizedLanguage = recognizedLanguage;
        }

        public String getText() { return text; }
    }

    public static class TextBlock extends TextBase {
        public final List<Line> lines;

        public TextBlock(String text, Rect box, String recognizedLanguage, List<Line> lines) {
            super(text, box, recognizedLanguage);
            this.lines = lines;
        }
    }

    public static class Line extends TextBase {
        public final float confidence;
        public final List<Element> elements;

        public Line(String text, Rect box, String recognizedLanguage, float confidence, List<Element> elements) {
            super(text, box, recognizedLanguage);
            this.confidence = confidence;
            this.elements = elements;
        }
    }

    public static class Element extends TextBase {
        public final float confidence;
        public final float angle;

        public Element(String text, Rect box, String recognizedLanguage, float confidence) {
            super(text, box, recognizedLanguage);
            this.confidence = confidence;
            this.angle = 0f;
        }
    }
}
