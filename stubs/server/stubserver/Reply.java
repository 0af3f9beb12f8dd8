// Part of the stand-in replacement for the app's REST server: the response envelope, paged lists and business failures.
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reply {
    /** A business failure: answered as HTTP 200 with Success false and this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private Reply() {
    }

    static Map<String, Object> envelope(boolean success, String message, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("Success", success);
        envelope.put("ErrorCode", null);
        envelope.put("Msg", message);
        envelope.put("Data", data);
        return envelope;
    }

    static Map<String, Object> ok(String message, Object data) {
        return envelope(true, message, data);
    }

    static Map<String, Object> fail(String message) {
        return envelope(false, message, null);
    }

    /** One page (PageIndex 1-based, PageRows) of rows, wrapped as every GetDataList answers. */
    static Map<String, Object> page(Request request, List<?> rows) {
        int size = request.number("PageRows", 10), index = request.number("PageIndex", 1);
        int from = Math.min(rows.size(), Math.max(0, (index - 1) * size)), to = Math.min(rows.size(), from + size);
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("Success", true);
        inner.put("ErrorCode", null);
        inner.put("Msg", null);
        inner.put("Total", String.valueOf(rows.size()));
        inner.put("Data", rows.subList(from, to));
        return ok(null, inner);
    }
}
