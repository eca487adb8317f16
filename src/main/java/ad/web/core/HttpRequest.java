/*
 * Performs one HTTP or HTTPS request over HttpURLConnection. Callers set method, body, headers and
 * timeout, then call open to configure, write any POST body and connect. getResponse then reads
 * the status, body and headers, and close disconnects. open records startTime, so the response
 * carries the elapsed milliseconds since then.
 */
package ad.web.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest implements RequestSpec {

    public String method = "GET";
    public String body;
    /**
     * Must be non-null before open, which iterates over it.
     */
    public Map<String, String> headers;
    /**
     * Used for both the connect and the read timeout, in milliseconds. HttpURLConnection treats 0
     * as no timeout.
     */
    public int timeout;
    public HttpURLConnection connection = null;
    public long startTime;

    public HttpResponse getResponse() throws IOException {
        int code = connection.getResponseCode();
        byte[] buff = null;
        // A failure while reading the body leaves buff null instead of failing the call. This
        // includes error statuses, for which getInputStream throws.
        try {
            InputStream stream = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] tmp = new byte[1024];
            int i;
            while ((i = stream.read(tmp)) != -1) {
                out.write(tmp, 0, i);
            }
            buff = out.toByteArray();
        } catch (Exception ignored) {}
        Map<String, String> responseHeaders;
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        responseHeaders = new ConcurrentHashMap<>(headerFields.size());
        for(Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            // HttpURLConnection stores the status line under a null key, which is skipped here.
            if (entry.getKey() == null) {
                continue;
            }
            // A header with several values keeps only the last one, since each put overwrites the
            // previous value.
            for (String value : entry.getValue()) {
                responseHeaders.put(entry.getKey(), value);
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        return new HttpResponse(code, buff, responseHeaders, false, elapsedTime);
    }

    public void open(String url) throws IOException {
        startTime = System.currentTimeMillis();
        URL validUrl = new URL(url);
        // The https branch only casts to the HTTPS subtype. Both branches then use the connection
        // as a plain HttpURLConnection.
        if (validUrl.getProtocol().equals("https")) {
            connection = (HttpsURLConnection) validUrl.openConnection();
        } else {
            connection = (HttpURLConnection) validUrl.openConnection();
        }
        connection.setRequestMethod(method);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        // The method is compared case-insensitively. Only POST sends a body, in UTF-8.
        if ("POST".equals(method.toUpperCase())) {
            connection.setDoOutput(true);
            DataOutputStream output = new DataOutputStream(connection.getOutputStream());
            // body must be non-null for POST. getOutputStream opens the connection itself, so the
            // later connect call has no further effect in that case.
            output.write(body.getBytes("UTF-8"));
            output.flush();
            output.close();
        }
        connection.connect();
    }

    /**
     * Does nothing if open never created a connection.
     */
    public void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
