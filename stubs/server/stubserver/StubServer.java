// Part of the stand-in replacement for the app's REST server: HTTP listener, routing, token check and uploaded-file serving.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every endpoint both at the host root (/Base_Manage/Home/SubmitLogin) and under PREFIX. Every call except
 * SubmitLogin and GET of an uploaded file needs "Authorization: Bearer token" (else HTTP 401). Each instance has its own data.
 */
public final class StubServer {
    static final String PREFIX = "/wses18/v1/api/services/";
    private static final String LOGIN = "base_manage/home/submitlogin";

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private StubServer(int port) throws IOException {
        new HomeController(store).register(this);
        new RepairOrderController(store).register(this);
        new TravelController(store).register(this);
        new SettingsController(store).register(this);
        new RecordsController(store).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on 127.0.0.1:" + server.port());
    }

    void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(PREFIX)) path = path.substring(PREFIX.length());
            path = path.replaceFirst("^/+", "");
            byte[] file;
            synchronized (store) {
                file = store.files.get(path);
            }
            if (file != null && exchange.getRequestMethod().equals("GET")) {
                String lower = path.toLowerCase(Locale.ROOT);
                send(exchange, 200, lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", file);
                return;
            }
            Handler handler = routes.get(path.toLowerCase(Locale.ROOT));
            if (handler == null) {
                sendJson(exchange, 404, Reply.fail("接口不存在：" + path));
                return;
            }
            Object result;
            try {
                Request request = new Request(exchange);
                synchronized (store) {
                    if (!path.equalsIgnoreCase(LOGIN)) {
                        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                        String token = authorization == null ? "" : authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
                        request.user = Store.find(store.users, "Id", store.tokens.getOrDefault(token, ""));
                        if (request.user == null) {
                            sendJson(exchange, 401, Reply.fail("登录已过期，请重新登录"));
                            return;
                        }
                    }
                    result = handler.handle(request);
                }
            } catch (Reply.Fail fail) {
                result = Reply.fail(fail.getMessage());
            }
            sendJson(exchange, 200, result);
        } catch (Exception e) {
            sendJson(exchange, 500, Reply.fail("服务器内部错误：" + e));
        } finally {
            exchange.close();
        }
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
