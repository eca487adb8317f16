// Stand-in for the Halley download SDK's DownloaderTask: one HTTP download into dir/name, run on its own
// thread by Downloader.addNewTask. It writes to name + ".tmp" and renames on completion; pause() stops it.
package com.tencent.halley.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class DownloaderTask implements Runnable {
    private final String url;
    private final File dest;
    private final DownloaderTaskListener listener;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private volatile boolean stopped;
    private volatile long receivedLength;
    private volatile long totalLength = -1;
    private int failCode;
    private String failInfo;

    DownloaderTask(String url, String dir, String name, DownloaderTaskListener listener) {
        this.url = url;
        this.dest = new File(dir, name);
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public long getReceivedLength() {
        return receivedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void pause() {
        stopped = true;
    }

    void cancel() {
        stopped = true;
    }

    @Override
    public void run() {
        listener.onTaskStartedSubloop(this);
        File tmp = new File(dest.getPath() + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                fail(code, "HTTP " + code);
                return;
            }
            totalLength = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[16384];
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (stopped) {
                        listener.onTaskPausedSubloop(this);
                        return;
                    }
                    out.write(buf, 0, n);
                    receivedLength += n;
                    listener.onTaskReceivedSubloop(this);
                }
            }
            if (!tmp.renameTo(dest)) {
                fail(-2, "can't write " + dest);
                return;
            }
            listener.onTaskCompletedSubloop(this);
        } catch (Exception e) {
            fail(-1, String.valueOf(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void fail(int code, String info) {
        failCode = code;
        failInfo = info;
        listener.onTaskFailedSubloop(this);
    }
}
