package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's server, which cannot be had: every endpoint of the app's net.Url over
 * HTTP on a loopback port, with its paths and sign rule. Images come from
 * stubs/server/data/img, feedback attachments from memory, web pages are one plain page.
 * Start: {@code new StubServer(port).start()} (port 0 = a free one), or main with the port.
 */
public class StubServer {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final int port;
    private HttpServer http;
    private Api api;

    public StubServer(int port) {
        this.port = port;
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api = new Api(Data.load(getBaseUrl()), getBaseUrl());
        http.createContext("/", this::handle);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to hand the app (the ponovel.api property), ending with "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Stands in for the store's receipt check: google_pay credits coins only for a purchase token
     * registered here by a test's own call.
     */
    public synchronized void registerPurchaseToken(String token) {
        api.registerPurchaseToken(token);
    }

    /** An author's update: a new chapter at the end of book bid (free when coin is 0); returns its cid. */
    public synchronized int publishChapter(int bid, String title, int coin, List<String> text) {
        return api.publishChapter(bid, title, coin, text);
    }

    /** How often the app reported a tap on the banner slide with this id. */
    public synchronized int slideClicks(int id) {
        return api.slideClicks(id);
    }

    /** The reports received, oldest first: "uid:comment:id:reason" or "uid:chapter:bid:cid:type:text". */
    public synchronized List<String> reports() {
        return api.reports();
    }

    /** What the server keeps for the user of an auth token: its bound ag_id and notification token. */
    public synchronized String[] userLinks(String authToken) {
        return api.userLinks(authToken);
    }

    /** Publishes a release: android_update announces this version code, forced when autoup is 1. */
    public synchronized void publishVersion(int versionCode, int autoup) {
        api.publishVersion(versionCode, autoup);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Ponovel stub server: " + server.getBaseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body;
            synchronized (this) {
                body = answer(ex, path);
            }
            if (body == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Не найдено".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Answers the request (returning an empty array) or returns null for an unknown path. */
    private byte[] answer(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("img/") && !path.contains("..")) {
            byte[] png = Data.resource(path);
            return png == null ? null : send(ex, 200, "image/png", png);
        }
        if (path.startsWith("files/")) {
            byte[] file = api.file(path.substring(6));
            return file == null ? null : send(ex, 200, "image/jpeg", file);
        }
        if (path.startsWith("page/")) {
            String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>Ponovel</h3><p>Страница «"
                    + path.substring(5).replaceAll("[^\\w-]", "") + "»</p></body></html>";
            return send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        Map<String, String> form = new HashMap<>();
        List<byte[]> uploads = new ArrayList<>();
        readForm(ex, form, uploads);
        String json = api.call(path, form, uploads,
                ex.getRequestHeaders().getFirst("auth-token"), ex.getRequestHeaders().getFirst("device-id"));
        return json == null ? null : send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        return new byte[0];
    }

    /** Form fields of a url-encoded or multipart body; multipart files go to uploads. */
    private static void readForm(HttpExchange ex, Map<String, String> form, List<byte[]> uploads) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        // ISO-8859-1 keeps every byte as one char, so parts can be cut as text and turned back.
        String body = buf.toString(StandardCharsets.ISO_8859_1);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = BOUNDARY.matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split), content = part.substring(split + 4);
                content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
                Matcher name = PART_NAME.matcher(head);
                if (head.contains("filename=")) {
                    uploads.add(content.getBytes(StandardCharsets.ISO_8859_1));
                } else if (name.find()) {
                    form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return;
        }
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }
}
