// Stands in for the text recognition engines the app calls (ML Kit, Google Cloud Vision, Azure AI
// Vision): runs Debian's tesseract-ocr on an image file and returns the words it read, with their
// block, paragraph and line numbers and pixel boxes (tesseract's TSV output).
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Tesseract {

    /** One word tesseract read. */
    public static final class Word {
        public int block, par, line, left, top, width, height;
        public float conf;
        public String text;
    }

    /** The page size and the words on it. */
    public static final class Page {
        public int width, height;
        public final List<Word> words = new ArrayList<>();
    }

    private Tesseract() {
    }

    /** Reads the words in an image file (any format leptonica reads: png, jpeg, pnm). */
    public static Page read(byte[] image, String languages) throws IOException {
        File in = File.createTempFile("ocr", ".img");
        try {
            Files.write(in.toPath(), image);
            Process p = new ProcessBuilder("tesseract", in.getPath(), "stdout", "-l", languages, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IOException("tesseract failed");
            }
            Page page = new Page();
            for (String row : out.split("\n")) {
                String[] c = row.split("\t", -1);
                if (c.length >= 12 && "1".equals(c[0])) {
                    page.width = Integer.parseInt(c[8]);
                    page.height = Integer.parseInt(c[9]);
                }
                if (c.length < 12 || !"5".equals(c[0]) || c[11].trim().isEmpty()) continue;
                Word w = new Word();
                w.block = Integer.parseInt(c[2]);
                w.par = Integer.parseInt(c[3]);
                w.line = Integer.parseInt(c[4]);
                w.left = Integer.parseInt(c[6]);
                w.top = Integer.parseInt(c[7]);
                w.width = Integer.parseInt(c[8]);
                w.height = Integer.parseInt(c[9]);
                w.conf = Float.parseFloat(c[10]) / 100f;
                w.text = c[11].trim();
                page.words.add(w);
            }
            return page;
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            in.delete();
        }
    }
}
