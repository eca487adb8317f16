/*
 * Each download is a two-step exchange. downloadItem sends a GetUrl request tagged with a fresh
 * cookie and parks the item in the pending map under that cookie. onPbMsgRecv later claims the
 * entry by the reply's cookie and starts a thread that streams the file to "<savePath>.tmp" and
 * renames it onto the save path. Every outcome ends in complete, which passes the error code and
 * the HTTP status (0 if none was received) to mDefaultListener. mDefaultCallback must be set
 * first, or every item fails at once with ERR_CANNOT_UPDATE.
 */
package com.tencent.mobileqq.vas;

import android.text.TextUtils;

import com.tencent.mobileqq.vas.model.IQuickUpdateBusinessCallback;
import com.tencent.mobileqq.vas.model.IQuickUpdateListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads business items (bid + scid) from the quick-update service: asks the service for the
 * item's URL (GetUrlReq through VasQuickUpdateManager), then fetches the file into the place the
 * business callback names, reporting progress and the end to the listener.
 */
public class VasQuickUpdateEngine {
    /**
     * Codes for onCompleted, where 0 means success. ERR_CANNOT_UPDATE means no callback or a
     * refusal by canUpdate. ERR_NO_URL means the request could not be sent or the reply had no
     * url. ERR_DOWNLOAD covers the save path, HTTP status, I/O and rename failures.
     */
    public static final int ERR_CANNOT_UPDATE = 1;
    public static final int ERR_NO_URL = 2;
    public static final int ERR_DOWNLOAD = 3;

    /** Where and how an item is stored. */
    public static class TagItemInfo {
        public boolean bPreConfig;
        public boolean bSaveInDir;
        /**
         * The only field download reads: the final file path, and the download fails with
         * ERR_DOWNLOAD when it is empty.
         */
        public String strSavePath;
    }

    /**
     * The request a cookie stands for, so a reply that carries only the cookie can be mapped back
     * to bid, scid and from.
     */
    private static final class Pending {
        final long bid;
        final String scid;
        final String from;

        Pending(long bid, String scid, String from) {
            this.bid = bid;
            this.scid = scid;
            this.from = from;
        }
    }

    private static final VasQuickUpdateEngine INSTANCE = new VasQuickUpdateEngine();

    /**
     * Both are read once into a local before use, so a change between the null check and the call
     * cannot lead to a call on null.
     */
    public volatile IQuickUpdateBusinessCallback mDefaultCallback;
    public volatile IQuickUpdateListener mDefaultListener;
    /**
     * downloadItem adds entries; a reply, a failed send or a cancel removes them. The concurrent
     * map lets cancelDwonloadItem remove entries while iterating.
     */
    private final Map<Long, Pending> pending = new ConcurrentHashMap<>();
    /**
     * Cookies start at 1 because optLong reads a missing "cookie" as 0, so a reply without one
     * matches no request.
     */
    private final AtomicLong nextCookie = new AtomicLong(1);

    public static VasQuickUpdateEngine getInstance() {
        return INSTANCE;
    }

    public TagItemInfo getItemInfo(long bid, String scid) {
        IQuickUpdateBusinessCallback callback = mDefaultCallback;
        return callback == null ? null : callback.getItemInfo(bid, scid);
    }

    public void downloadItem(long bid, String scid, String from) {
        IQuickUpdateBusinessCallback callback = mDefaultCallback;
        if (callback == null || !callback.canUpdate(bid, scid, from)) {
            // A refusal is reported on the caller's thread with httpCode 0, and no request is
            // sent.
            complete(bid, scid, from, ERR_CANNOT_UPDATE, 0);
            return;
        }
        long cookie = nextCookie.getAndIncrement();
        // The entry is stored before sending, so a reply that arrives before requestQuickUpdate
        // returns still finds it.
        pending.put(cookie, new Pending(bid, scid, from));
        try {
            JSONObject item = new JSONObject().put("bid", bid).put("scid", scid).put("srcMd5", "");
            JSONObject req = new JSONObject().put("cookie", cookie).put("from", from)
                    .put("item_list", new JSONArray().put(item));
            if (!VasQuickUpdateManager.Companion.getInstance().requestQuickUpdate(
                    VasQuickUpdateManager.Companion.getQUICK_UPDATE_CMD_GETURL(), req.toString())) {
                // If the send is refused, the entry is dropped so it cannot linger, and the item
                // fails with ERR_NO_URL.
                pending.remove(cookie);
                complete(bid, scid, from, ERR_NO_URL, 0);
            }
        } catch (JSONException e) {
            pending.remove(cookie);
            complete(bid, scid, from, ERR_NO_URL, 0);
        }
    }

