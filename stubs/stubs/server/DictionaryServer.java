// Stands in for the Free Dictionary API (https://api.dictionaryapi.dev/api/v2/entries/en/<word>)
// that the dictionary screen looks words up in. It answers from the small word list it holds, in
// that service's JSON shape (word, phonetic, meanings with definitions, examples, synonyms and
// antonyms, sourceUrls), and 404 for any other word. start() listens on 127.0.0.1 and sets the
// system property dictionary.url that points the app here.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DictionaryServer {
    static final Map<String, String> WORDS = new HashMap<>();

    static {
        word("ephemeral", "/ɪˈfɛm(ə)ɹəl/",
                meaning("adjective", def("Lasting for a very short time.", "The beauty of the sunset was ephemeral.", "fleeting, transient, short-lived", "permanent, lasting")),
                meaning("noun", def("Something which lasts for a short time.", null, "", "")));
        word("petrichor", "/ˈpɛtɹɪkɔː/",
                meaning("noun", def("The pleasant smell of rain falling on dry ground.", "After the storm the garden was full of petrichor.", "", "")));
        word("serendipity", "/ˌsɛɹ.ənˈdɪp.ɪ.ti/",
                meaning("noun", def("A fortunate discovery made by chance.", "Meeting her there was pure serendipity.", "chance, fluke, luck", "misfortune")));
        word("ineffable", "/ɪnˈɛf.ə.bəl/",
                meaning("adjective", def("Too great to be described in words.", "The view from the summit was ineffable.", "indescribable, unspeakable", "describable")));
        word("hello", "/həˈləʊ/",
                meaning("interjection", def("A greeting said when meeting someone.", "Hello, everyone.", "hi, greetings", "goodbye")));
    }

    private final HttpServer server;

    public DictionaryServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v2/entries/en/", this::lookup);
        server.start();
    }

    /** Starts a server on a free port and points the app's dictionary URL at it. */
    public static DictionaryServer start() throws IOException {
        DictionaryServer s = new DictionaryServer(0);
        System.setProperty("dictionary.url", "http://127.0.0.1:" + s.server.getAddress().getPort() + "/api/v2/entries/en/");
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    private void lookup(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String word = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8").trim().toLowerCase(Locale.ROOT);
        String body = WORDS.get(word);
        if (body == null) {
            send(ex, 404, "{\"title\":\"No Definitions Found\",\"message\":\"Sorry pal, we couldn't find definitions for the word you were looking for.\",\"resolution\":\"You can try the search again at later time or head to the web instead.\"}");
        } else {
            send(ex, 200, body);
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void word(String word, String phonetic, String... meanings) {
        WORDS.put(word, "[{\"word\":\"" + word + "\",\"phonetic\":\"" + phonetic + "\",\"phonetics\":[{\"text\":\"" + phonetic
                + "\",\"audio\":\"\"}],\"meanings\":[" + String.join(",", meanings) + "],\"license\":{\"name\":\"CC BY-SA 3.0\",\"url\":\"https://creativecommons.org/licenses/by-sa/3.0\"},"
                + "\"sourceUrls\":[\"https://en.wiktionary.org/wiki/" + word + "\"]}]");
    }

    private static String meaning(String partOfSpeech, String... definitions) {
        return "{\"partOfSpeech\":\"" + partOfSpeech + "\",\"definitions\":[" + String.join(",", definitions) + "],\"synonyms\":[],\"antonyms\":[]}";
    }

    private static String def(String definition, String example, String synonyms, String antonyms) {
        return "{\"definition\":\"" + definition + "\"" + (example == null ? "" : ",\"example\":\"" + example + "\"")
                + ",\"synonyms\":" + list(synonyms) + ",\"antonyms\":" + list(antonyms) + "}";
    }

    private static String list(String items) {
        if (items.isEmpty()) {
            return "[]";
        }
        return "[\"" + String.join("\",\"", items.split(", ")) + "\"]";
    }
}
