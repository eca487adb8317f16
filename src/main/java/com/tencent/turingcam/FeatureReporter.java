/*
 * Keeps feature entries in a private SharedPreferences file and sends them as query parameters of
 * a single HTTPS GET. The shared instance comes from getInstance, and init must run first:
 * appendRecord, saveLong and sendFeatures all return without effect while prefs is null.
 * sendFeatures takes a snapshot of every entry, clears the file, and builds a query string from
 * fixed fields plus each entry. It then queues the request on a three-thread pool, and any failure
 * is ignored.
 */
package com.tencent.turingcam;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public final class FeatureReporter {
    private static final String PREFS_NAME = TextUtil.a("");
    private static final String appId = TextUtil.a("");
    private static final String token = TextUtil.a("");
    private static final String featureUrl = TextUtil.a("");

    private SharedPreferences prefs;
    /**
     * A fixed pool of three threads. Each sendFeatures call queues one task, so at most three
     * requests run at once and any extra tasks wait.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Holder idiom: the JVM creates INSTANCE when SingletonHolder is first loaded, which happens
     * on the first call here. Class initialisation guards against creating it twice.
     */
    public static FeatureReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void sendFeatures() {
        if (this.prefs == null) {
            return;
        }

        final Map<String, ?> allEntries = this.prefs.getAll();
        if (allEntries == null || allEntries.isEmpty()) {
            return;
        }

        // 清空收集到的数据
        SharedPreferences.Editor editor = this.prefs.edit();
        // The file is cleared before the request is queued, so later appends start a new batch.
        // This batch lives on only in allEntries.
        editor.clear();
        editor.apply();

        final StringBuilder sb = new StringBuilder();
        sb.append("attaid=").append(appId);
        sb.append("&");
        sb.append("token=").append(token);
        sb.append("&");
        sb.append("sdk_version=").append("1.9.2");
        sb.append("&");
        sb.append("device=").append(Uri.encode(Build.MODEL));
        sb.append("&");
        sb.append("brand=").append(Uri.encode(Build.BRAND));
        sb.append("&");
        sb.append("channel=").append(108158);
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Keys are appended as they are, while values pass through String.valueOf and then
            // Uri.encode. A Long from saveLong therefore becomes its decimal text.
            sb.append("&").append(entry.getKey()).append("=").append(Uri.encode(String.valueOf(entry.getValue())));
        }
        // The random double makes each URL's query string differ from call to call.
        sb.append("&_dc=").append(Math.random());
        final String url = sb.toString();

        String reportMessage = "get feature: " + featureUrl + url;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL serverUrl = new URL(featureUrl + url);
                    HttpsURLConnection httpsUrlConn = (HttpsURLConnection) serverUrl.openConnection();
                    httpsUrlConn.setRequestMethod("GET");
                    httpsUrlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    httpsUrlConn.setReadTimeout(30 * 1000);
                    httpsUrlConn.setConnectTimeout(30 * 1000);
                    httpsUrlConn.setDoOutput(false);
                    httpsUrlConn.setDoInput(true);
                    httpsUrlConn.setUseCaches(false);

                    // getResponseCode runs the request on the pool thread. Any exception,
                    // including a timeout after 30 seconds, is swallowed by the catch below.
                    int statusCode = httpsUrlConn.getResponseCode();
                    String codeMessage = "report feature code:" + statusCode;
                } catch (Throwable th) {
                }
            }
        });
    }

    public void init(Context context) {
        // Opens the file with MODE_PRIVATE. Calling init again replaces the prefs reference.
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // 追加特征记录
    public void appendRecord(String label, String name, String value) {
        if (this.prefs == null) {
            return;
        }

        // Values under one label build up as comma-separated name:value pairs. For example,
        // appending (a, 1) and then (b, 2) gives "a:1,b:2".
        String recordValue = this.prefs.getString(label, null);
        SharedPreferences.Editor editor = this.prefs.edit();
        if (recordValue == null) {
            editor.putString(label, name + ":" + value);
        } else {
            editor.putString(label, recordValue + "," + name + ":" + value);
        }
        editor.apply();
    }

    // 保存长整型记录
    public void saveLong(String label, long t) {
        if (this.prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        // A second call with the same label overwrites the value instead of appending to it.
        editor.putLong(label, t);
        editor.apply();
    }

    private static class SingletonHolder {
        private static final FeatureReporter INSTANCE = new FeatureReporter();
    }
}
