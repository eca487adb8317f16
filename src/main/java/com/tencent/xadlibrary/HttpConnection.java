/*
 * Abstracts one HTTP exchange: set method, timeout, headers, params or body, then connect to a
 * URL, execute to read the response, and disconnect.
 */
package com.tencent.xadlibrary;

import java.io.IOException;
import java.util.Map;

interface HttpConnection {
    HttpResponse execute() throws IOException;

    void setTimeout(int timeout);

    void connect(String url0) throws IOException;

    void setHeaders(Map<String, String> mixedHeaders);

    void disconnect();

    void setMethod(String method);

    void setParams(Map<String, String> params);

    void setBody(String body);
}
