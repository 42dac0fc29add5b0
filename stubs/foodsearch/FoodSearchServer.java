/*
 * Stand-in for the diet food-search web service, whose address and API are not in the app (the
 * app reaches it through the setting R.string.diet_food_search_base_url, http://127.0.0.1:8089/).
 * It answers GET /foods/search?query=TEXT (repository.FoodApi.searchFoods) with
 * {"items": [{"name": "...", "calorie": kcal per 100 g}, ...]}: the foods of its data file whose
 * name contains TEXT, ignoring case, in file order. The data file holds one food per line,
 * "name<TAB>kcal per 100 g"; blank lines and lines starting with '#' are skipped. A request
 * without a query, or with a blank one, answers 400. The file is read on every request.
 *
 * By hand, from the project folder:  java stubs/foodsearch/FoodSearchServer.java [port] [data file]
 * (defaults: 8089, stubs/foodsearch/foods.tsv). Tests: FoodSearchServer.start(port, file), stop().
 */
package foodsearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FoodSearchServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA_FILE = "stubs/foodsearch/foods.tsv";
    public static final String PATH = "/foods/search";

    private final HttpServer server;
    private final Path dataFile;

    private FoodSearchServer(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port, see {@link #port()}). */
    public static FoodSearchServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        FoodSearchServer server = new FoodSearchServer(http, dataFile);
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
            String query = queryParameter(exchange.getRequestURI().getRawQuery(), "query");
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "text/plain", "not found");
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "only GET");
            } else if (query == null || query.isBlank()) {
                send(exchange, 400, "text/plain", "missing query");
            } else {
                send(exchange, 200, "application/json", toJson(search(query)));
            }
        }
    }

    /** One line of the data file: a food and its kcal per 100 g. */
    record Food(String name, float calorie) {
    }

    /** The foods whose name contains query, ignoring case, in file order. */
    List<Food> search(String query) throws IOException {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<Food> hits = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t");
            String name = fields[0].trim();
            if (name.toLowerCase(Locale.ROOT).contains(needle)) {
                hits.add(new Food(name, Float.parseFloat(fields[1].trim())));
            }
        }
        return hits;
    }

    /** The decoded value of one parameter of a raw query string, or null. */
    static String queryParameter(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static String toJson(List<Food> foods) {
        StringBuilder json = new StringBuilder("{\"items\":[");
        for (int i = 0; i < foods.size(); i++) {
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"name\":");
            appendString(json, foods.get(i).name());
            json.append(",\"calorie\":").append(foods.get(i).calorie()).append('}');
        }
        return json.append("]}").toString();
    }

    private static void appendString(StringBuilder json, String value) {
        json.append('"');
        for (char c : value.toCharArray()) {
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
        FoodSearchServer server = start(port, dataFile);
        System.out.println("food search server on http://127.0.0.1:" + server.port() + PATH
                + "?query=... (data: " + dataFile.toAbsolutePath() + ")");
    }
}
