// Part of the stand-in replacement for the app's REST server: one request's values (JSON body or multipart form) and its user.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {
    record Upload(String fileName, byte[] bytes) {
    }

    private static final Pattern NAME = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\""), FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, List<Upload>> uploads = new HashMap<>();
    /** Absolute prefix under which uploaded files are served back, e.g. http://127.0.0.1:8080/wses18/v1/api/services/ */
    final String baseUrl;
    Store.Row user;

    Request(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String host = exchange.getRequestHeaders().getFirst("Host");
        baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + StubServer.PREFIX;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type != null && type.toLowerCase().startsWith("multipart/") && boundary.find()) parseMultipart(body, boundary.group(1));
        else if (body.length > 0) parseJson(new String(body, StandardCharsets.UTF_8));
    }

    private void parseJson(String text) {
        JsonElement element;
        try {
            element = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Reply.Fail("请求数据格式错误");
        }
        if (!element.isJsonObject()) return;
        JsonObject object = element.getAsJsonObject();
        for (String key : object.keySet()) {
            JsonElement value = object.get(key);
            if (!value.isJsonNull()) values.put(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int position = indexOf(body, delimiter, 0);
        while (position >= 0) {
            int start = position + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start), headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers), fileName = FILE_NAME.matcher(headers);
            if (name.find()) {
                if (fileName.find()) uploads.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(new Upload(fileName.group(1), content));
                else values.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            position = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The value sent under key, trimmed; "" when missing. */
    String get(String key) {
        String value = values.get(key);
        return value == null ? "" : value.trim();
    }

    String require(String key, String message) {
        String value = get(key);
        if (value.isEmpty()) throw new Reply.Fail(message);
        return value;
    }

    int number(String key, int fallback) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    List<Upload> files(String name) {
        return uploads.getOrDefault(name, List.of());
    }

    /** True when the filter key is unset ("" or missing) or equals value. */
    boolean matches(String key, String value) {
        return get(key).isEmpty() || get(key).equals(value);
    }

    /**
     * True when time (yyyy-MM-dd HH:mm:ss) lies within StartTime..EndTime (either may be unset). EndTime counts to the end
     * of its day: the lists send the moment they opened and keep it when they reload after an add.
     */
    boolean inTimeRange(String time) {
        String start = get("StartTime"), end = get("EndTime");
        return (start.isEmpty() || time.compareTo(start) >= 0)
                && (end.isEmpty() || time.compareTo(end.substring(0, Math.min(10, end.length())) + " 23:59:59") <= 0);
    }

    /** True when text is unset or matches the person's account or real name (contains). */
    boolean matchesPerson(String key, String account, String realName) {
        String filter = get(key);
        return filter.isEmpty() || account.equals(filter) || realName.contains(filter);
    }
}
