/*
 * Immutable result of an HttpRequest: the status code, the body bytes (null when the body could
 * not be read) and the elapsed milliseconds.
 */
package ad.web.core;

import java.util.Map;

public class HttpResponse {
    public final int code;
    public final byte[] body;
    public final long elapsedTime;

    public HttpResponse(int code, byte[] body, Map<String, String> headers, boolean fromCache, long elapsedTime) {
        this.code = code;
        this.body = body;
        this.elapsedTime = elapsedTime;
    }
}
