// Stand-in for the QAPM SDK's BaseReporter: opens the report uploads (POST, with the given headers) and
// reads the server's answer (the stand-in takes a JSON object whose "code" is 0 as success, under either name).
package com.tencent.qapmsdk.base.reporter.upload;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class BaseReporter {
    protected HttpURLConnection openConnection(Map<String, String> headers, URL url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getValue() != null) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            return conn;
        } catch (IOException e) {
            return null;
        }
    }

    protected boolean isSucceeded(String response) {
        try {
            return new JSONObject(response).optInt("code", -1) == 0;
        } catch (Exception e) {
            return false;
        }
    }

    protected boolean parseResp(String response) {
        return isSucceeded(response);
    }
}
