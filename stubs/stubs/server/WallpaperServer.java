// Stands in for the app's wallpaper host: GET Wallpaper/getwallpics.php lists the wallpaper file
// names (a JSON array of strings) and GET Wallpaper/images/<name> serves one file. It serves the
// files of the folder it is given (by default one it fills with a few generated images).
// start() listens on 127.0.0.1 and sets the system property wallpaper.url that points the app here.
package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public final class WallpaperServer {
    private final HttpServer server;
    private final File folder;

    public WallpaperServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Wallpaper/getwallpics.php", this::list);
        server.createContext("/Wallpaper/images/", this::image);
        server.start();
    }

    /** Starts a server on a free port over a folder of generated wallpapers and points the app at it. */
    public static WallpaperServer start() throws IOException {
        File folder = Files.createTempDirectory("wallpapers").toFile();
        Color[] colors = {new Color(0x1e88e5), new Color(0x43a047), new Color(0xf4511e)};
        for (int i = 0; i < colors.length; i++) {
            BufferedImage image = new BufferedImage(64, 128, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 128; y++) {
                for (int x = 0; x < 64; x++) {
                    image.setRGB(x, y, colors[i].getRGB() + y);
                }
            }
            ImageIO.write(image, "png", new File(folder, "wallpaper" + (i + 1) + ".webp"));
        }
        return start(folder);
    }

    /** Starts a server on a free port over the given folder and points the app at it. */
    public static WallpaperServer start(File folder) throws IOException {
        WallpaperServer s = new WallpaperServer(0, folder);
        System.setProperty("wallpaper.url", "http://127.0.0.1:" + s.server.getAddress().getPort() + "/");
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange ex) throws IOException {
        List<String> names = new ArrayList<>();
        File[] files = folder.listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                names.add(f.getName());
            }
        }
        send(ex, 200, "application/json", new Gson().toJson(names).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
        if (!file.isFile()) {
            send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "image/webp", Files.readAllBytes(file.toPath()));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
