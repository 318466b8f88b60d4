// Stands in for the two text recognition HTTP services the app calls: Google Cloud Vision
// (https://vision.googleapis.com/v1/images:annotate?key=.., DOCUMENT_TEXT_DETECTION) and Azure AI Vision
// (https://{endpoint}.cognitiveservices.azure.com/computervision/imageanalysis:analyze?features=caption,read).
// The text is read by Debian's tesseract-ocr (stubs.server.Tesseract) and answered in the JSON shapes
// the app parses (com.app.text_extract_ai.vision_resp and .azureo). start() listens on 127.0.0.1 and
// sets the system properties vision.google.url and vision.azure.url that point the app here.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class VisionServer {
    private final HttpServer server;

    public VisionServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/images:annotate", this::google);
        server.createContext("/computervision/imageanalysis:analyze", this::azure);
        server.start();
    }

    /** Starts a server on a free port and points the app's Vision URLs at it. */
    public static VisionServer start() throws IOException {
        VisionServer s = new VisionServer(0);
        String url = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
        System.setProperty("vision.google.url", url + "v1/");
        System.setProperty("vision.azure.url", url);
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    // POST {"requests":[{"features":[..],"image":{"content":base64}}]}
    //   -> {"responses":[{"textAnnotations":[..],"fullTextAnnotation":{"text":..,"pages":[..]}}]}; {"responses":[{}]} when no text
    private void google(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray responses = new JsonArray();
        for (var r : body.getAsJsonArray("requests")) {
            byte[] image = Base64.getDecoder().decode(r.getAsJsonObject().getAsJsonObject("image").get("content").getAsString());
            Tesseract.Page page = Tesseract.read(image, "eng");
            JsonObject response = new JsonObject();
            if (!page.words.isEmpty()) {
                List<List<Tesseract.Word>> lines = lines(page.words);
                StringBuilder text = new StringBuilder();
                for (List<Tesseract.Word> line : lines) {
                    for (int i = 0; i < line.size(); i++) text.append(line.get(i).text).append(i < line.size() - 1 ? " " : "\n");
                }
                JsonArray annotations = new JsonArray();
                annotations.add(annotation(text.toString(), 0, 0, page.width, page.height));
                for (Tesseract.Word w : page.words) annotations.add(annotation(w.text, w.left, w.top, w.left + w.width, w.top + w.height));
                response.add("textAnnotations", annotations);
                JsonObject full = new JsonObject();
                full.addProperty("text", text.toString());
                JsonArray pages = new JsonArray();
                pages.add(googlePage(page, lines));
                full.add("pages", pages);
                response.add("fullTextAnnotation", full);
            }
            responses.add(response);
        }
        JsonObject answer = new JsonObject();
        answer.add("responses", responses);
        send(ex, 200, answer.toString());
    }

    private static JsonObject googlePage(Tesseract.Page page, List<List<Tesseract.Word>> lines) {
        JsonObject p = new JsonObject();
        p.addProperty("width", page.width);
        p.addProperty("height", page.height);
        p.add("property", languages());
        JsonArray blocks = new JsonArray();
        JsonObject block = null;
        JsonArray paragraphs = null;
        JsonObject paragraph = null;
        JsonArray words = null;
        int blockNo = -1, parNo = -1;
        for (List<Tesseract.Word> line : lines) {
            Tesseract.Word first = line.get(0);
            if (first.block != blockNo) {
                blockNo = first.block;
                parNo = -1;
                block = new JsonObject();
                block.addProperty("blockType", "TEXT");
                block.add("boundingBox", box(first.left, first.top, first.left + first.width, first.top + first.height));
                paragraphs = new JsonArray();
                block.add("paragraphs", paragraphs);
                blocks.add(block);
            }
            if (first.par != parNo) {
                parNo = first.par;
                paragraph = new JsonObject();
                words = new JsonArray();
                paragraph.add("words", words);
                paragraphs.add(paragraph);
            }
            for (int i = 0; i < line.size(); i++) {
                Tesseract.Word w = line.get(i);
                JsonObject word = new JsonObject();
                word.add("boundingBox", box(w.left, w.top, w.left + w.width, w.top + w.height));
                word.add("property", languages());
                JsonArray symbols = new JsonArray();
                for (int c = 0; c < w.text.length(); c++) {
                    JsonObject symbol = new JsonObject();
                    symbol.addProperty("text", String.valueOf(w.text.charAt(c)));
                    symbol.add("boundingBox", box(w.left, w.top, w.left + w.width, w.top + w.height));
                    if (c == w.text.length() - 1) {
                        JsonObject brk = new JsonObject();
                        brk.addProperty("type", i < line.size() - 1 ? "SPACE" : "EOL_SURE_SPACE");
                        JsonObject property = new JsonObject();
                        property.add("detectedBreak", brk);
                        symbol.add("property", property);
                    }
                    symbols.add(symbol);
                }
                word.add("symbols", symbols);
                words.add(word);
            }
            paragraph.add("boundingBox", union(words));
            block.add("boundingBox", paragraph.get("boundingBox"));
        }
        p.add("blocks", blocks);
        return p;
    }

    // POST raw image bytes -> {"captionResult":..,"readResult":{"content":..,"pages":[{"lines":[..],"words":[..]}]},..}
    private void azure(HttpExchange ex) throws IOException {
        byte[] image = ex.getRequestBody().readAllBytes();
        Tesseract.Page page = Tesseract.read(image, "eng");
        StringBuilder content = new StringBuilder();
        JsonArray lines = new JsonArray();
        JsonArray words = new JsonArray();
        for (List<Tesseract.Word> line : lines(page.words)) {
            if (content.length() > 0) content.append('\n');
            int lineStart = content.length();
            int l = Integer.MAX_VALUE, t = Integer.MAX_VALUE, r = 0, b = 0;
            for (int i = 0; i < line.size(); i++) {
                Tesseract.Word w = line.get(i);
                if (i > 0) content.append(' ');
                JsonObject word = new JsonObject();
                word.addProperty("content", w.text);
                word.add("boundingBox", polygon(w.left, w.top, w.left + w.width, w.top + w.height));
                word.addProperty("confidence", w.conf);
                word.add("span", span(content.length(), w.text.length()));
                words.add(word);
                content.append(w.text);
                l = Math.min(l, w.left); t = Math.min(t, w.top);
                r = Math.max(r, w.left + w.width); b = Math.max(b, w.top + w.height);
            }
            JsonObject lineJson = new JsonObject();
            lineJson.addProperty("content", content.substring(lineStart));
            lineJson.add("boundingBox", polygon(l, t, r, b));
            JsonArray spans = new JsonArray();
            spans.add(span(lineStart, content.length() - lineStart));
            lineJson.add("spans", spans);
            lines.add(lineJson);
        }
        JsonObject p = new JsonObject();
        p.addProperty("height", page.height);
        p.addProperty("width", page.width);
        p.addProperty("angle", 0.0);
        p.addProperty("pageNumber", 1);
        p.add("words", words);
        JsonArray spans = new JsonArray();
        spans.add(span(0, content.length()));
        p.add("spans", spans);
        p.add("lines", lines);
        JsonArray pages = new JsonArray();
        pages.add(p);
        JsonObject read = new JsonObject();
        read.addProperty("stringIndexType", "TextElements");
        read.addProperty("content", content.toString());
        read.add("pages", pages);
        read.addProperty("modelVersion", "2023-02-01-preview");
        JsonObject caption = new JsonObject();
        caption.addProperty("text", content.length() > 0 ? "text" : "");
        caption.addProperty("confidence", 0.5);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("width", page.width);
        metadata.addProperty("height", page.height);
        JsonObject answer = new JsonObject();
        answer.add("captionResult", caption);
        answer.add("readResult", read);
        answer.addProperty("modelVersion", "2023-02-01-preview");
        answer.add("metadata", metadata);
        send(ex, 200, answer.toString());
    }

    private static List<List<Tesseract.Word>> lines(List<Tesseract.Word> words) {
        List<List<Tesseract.Word>> lines = new ArrayList<>();
        Tesseract.Word last = null;
        for (Tesseract.Word w : words) {
            if (last == null || w.block != last.block || w.par != last.par || w.line != last.line) lines.add(new ArrayList<>());
            lines.get(lines.size() - 1).add(w);
            last = w;
        }
        return lines;
    }

    private static JsonObject annotation(String text, int l, int t, int r, int b) {
        JsonObject a = new JsonObject();
        a.addProperty("locale", "en");
        a.addProperty("description", text);
        a.add("boundingPoly", box(l, t, r, b));
        return a;
    }

    private static JsonObject languages() {
        JsonObject language = new JsonObject();
        language.addProperty("languageCode", "en");
        language.addProperty("confidence", 1.0);
        JsonArray list = new JsonArray();
        list.add(language);
        JsonObject property = new JsonObject();
        property.add("detectedLanguages", list);
        return property;
    }

    private static JsonObject box(int l, int t, int r, int b) {
        JsonArray vertices = new JsonArray();
        int[][] corners = {{l, t}, {r, t}, {r, b}, {l, b}};
        for (int[] c : corners) {
            JsonObject v = new JsonObject();
            v.addProperty("x", c[0]);
            v.addProperty("y", c[1]);
            vertices.add(v);
        }
        JsonObject box = new JsonObject();
        box.add("vertices", vertices);
        return box;
    }

    private static JsonObject union(JsonArray words) {
        int l = Integer.MAX_VALUE, t = Integer.MAX_VALUE, r = 0, b = 0;
        for (var w : words) {
            for (var v : w.getAsJsonObject().getAsJsonObject("boundingBox").getAsJsonArray("vertices")) {
                int x = v.getAsJsonObject().get("x").getAsInt(), y = v.getAsJsonObject().get("y").getAsInt();
                l = Math.min(l, x); t = Math.min(t, y); r = Math.max(r, x); b = Math.max(b, y);
            }
        }
        return box(l, t, r, b);
    }

    private static JsonArray polygon(int l, int t, int r, int b) {
        JsonArray p = new JsonArray();
        for (int v : new int[]{l, t, r, t, r, b, l, b}) p.add(v);
        return p;
    }

    private static JsonObject span(int offset, int length) {
        JsonObject s = new JsonObject();
        s.addProperty("offset", offset);
        s.addProperty("length", length);
        return s;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
