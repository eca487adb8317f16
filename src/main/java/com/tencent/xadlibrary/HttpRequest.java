/*
 * Sends one request over HttpURLConnection. The setters only store method (GET by default),
 * timeout, headers, query params and body; connect then builds the URL, opens the connection,
 * applies settings and writes a POST body, and execute reads status, body and headers into an
 * HttpResponse stamped with the time since connect. Setters therefore come before connect, connect
 * before execute, and disconnect ends it.
 */
package com.tencent.xadlibrary;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTP请求数据体
 */
public class HttpRequest implements HttpConnection {
    private String body;
    private Map<String, String> params;
    private Map<String, String> headers;
    private int timeout;
    private String method = "GET";
    private HttpURLConnection connection = null;
    /**
     * Set in connect and subtracted in execute, so the reported time covers connecting, sending
     * and reading the body.
     */
    private long startTime;

    /**
     * 读取IO流
     */
    private static byte[] readStream(InputStream is) throws IOException {
        // Copies the stream in chunks of 1024 until read returns -1; the whole body ends up in
        // memory as one array.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int readCount;

        while((readCount = is.read(buffer)) != -1) {
            baos.write(buffer, 0, readCount);
        }

        return baos.toByteArray();
    }

    public HttpRequest() {
    }

    private static Map<String, String> convertHeaders(Map<String, List<String>> headers) {
        Map<String, String> newHeaders = new ConcurrentHashMap<>(headers.size());

        for (Map.Entry<String, List<String>> entryL : headers.entrySet()) {
            List<String> value;

            // HttpURLConnection lists the status line under a null key, which is skipped here.
            if (entryL.getKey() == null) {
                continue;
            }

            value = entryL.getValue();
            // A header with several values keeps only the last one, since each put overwrites the
            // same key.
            for (String s : value) {
                newHeaders.put(entryL.getKey(), s);
            }
        }

        return newHeaders;
    }

    @Override
    public HttpResponse execute() throws IOException {
        HttpResponse response;
        // connection is created in connect, so execute needs connect to have run first.
        int statusCode = connection.getResponseCode();

        byte[] content = null;
        // HttpURLConnection throws from getInputStream for error statuses; at 400 and above the
        // exception is swallowed and content stays null, below 400 it propagates. A 404, for
        // example, yields a response with null content.
        try {
            content = HttpRequest.readStream(connection.getInputStream());
        } catch (Exception e) {
            // 错误状态码读取失败时内容为空
            if (statusCode < HttpURLConnection.HTTP_BAD_REQUEST) throw e;
        }

        response = new HttpResponse(statusCode,
                content,
                convertHeaders(connection.getHeaderFields()),
                false,
                System.currentTimeMillis() - startTime);

        return response;
    }

    @Override
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void connect(String url0) throws IOException {
        String reqUrl = url0;
        // The timer starts before the URL is built and the connection opened.
        startTime = System.currentTimeMillis();
        // 特殊处理GET请求参数
        if ("GET".equals(method.toUpperCase())) reqUrl = buildUrl(url0);

        // Only GET appends params to the URL; for POST the params map is not used here, only the
        // body.
        URL url = new URL(reqUrl);

        // The https branch casts to HttpsURLConnection; any other protocol must produce an
        // HttpURLConnection or the cast fails.
        connection = (url.getProtocol().equals("https") ?
                (HttpsURLConnection) url.openConnection() : (HttpURLConnection) url.openConnection());

        // 设置连接属性
        connection.setRequestMethod(method);
        // The same value bounds both connecting and each read; left unset it is 0, which
        // HttpURLConnection treats as no limit.
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        // headers must have been set before connect; a null map fails here.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }

        // 设置POST请求BODY
        if ("POST".equals(method.toUpperCase())) {
            // body must be non-null for POST. The body is written as UTF-8.
            // getOutputStream opens the connection, so the later connect call has no further
            // effect.
            connection.setDoOutput(true);
            DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
            dataOutputStream.write(this.body.getBytes("UTF-8"));
            dataOutputStream.flush();
            dataOutputStream.close();
        }

        connection.connect();
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public void disconnect() {
        // Does nothing if connect never created a connection.
        if (connection != null)
            connection.disconnect();
    }

    @Override
    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }

    private String buildUrl(String url) {
        // With no params the URL is returned unchanged.
        if (params == null || params.isEmpty()) {
            return url;
        }

        StringBuilder sb = new StringBuilder(url);
        // Each pair is then appended as &key=value with both parts URL-encoded: key q with value a
        // b adds &q=a+b.
        if (!url.contains("?")) sb.append("?"); // 如果没有"?"则添加
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append("&").append(encode(String.valueOf(entry.getKey())))
                    .append("=").append(encode(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            // UTF-8 is a charset every Java platform must support, so the wrapped exception is not
            // expected in practice.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
