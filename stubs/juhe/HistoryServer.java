package juhe;

import com.google.gson.Gson;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the history service at api.juheapi.com, which cannot be reached from here: a small
 * HTTP server on this machine. /japi/toh?month=&day= answers with that day's events, /japi/tohdet?id=
 * with one event, each as {"result": [{"_id", "title", "content", "pic"}], "error_code": 0}. The
 * events come from a file with a line per event: MM-DD, title, content and an optional picture URL,
 * split by tabs. A request it cannot answer gets HTTP 400 or 404.
 */
public class HistoryServer {

    private final HttpServer server;
    private final List<String[]> events = new ArrayList<>();

    private HistoryServer(int port, File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                events.add((line + "\t").split("\t", 5));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/japi/", this::answer);
        server.start();
    }

    public static HistoryServer start(int port, File data) throws IOException {
        return new HistoryServer(port, data);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        List<Map<String, String>> result = new ArrayList<>();
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/japi/toh")) {
                String day = String.format("%02d-%02d", Integer.parseInt(query.get("month")), Integer.parseInt(query.get("day")));
                for (int i = 0; i < events.size(); i++) {
                    if (events.get(i)[0].equals(day)) {
                        result.add(event(i));
                    }
                }
            } else if (path.equals("/japi/tohdet")) {
                result.add(event(Integer.parseInt(query.get("id")) - 1));
            } else {
                status = 404;
            }
        } catch (RuntimeException e) {
            status = 400;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("reason", status == 200 ? "success" : "bad request");
        body.put("result", status == 200 ? result : null);
        body.put("error_code", status == 200 ? 0 : status);
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The event on line index of the file; its _id is its line number among the events.
     */
    private Map<String, String> event(int index) {
        String[] event = events.get(index);
        Map<String, String> item = new LinkedHashMap<>();
        item.put("_id", String.valueOf(index + 1));
        item.put("title", event[1]);
        item.put("content", event[2]);
        item.put("pic", event[3]);
        return item;
    }
}
