package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * A stand-in for the shop's back end, which can't be had: a small HTTP server on this machine
 * that answers each request path with the JSON file its data folder holds for that path
 * (data/index.php/Home/Index/start_up_page_v2.json for POST /index.php/Home/Index/start_up_page_v2),
 * or with the answer a test gave by respond(path, json), and 404 where there is neither. It keeps
 * no state of the shop. Each request is printed with its form fields (url-encoded, multipart text
 * fields and query parameters).
 * Run: java stubs.server.BackendStub [port [dataDir]] (default 8090, stubs/server/data).
 */
public class BackendStub {

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, String> responses = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> forms = new ConcurrentHashMap<>();
    private final List<String> paths = Collections.synchronizedList(new ArrayList<String>());

    private BackendStub(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts a server on 127.0.0.1 at port (0: a free one) answering from dataDir. */
    public static BackendStub start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final BackendStub stub = new BackendStub(server, dataDir);
        server.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** From now on the request path (with or without its leading slash) gets json. */
    public void respond(String path, String json) {
        responses.put(normalize(path), json);
    }

    /** The paths requested so far, in order. */
    public List<String> requestedPaths() {
        synchronized (paths) {
            return new ArrayList<>(paths);
        }
    }

    /** The form fields of the last request to path, or null if there was none. */
    public Map<String, String> lastForm(String path) {
        return forms.get(normalize(path));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String target = exchange.getRequestURI().toString();
        int q = target.indexOf('?');
        String path = normalize(URLDecoder.decode(q < 0 ? target : target.substring(0, q), "UTF-8"));
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> form = new LinkedHashMap<>();
        List<String> files = new ArrayList<>();
        parseUrlEncoded(q < 0 ? null : target.substring(q + 1), form);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, form, files);
        }
        forms.put(path, form);
        paths.add(path);

        String json = responses.get(path);
        File file = new File(dataDir, path + ".json");
        if (json == null && file.isFile()) {
            json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        int status = json == null ? 404 : 200;
        System.out.println("[backend] " + exchange.getRequestMethod() + " /" + path + " " + form
                + (files.isEmpty() ? "" : " files " + files) + " -> " + status);
        byte[] answer = (json == null ? "{\"code\":404,\"msg\":\"no answer for /" + path + "\"}" : json)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** "/a//b/" and "a/b" name the same path. */
    private static String normalize(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static void parseUrlEncoded(String text, Map<String, String> form) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Text parts go into form; file parts are only named in files. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> form, List<String> files) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "").split(";")[0];
        // ISO-8859-1 keeps one char per byte, so part contents can be cut out and decoded as UTF-8.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                files.add(name + "=" + fileName + " (" + content.length() + " bytes)");
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        BackendStub stub = start(port, dir);
        System.out.println("[backend] answering at " + stub.baseUrl() + " from " + dir.getAbsolutePath());
    }
}
