// Stands in for the HTTP services behind the app's translation and speech code: Google's free
// translate endpoint (https://translate.googleapis.com/translate_a/single?client=gtx...), the Azure
// Translator v3 endpoint (https://api.cognitive.microsofttranslator.com/translate?api-version=3.0...)
// and Google Cloud Text-to-Speech (https://texttospeech.googleapis.com/v1/text:synthesize).
// Translation is done by Debian's apertium, speech by espeak-ng. start() listens on 127.0.0.1 and
// sets the system properties translator.gtx.url, translator.azure.url and translator.tts.url that
// point the app here.
package stubs.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TranslationServer {
    private static final File MODES = new File("/usr/share/apertium/modes");
    private final HttpServer server;

    public TranslationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_a/single", this::gtx);
        server.createContext("/translate", this::azure);
        server.createContext("/v1/text:synthesize", this::synthesize);
        server.start();
    }

    /** Starts a server on a free port and points the app's translation and TTS URLs at it. */
    public static TranslationServer start() throws IOException {
        TranslationServer s = new TranslationServer(0);
        String url = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
        System.setProperty("translator.gtx.url", url + "translate_a/");
        System.setProperty("translator.azure.url", url);
        System.setProperty("translator.tts.url", url + "v1/text:synthesize");
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    // GET single?client=gtx&sl=..&tl=..&dt=t&q=.. -> [[["translation","source",null,null,10]],null,"sl"]
    private void gtx(HttpExchange ex) throws IOException {
        Map<String, String> p = query(ex);
        String tl = p.get("tl"), q = p.get("q"), sl = source(p.get("sl"), tl, q);
        String out = sl == null ? null : apertium(sl, tl, q);
        if (out == null) {
            send(ex, 400, "{\"error\":\"no apertium pair for " + p.get("sl") + "-" + tl + "\"}");
            return;
        }
        List<Object> sentence = Arrays.asList(out, q, null, null, 10);
        send(ex, 200, new GsonBuilder().serializeNulls().create()
                .toJson(Arrays.asList(Arrays.asList(sentence), null, sl)));
    }

    // POST translate?api-version=3.0&from=..&to=.. body [{"Text":..}] -> [{"translations":[{"text":..,"to":..}]}]
    private void azure(HttpExchange ex) throws IOException {
        Map<String, String> p = query(ex);
        String tl = p.get("to");
        JsonArray result = new JsonArray();
        for (JsonElement item : JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonArray()) {
            String text = item.getAsJsonObject().get("Text").getAsString(), sl = source(p.get("from"), tl, text);
            String out = sl == null ? null : apertium(sl, tl, text);
            if (out == null) {
                send(ex, 400, "{\"error\":{\"code\":400036,\"message\":\"no apertium pair for " + p.get("from") + "-" + tl + "\"}}");
                return;
            }
            JsonObject translation = new JsonObject();
            translation.addProperty("text", out);
            translation.addProperty("to", tl);
            JsonArray translations = new JsonArray();
            translations.add(translation);
            JsonObject entry = new JsonObject();
            entry.add("translations", translations);
            result.add(entry);
        }
        send(ex, 200, result.toString());
    }

    // POST v1/text:synthesize body {"input":{"text":..},"voice":{"languageCode":..}} -> {"audioContent": base64 WAV}
    private void synthesize(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String text = body.getAsJsonObject("input").get("text").getAsString();
        String voice = body.getAsJsonObject("voice").get("languageCode").getAsString().toLowerCase(Locale.ROOT);
        File wav = File.createTempFile("tts", ".wav");
        try {
            if (run(text, "espeak-ng", "-v", voice, "-w", wav.getPath()) == null || wav.length() == 0) {
                send(ex, 400, "{\"error\":{\"code\":400,\"message\":\"no espeak-ng voice for " + voice + "\"}}");
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("audioContent", Base64.getEncoder().encodeToString(Files.readAllBytes(wav.toPath())));
            send(ex, 200, answer.toString());
        } finally {
            wav.delete();
        }
    }

    // "auto" (or no source) takes the installed pair into the target language that leaves the fewest of the
    // text's words unknown (apertium marks those with '*').
    private static String source(String sl, String tl, String text) throws IOException {
        if (sl != null && !sl.equals("auto")) {
            return sl;
        }
        String best = null;
        int fewest = Integer.MAX_VALUE;
        for (String lang : Locale.getISOLanguages()) {
            String mode = iso3(lang) + "-" + iso3(tl);
            String out = new File(MODES, mode + ".mode").exists() ? run(text, "apertium", mode) : null;
            int unknown = out == null ? Integer.MAX_VALUE : out.split("\\*", -1).length - 1;
            if (unknown < fewest) {
                fewest = unknown;
                best = lang;
            }
        }
        return best;
    }

    private static String iso3(String code) {
        return new Locale(code.split("[-_]")[0]).getISO3Language();
    }

    // The translated text, or null when apertium has no such pair.
    private static String apertium(String sl, String tl, String text) throws IOException {
        String mode = iso3(sl) + "-" + iso3(tl);
        return new File(MODES, mode + ".mode").exists() ? run(text, "apertium", "-u", mode) : null;
    }

    // Feeds text to the command's stdin; its stdout, or null when it exits with an error.
    private static String run(String text, String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            return process.waitFor() == 0 ? out : null;
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
