/*
 * Base for one-shot HTTP calls run as async tasks. Callers configure the url, method, headers,
 * query params, body and timeout through chained setters. call() copies that configuration into a
 * new HttpRequest, connects, executes, and hands the body of a 200 response to the subclass's
 * parseResponse. The parsed value is stored in result and returned. A non-200 code surfaces as an
 * IllegalStateException whose message is the code; other failures are replaced by a plain
 * Exception carrying only the original class name.
 */
package com.tencent.xadlibrary;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

abstract class HttpTask<R> extends AsyncTask<Void, R> {
    private String url;
    private String body;
    private Map<String, String> headers;
    private Map<String, String> params;
    private HttpConnection httpClient;
    private int timeout;
    private String method;

    HttpTask(String url) {
        this.url = url;
        this.body = null;
        this.method = "GET";
        // ConcurrentHashMap rejects null keys and values, so addHeader or addParam with a null
        // throws NullPointerException.
        this.headers = new ConcurrentHashMap<>();
        this.params = new ConcurrentHashMap<>();
        this.timeout = 0;
    }

    HttpTask<R> setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    HttpTask<R> setMethod(String method) {
        this.method = method;
        return this;
    }

    HttpTask<R> addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    HttpTask<R> setBody(String body) {
        this.body = body;
        return this;
    }

    HttpTask<R> addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    abstract R parseResponse(byte[] data);

    @Override
    public R call(Void parameter) {
        try {
            try {
                if (TextUtils.isEmpty(url) && onError != null) {
                    onError.apply(new IllegalArgumentException("url is null or empty"));
                }

                httpClient = new HttpRequest();
                httpClient.setMethod(method);
                httpClient.setTimeout(timeout);
                httpClient.setHeaders(headers);
                httpClient.setBody(body);
                if (!TextUtils.isEmpty(body)) {
                    String message = "post body:" + body;
                }
                httpClient.setParams(params);
                if (!params.isEmpty()) {
                    String message = "params:" + params;
                }

                httpClient.connect(url);

                HttpResponse response = httpClient.execute();

                String message = url + " recv " + response.code + ",cost: " + response.cost + "ms";

                // For example, a 404 response throws IllegalStateException("404"), and
                // parseResponse is not reached.
                if (response.code != 200) {
                    throw new IllegalStateException("" + response.code);
                }

                return this.result = parseResponse(response.data);
            } catch (IllegalStateException e) {
                throw e;
            } catch (Exception e) {
                throw new Exception(e.getClass().getSimpleName());
            } finally {
                // The finally block disconnects the client whether parsing succeeds or throws.
                if (httpClient != null) {
                    httpClient.disconnect();
                }
            }
        } catch (Throwable thrown) {
            // Because call() declares no checked exceptions, the rewrapped Exception passes
            // through sneakyThrow, and callers receive it as it is rather than inside a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
