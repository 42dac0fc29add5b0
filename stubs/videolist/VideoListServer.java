/*
 * Stand-in for the health-info video service, whose address is not in the app (the app reaches it
 * through the setting R.string.hi_video_service_url, http://127.0.0.1:8093/).
 * It answers GET /video_urls (network.VideoService.getVideoUrls) with a JSON array of the URLs
 * listed in its data file, one URL per line; blank lines and lines starting with '#' are skipped.
 * The file is read on every request.
 *
 * By hand, from the project folder:  java stubs/videolist/VideoListServer.java [port] [data file]
 * (defaults: 8093, stubs/videolist/video_urls.txt). Tests: VideoListServer.start(port, file), stop().
 */
package videolist;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class VideoListServer {

    public static final int DEFAULT_PORT = 8093;
    public static final String DEFAULT_DATA_FILE = "stubs/videolist/video_urls.txt";
    public static final String PATH = "/video_urls";

    private final HttpServer server;
    private final Path dataFile;

    private VideoListServer(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port, see {@link #port()}). */
    public static VideoListServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        VideoListServer server = new VideoListServer(http, dataFile);
        http.createContext(PATH, server::handle);
        http.start();
        return server;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "text/plain", "not found");
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "only GET");
            } else {
                send(exchange, 200, "application/json", toJson(readUrls()));
            }
        }
    }

    /** The URLs of the data file, in file order. */
    public List<String> readUrls() throws IOException {
        List<String> urls = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String url = line.trim();
            if (!url.isEmpty() && !url.startsWith("#")) {
                urls.add(url);
            }
        }
        return urls;
    }

    static String toJson(List<String> values) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                json.append(',');
            }
            json.append('"');
            for (char c : values.get(i).toCharArray()) {
                switch (c) {
                    case '"' -> json.append("\\\"");
                    case '\\' -> json.append("\\\\");
                    default -> {
                        if (c < 0x20) {
                            json.append(String.format("\\u%04x", (int) c));
                        } else {
                            json.append(c);
                        }
                    }
                }
            }
            json.append('"');
        }
        return json.append(']').toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        VideoListServer server = start(port, dataFile);
        System.out.println("video list server on http://127.0.0.1:" + server.port() + PATH
                + " (data: " + dataFile.toAbsolutePath() + ")");
    }
}
