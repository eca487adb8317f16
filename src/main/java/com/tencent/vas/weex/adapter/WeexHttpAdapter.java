/*
 * Serves Weex HTTP requests over OkHttp. sendRequest reports the start, then queues a task on a
 * single-thread executor for URLs matching the bundle pattern, or on a three-thread pool
 * otherwise. The task answers from the preloader's bundle cache when allowed, or waits on a
 * preload still in progress. Failing both, it calls realSendHttpRequest, which builds the call
 * through openConnection, runs it synchronously and may pass a successful body back to the
 * preloader. Each completed path ends in onHttpFinish, which delivers the WXResponse and, for SDK
 * instance listeners, logs an MD5 of the body in the background.
 */
package com.tencent.vas.weex.adapter;

import android.os.SystemClock;
import android.text.TextUtils;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;
import com.taobao.weex.WXSDKInstance;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.jaltalor.okhttp.JaltaLorOkHttpClientManager;
import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.WeexManager;
import com.tencent.vas.weex.preload.IPreloader;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WeexHttpAdapter implements IWXHttpAdapter {

    private static final String TAG = "WeexHttpAdapter";

    /**
     * Pool for ordinary requests, created on the first execute call and then kept for the
     * adapter's lifetime.
     */
    private ExecutorService mExecutorService;

    /**
     * Fallback timeout in milliseconds, used when request.timeoutMs is zero or negative.
     */
    public static final int TIMEOUT = 30000;

    private static final String CONTENT_TYPE_KEY = "Content-Type";
    private static final String DEFAULT_CONTENT_TYPE = "application/x-www-form-urlencoded";
    /**
     * Status string used for cache hits and for every successful network response, so a 204 is
     * also delivered as "200".
     */
    private final String SUCCESS = "200";
    /**
     * Single-thread executor for bundle URLs, so those fetches run one at a time in submission
     * order.
     */
    private ExecutorService mWeexBundleExecutorService;
    private static final String WEEX_BUNDLE_URL_REG = "^https?:\\/\\/(\\w+\\.)?bundle\\.example\\/[\\w\\-]+\\/weex\\/[\\w\\-]+\\/app.js($|\\?).*";

    private void execute(Runnable r) {
        if (mExecutorService == null) {
            // Three fixed threads cap concurrent ordinary requests; any further tasks wait in the
            // pool's queue.
            mExecutorService = Executors.newFixedThreadPool(3);
        }
        mExecutorService.execute(r);
    }

    private void post2Run(Runnable r) {
        if (mWeexBundleExecutorService == null) {
            mWeexBundleExecutorService = Executors.newSingleThreadExecutor();
        }
        mWeexBundleExecutorService.execute(r);
    }

    @Override
    public void sendRequest(
            final WXRequest request,
            final OnHttpListener listener) {
        // onHttpStart fires on the caller's thread before any work is queued.
        if (null != listener) {
            listener.onHttpStart();
        }

        final Runnable task = new Runnable() {
            @Override
            public void run() {
                final WXResponse response = new WXResponse();
                final IPreloader preloader = WeexManager.getInstance().getPreloader();
                // The network is used directly when the cache switch is off, there is no
                // preloader, the url is empty or the preloader rejects it. Only otherwise is the
                // bundle cache consulted.
                if (!WeexManager.getInstance().enableWeexCacheSwitch || preloader == null || TextUtils.isEmpty(request.url) || !preloader.canPreload(request.url)) {
                    WeexLog.i(TAG, "[weex load] preload not support - " + request.url);
                    realSendHttpRequest(request, response, listener);
                } else {
                    preloader.loadBundle(request.url, new IPreloader.Callback() {
                        @Override
                        public void onFinished(String url, byte[] originalData) {
                            // Non-null cached bytes are delivered as a new "200" response marked
                            // isCache. The outer response object is kept for network fallbacks.
                            if (originalData != null) {
                                try {
                                    WXResponse webResponse = new WXResponse();
                                    webResponse.originalData = originalData;
                                    webResponse.statusCode = SUCCESS;
                                    webResponse.isCache = true;
                                    WeexLog.i(TAG, "[weex preload] Weex hit jsbundle cache - " + request.url);
                                    onHttpFinish(listener, request, webResponse);
                                } catch (OutOfMemoryError e) {
                                    WeexLog.e(TAG, "[weex preload] error:" + e.toString());
                                }
                            } else {
                                // With no cached bytes, a preload of this url that is still
                                // running is awaited rather than starting a second download.
                                if (preloader.isPreloading(request.url)) {
                                    WeexLog.i(TAG, "[weex preload] Weex hit jsbundle cache (preloading) - " + request.url);
                                    preloader.registerCallback(request.url, new IPreloader.PreloadCallback() {
                                        @Override
                                        public void onFinished(String url, byte[] originalData) {
                                            WeexLog.i(TAG, "[weex preload] use preloaded cache after waiting preload url=" + request.url);
                                            WXResponse webResponse = new WXResponse();
                                            webResponse.originalData = originalData;
                                            webResponse.statusCode = SUCCESS;
                                            webResponse.isCache = true;
                                            onHttpFinish(listener, request, webResponse);
                                        }

                                        @Override
                                        public void onError(String url, String errorMsg) {
                                            WeexLog.e(TAG, "[weex preload] use preloaded cache but received error after waiting preload url=" + request.url);
                                            // A failed preload falls back to a normal network
                                            // request for the same url.
                                            realSendHttpRequest(request, response, listener);
                                        }
                                    });
                                } else {
                                    WeexLog.i(TAG, "[weex load] unable preload state - " + request.url);
                                    realSendHttpRequest(request, response, listener);
                                }
                            }
                        }
                    });
                }
            }
        };

        try {
            // Pattern.matches needs the whole url to match. A null url throws
            // NullPointerException, which the catch below turns into a pool submission.
            if (Pattern.matches(WEEX_BUNDLE_URL_REG, request.url)) {
                WeexLog.d(TAG, "this url [" + request.url + "] is import.");
                post2Run(task);
            } else {
                execute(task);
            }
        } catch (Exception e) {
            WeexLog.e(TAG, "sendRequest# reg error: " + e.getLocalizedMessage());
            execute(task);
        }
    }

    private void realSendHttpRequest(WXRequest request, WXResponse response, OnHttpListener listener) {
        WeexLog.i(TAG, "SendRequest - url：" + request.url);
        // connectTime receives this uptime timestamp, taken before the call; it is not a duration.
        final long time = SystemClock.uptimeMillis();
        try {
            final Response connection = openConnection(request, listener);
            int status = connection.code();
            response.connectTime = time;

            if (listener != null) {
                // Headers are reported for every received response, successful or not, before any
                // body is read.
                listener.onHeadersReceived(status, connection.headers().toMultimap());
            }

            if (!connection.isSuccessful()) {
                response.statusCode = String.valueOf(status);
                response.errorMsg = connection.message();
                // Error bodies are closed unread so the connection is released; the listener gets
                // only the status code and message.
                ResponseBody errorBody = connection.body();
                if (errorBody != null) {
                    errorBody.close();
                }
            } else {
                response.statusCode = SUCCESS;
                ResponseBody body = connection.body();
                if (body != null) {
                    // bytes() reads the entire body into memory at once.
                    response.originalData = body.bytes();
                }
                // When no body bytes were read, the response becomes a -1 failure labelled "OOM".
                if (response.originalData == null) {
                    response.statusCode = "-1";
                    response.errorCode = "-1";
                    response.errorMsg = "OOM";
                } else if (WeexManager.getInstance().enableWeexCacheSwitch) {
                    final IPreloader preloader = WeexManager.getInstance().getPreloader();
                    if (preloader != null && preloader.canPreload(request.url)) {
                        // Saving is posted to the hybrid thread manager, so delivery does not wait
                        // for it. Only successful responses with data reach the preloader, and
                        // only when the cache switch is on.
                        HybridSdk.threadManager().post(new Runnable() {
                            @Override
                            public void run() {
                                preloader.saveBundle(request.url, response.originalData);
                            }
                        }, 4);
                    }
                }
            }
            response.isCache = false;
            onHttpFinish(listener, request, response);
        } catch (Throwable e) {
            response.statusCode = "-1";
            response.errorCode = "-1";
            response.errorMsg = e.getMessage();
            onHttpFinish(listener, request, response);
            WeexLog.e(TAG, e.toString());
        }
    }

    /**
     * Delivers the response first. Then, only for WXSDKInstance.WXHttpListener listeners, the MD5 logging runs on a
     * background thread.
     */
    private void onHttpFinish(OnHttpListener listener, WXRequest request, WXResponse response) {
        if (listener != null) {
            listener.onHttpFinish(response);
        }
        if (listener instanceof WXSDKInstance.WXHttpListener) {
            HybridManager.getInstance().getThreadManager().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                        // The text body is preferred, converted with the platform default charset;
                        // the raw originalData is hashed only when data is empty.
                        String s = response.data;
                        byte[] bytes = null;
                        if (!TextUtils.isEmpty(s)) {
                            bytes = s.getBytes();
                        } else {
                            bytes = response.originalData;
                        }
                        if (bytes != null && bytes.length > 0) {
                            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
                            mdTemp.update(bytes);
                            byte[] md = mdTemp.digest();
                            int j = md.length;
                            StringBuffer sb = new StringBuffer(j * 2);
                            // Each digest byte becomes two lowercase hex digits, high nibble
                            // first. Byte 0xA5 (-91) masks to 0xA0 and shifts to 10, giving 'a';
                            // its low nibble gives '5', so "a5". The 16-byte MD5 yields 32
                            // characters.
                            for (int i = 0; i < j; i++) {
                                byte byte0 = md[i];
                                char c0 = hexDigits[(byte0 & 0xf0) >> 4];
                                char c1 = hexDigits[byte0 & 0xf];
                                sb.append(c0);
                                sb.append(c1);
                            }
                            String md5 = sb.toString();
                            WeexLog.i("WeexHttpAdapter_MD5_FETCH", "fetch weex bundle url:" + request.url + ", md5:" + md5);
                        } else {
                            WeexLog.w("WeexHttpAdapter_MD5_FETCH", "fetch md5 error, bytes empty");
                        }
                    } catch (Exception e) {
                        WeexLog.e("WeexHttpAdapter_MD5_FETCH", "fetch md5 error:" + e.toString());
                    }
                }
            }, 4);
        }
    }

    private Response openConnection(WXRequest request, OnHttpListener listener) throws IOException {
        int timeoutMs = request.timeoutMs;

        if (timeoutMs <= 0) {
            timeoutMs = TIMEOUT;
        }

        Request.Builder builder = new Request.Builder();

        // Caller parameters become request headers; entries with null values are skipped.
        if (request.paramMap != null) {
            for (String key : request.paramMap.keySet()) {
                String value = request.paramMap.get(key);
                if (value != null) {
                    builder.addHeader(key, value);
                }
            }
        }

        String userAgent = HybridSdk.appSettings().getUserAgent();
        String cookie = HybridSdk.author().getCookie(HybridManager.convertHttp(request.url));

        if (userAgent != null) {
            // OkHttp header names are case-insensitive, so this drops any caller User-Agent before
            // adding the app's own. The Cookie header is replaced the same way below.
            builder.removeHeader("user-agent");
            builder.addHeader("User-Agent", userAgent);
        }

        if (cookie != null) {
            builder.removeHeader("Cookie");
            builder.addHeader("Cookie", cookie);
        }

        final String contentType;
        // The lookup uses the exact key "Content-Type", so a key in paramMap with other casing is
        // sent as a header but not used as the body media type.
        String tempContentType = request.paramMap != null ? request.paramMap.get(CONTENT_TYPE_KEY) : null;
        if (TextUtils.isEmpty(tempContentType)) {
            contentType = DEFAULT_CONTENT_TYPE;
        } else {
            contentType = tempContentType;
        }

        // Defaulting method and body first stops the string switch from throwing on null and gives
        // body methods an empty payload. Both fields of the caller's request are changed in place.
        if (request.method == null) {
            request.method = "GET";
        }
        if (request.body == null) {
            request.body = "";
        }

        Request.Builder requestBuilder = null;
        switch (request.method) {
            case "GET": {
                requestBuilder = builder.get();
                break;
            }
            case "POST": {
                requestBuilder = builder.post(RequestBody.create(MediaType.parse(contentType), request.body));
                break;
            }
            case "PUT":
                requestBuilder = builder.put(RequestBody.create(MediaType.parse(contentType), request.body));
                break;
            case "DELETE":
                requestBuilder = builder.delete(RequestBody.create(MediaType.parse(contentType), request.body));
                break;
            case "PATCH":
                requestBuilder = builder.patch(RequestBody.create(MediaType.parse(contentType), request.body));
                break;
            case "HEAD":
                requestBuilder = builder.head();
                break;
            // String switches are case-sensitive, so any unrecognized method, such as lowercase
            // "post", is sent as a GET without a body.
            default:
                requestBuilder = builder.get();
                break;
        }

        requestBuilder.url(request.url);


        // Upload progress is only ever 0 before and 100 after the whole synchronous call, with
        // nothing reported in between.
        if (listener != null) {
            listener.onHttpUploadProgress(0);
        }

        Request okRequest = requestBuilder.build();
        // The same timeout value goes to all three timeout arguments. execute blocks the executor
        // thread until the response arrives or the call fails.
        final Response response = JaltaLorOkHttpClientManager.getInstance()
                .newLightCall(okRequest, timeoutMs,
                        timeoutMs, timeoutMs)
                .execute();

        if (listener != null) {
            listener.onHttpUploadProgress(100);
        }
        return response;
    }
}