    /**
     * scid is requested first, then every list entry that differs from it. For scid "a" and list
     * ["a","b","b"], the requests are a, b, b: only the main scid is skipped, not repeats within
     * the list.
     */
    public void downloadGatherItem(long bid, String scid, String[] scidList, String from) {
        downloadItem(bid, scid, from);
        if (scidList != null) {
            for (String item : scidList) {
                if (!TextUtils.equals(item, scid)) {
                    downloadItem(bid, item, from);
                }
            }
        }
    }

    /**
     * Removes every pending request for this bid and scid, so its reply is ignored. The listener
     * is not told, and a download thread that has already started keeps running and still reports.
     */
    public void cancelDwonloadItem(long bid, String scid) {
        for (Map.Entry<Long, Pending> entry : pending.entrySet()) {
            if (entry.getValue().bid == bid && TextUtils.equals(entry.getValue().scid, scid)) {
                pending.remove(entry.getKey());
            }
        }
    }

    /** A reply of the service: ret 0 with the JSON the manager built, or an error with just the cookie. */
    public void onPbMsgRecv(int ret, String cmd, String json) {
        // Replies to other commands are ignored.
        if (!TextUtils.equals(cmd, VasQuickUpdateManager.Companion.getQUICK_UPDATE_RSP_GETURL())) {
            return;
        }
        JSONObject root;
        try {
            root = new JSONObject(json);
        } catch (JSONException e) {
            // An unparseable reply is dropped, and its pending entry stays.
            return;
        }
        // remove makes the first reply for a cookie the only one handled; a repeated reply finds
        // nothing and is ignored.
        final Pending item = pending.remove(root.optLong("cookie"));
        if (item == null) {
            return;
        }
        JSONArray list = root.optJSONArray("update_list");
        // Only the first update_list entry is used. A nonzero ret, a missing or empty list, or an
        // empty url all give "" and lead to ERR_NO_URL.
        final String url = ret == 0 && list != null && list.length() > 0 ? list.optJSONObject(0).optString("url") : "";
        if (TextUtils.isEmpty(url)) {
            complete(item.bid, item.scid, item.from, ERR_NO_URL, 0);
            return;
        }
        // Each item gets its own thread, so network I/O never runs on the thread that delivered
        // the reply.
        new Thread(() -> download(item, url), "VasQuickUpdate").start();
    }

    private void download(Pending item, String url) {
        TagItemInfo info = getItemInfo(item.bid, item.scid);
        if (info == null || TextUtils.isEmpty(info.strSavePath)) {
            complete(item.bid, item.scid, item.from, ERR_DOWNLOAD, 0);
            return;
        }
        int httpCode = 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The status is kept so that later failures report it; a failure before this point
            // reports 0.
            httpCode = connection.getResponseCode();
            if (httpCode != HttpURLConnection.HTTP_OK) {
                complete(item.bid, item.scid, item.from, ERR_DOWNLOAD, httpCode);
                return;
            }
            // The length is -1 when unknown. In that case progress reports a total of -1 and the
            // length check below is skipped.
            long total = connection.getContentLength();
            File target = new File(info.strSavePath);
            // Data goes to a temporary file first, so the target path only ever receives a
            // complete file, via the rename.
            File tmp = new File(info.strSavePath + ".tmp");
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    IQuickUpdateListener listener = mDefaultListener;
                    if (listener != null) {
                        // Progress is reported after each chunk, on the download thread. With
                        // 20000 bytes and full 8192-byte reads, it reports 8192, 16384, then
                        // 20000.
                        listener.onProgress(item.bid, item.scid, null, done, total);
                    }
                }
                // If the stream ends early, for example at 16384 of 20000, this throws; the
                // temporary file is deleted and the item fails with ERR_DOWNLOAD and httpCode 200.
                if (total >= 0 && done != total) {
                    throw new IOException("incomplete download");
                }
            } catch (Exception ex) {
                // Drops the partial file, then rethrows so the outer catch reports the failure.
                tmp.delete();
                throw ex;
            }
            if (!tmp.renameTo(target)) {
                tmp.delete();
                complete(item.bid, item.scid, item.from, ERR_DOWNLOAD, httpCode);
                return;
            }
            complete(item.bid, item.scid, item.from, 0, httpCode);
        } catch (Exception e) {
            // A bad URL, a connect error or an I/O error all end here, with whatever status was
            // received so far.
            complete(item.bid, item.scid, item.from, ERR_DOWNLOAD, httpCode);
        } finally {
            // The connection is disconnected on every path, including the early returns above.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * cfgScid is always null here. Without a listener, the outcome is dropped.
     */
    private void complete(long bid, String scid, String from, int errorCode, int httpCode) {
        IQuickUpdateListener listener = mDefaultListener;
        if (listener != null) {
            listener.onCompleted(bid, scid, null, from, errorCode, httpCode);
        }
    }
}
