// Stands in for the app's share backend (https://textscan-backend.example/, base URL in
// com.app.text_extract_ai.image_upload.ServerHost): pt_textapp/share_link_apis.php?apicall=
// add|getAll|getSingle|shareClick|addDataImage and pt_textapp/azure_imags_apis.php?apicall=addImage.
// What is added is kept in memory, uploaded files in a temp directory; reads answer in the JSON
// shapes ServerApiCalls parses (TemplateDataResponse: link, image, data). start() listens on
// 127.0.0.1 and sets the system property share.backend.url that points the app here.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ShareServer {
    private final HttpServer server;
    private final File dir;
    private final String base;
    /** key -> stored share entry (key, data JSON, thumbnail file name, clicks). */
    private final Map<String, JsonObject> shares = new LinkedHashMap<>();

    public ShareServer(int port) throws IOException {
        dir = Files.createTempDirectory("share-backend").toFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/pt_textapp/share_link_apis.php", this::shareLinkApis);
        server.createContext("/pt_textapp/azure_imags_apis.php", this::azureImageApis);
        server.createContext("/uploads/", this::uploads);
        server.start();
    }

    /** Starts a server on a free port and points the app's share backend URL at it. */
    public static ShareServer start() throws IOException {
        ShareServer s = new ShareServer(0);
        System.setProperty("share.backend.url", s.base);
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    private void shareLinkApis(HttpExchange ex) throws IOException {
        String call = query(ex).getOrDefault("apicall", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        switch (call) {
            case "add": { // multipart: shareData, key, templatedata (SaveHistory JSON), templateThumbnail
                Map<String, Part> parts = multipart(type, body);
                String key = parts.containsKey("key") ? parts.get("key").text() : "";
                JsonObject entry = new JsonObject();
                entry.addProperty("key", key);
                entry.add("data", JsonParser.parseString(parts.containsKey("templatedata") ? parts.get("templatedata").text() : "{}"));
                Part thumb = parts.get("templateThumbnail");
                if (thumb != null) entry.addProperty("thumbnail", save(thumb));
                entry.addProperty("clicks", 0);
                synchronized (shares) { shares.put(key, entry); }
                send(ex, 200, "{\"error\":false,\"message\":\"added\"}");
                return;
            }
            case "getSingle": { // form: primaryId, uniquekey; the app's key is "<uniquekey>_<primaryId>"
                Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
                JsonObject entry = find(form.get("uniquekey"), form.get("primaryId"));
                JsonObject out = new JsonObject();
                if (entry != null) {
                    out.addProperty("link", base + "app?photo=" + entry.get("key").getAsString());
                    out.addProperty("image", entry.has("thumbnail") ? base + "uploads/" + entry.get("thumbnail").getAsString() : "");
                    out.add("data", entry.get("data"));
                }
                send(ex, 200, out.toString());
                return;
            }
            case "getAll": {
                JsonArray all = new JsonArray();
                synchronized (shares) { for (JsonObject e : shares.values()) all.add(e); }
                send(ex, 200, all.toString());
                return;
            }
            case "shareClick": {
                Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
                JsonObject entry = find(form.get("uniquekey"), form.get("primaryId"));
                if (entry != null) entry.addProperty("clicks", entry.get("clicks").getAsInt() + 1);
                send(ex, 200, entry != null ? "clicked" : "not found");
                return;
            }
            case "addDataImage": { // multipart: folderName, key, image
                Part image = firstFile(multipart(type, body));
                send(ex, 200, image != null ? "{\"error\":false,\"url\":\"" + base + "uploads/" + save(image) + "\"}" : "{\"error\":true}");
                return;
            }
            default:
                send(ex, 404, "{\"error\":true,\"message\":\"unknown apicall\"}");
        }
    }

    private void azureImageApis(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (!"addImage".equals(query(ex).get("apicall"))) { send(ex, 404, "{\"error\":true}"); return; }
        Part image = firstFile(multipart(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), body));
        send(ex, 200, image != null ? "{\"error\":false,\"url\":\"" + base + "uploads/" + save(image) + "\"}" : "{\"error\":true}");
    }

    private void uploads(HttpExchange ex) throws IOException {
        File f = new File(dir, new File(ex.getRequestURI().getPath()).getName());
        if (!f.isFile()) { send(ex, 404, ""); return; }
        byte[] bytes = Files.readAllBytes(f.toPath());
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonObject find(String uniqueKey, String primaryId) {
        synchronized (shares) {
            JsonObject e = shares.get(uniqueKey + "_" + primaryId);
            if (e == null) e = shares.get(primaryId);
            if (e == null) e = shares.get(uniqueKey);
            return e;
        }
    }

    private String save(Part p) throws IOException {
        String name = System.nanoTime() + "_" + (p.filename == null ? "upload" : new File(p.filename).getName());
        Files.write(new File(dir, name).toPath(), p.data);
        return name;
    }

    private static Part firstFile(Map<String, Part> parts) {
        for (Part p : parts.values()) if (p.filename != null) return p;
        return null;
    }

    private static final class Part {
        String filename;
        byte[] data;
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** Splits a multipart/form-data body into its named parts. */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] delim = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip boundary and CRLF
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            String name = attr(headers, "name");
            part.filename = attr(headers, "filename");
            int dataStart = headerEnd + 4, dataEnd = next - 2; // data ends before CRLF
            part.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            if (name != null) parts.put(name, part);
            pos = next;
        }
        return parts;
    }

    private static String attr(String headers, String name) {
        int i = headers.indexOf("; " + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 4;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(HttpExchange ex) {
        String q = ex.getRequestURI().getRawQuery();
        return form(q == null ? "" : q);
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
