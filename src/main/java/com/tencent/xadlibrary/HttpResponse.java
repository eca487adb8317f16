package com.tencent.xadlibrary;

import java.util.Map;

/**
 * The answer to an HttpRequest: status code, body (null when it could not be read), headers and
 * the time the request took, in ms.
 */
class HttpResponse {
    final int code;
    final byte[] data;
    final Map<String, String> headers;
    final boolean fromCache;
    final long cost;

    HttpResponse(int code, byte[] data, Map<String, String> headers, boolean fromCache, long cost) {
        this.code = code;
        this.data = data;
        this.headers = headers;
        this.fromCache = fromCache;
        this.cost = cost;
    }
}
