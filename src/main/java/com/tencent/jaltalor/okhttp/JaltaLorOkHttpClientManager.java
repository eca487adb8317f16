/*
 * Singleton that builds three OkHttp clients, all using this object as their DNS resolver and
 * network interceptor, and differing only in timeouts. Host lookups try the registered Dns
 * listeners in registration order and fall back to the system resolver. Each request carrying a
 * String tag runs the matching IInterceptor hooks before and after it goes to the network. Call
 * factories either use a base client directly or derive one with per-call timeouts. Both listener
 * lists are copy-on-write, so registering or removing while requests iterate them does not throw.
 */
package com.tencent.jaltalor.okhttp;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一管理
 *
 */
public final class JaltaLorOkHttpClientManager implements Dns, Interceptor {

    /**
     * Marker for "no WNS timeout set"; newWnsCall then keeps the base client's timeouts.
     */
    public final static int INVALID_TIMEOUT_MS = -1;
    public final static int DEFAULT_TIMEOUT_MS = 5 * 1000;
    /**
     * File client's connect, write and read timeouts are six times the 5 s default.
     */
    public final static int DEFAULT_FILE_TIMEOUT_MS = 30 * 1000;
    /**
     * Applied by newWnsCall to all three timeouts only when it is zero or more.
     */
    private int mWnsTimeOut = INVALID_TIMEOUT_MS;

    /**
     * The JVM initialises the holder class on first getInstance call, so creation is lazy and
     * happens once even across threads.
     */
    private static class InstanceHolder {
        private static final JaltaLorOkHttpClientManager instance = new JaltaLorOkHttpClientManager();
    }

    public static JaltaLorOkHttpClientManager getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Iteration in lookup and intercept reads a snapshot, so concurrent add or remove never throws
     * ConcurrentModificationException.
     */
    private List<Dns> mDnsListeners = new CopyOnWriteArrayList<>();
    private List<IInterceptor> mNetworkInterceptors = new CopyOnWriteArrayList<>();
    @Nullable
    private OkHttpClient mLightNoVerifyClient;
    @NonNull
    private final OkHttpClient mLightTaskClient;
    @NonNull
    private final OkHttpClient mFileHttpClient;
    @NonNull
    private final OkHttpClient mJceHttpClient;

    /**
     * OkHttp runs network interceptors for each request that reaches the network, so cached
     * responses skip the hooks.
     */
    private JaltaLorOkHttpClientManager() {
        mLightTaskClient = new OkHttpClient.Builder()
                .dns((Dns) this)
                .addNetworkInterceptor(this)
                .connectTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();

        mFileHttpClient = new OkHttpClient.Builder()
                .dns((Dns) this)
                .addNetworkInterceptor(this)
                .connectTimeout(DEFAULT_FILE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_FILE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_FILE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();

        mJceHttpClient = new OkHttpClient.Builder()
                .dns((Dns) this)
                .addNetworkInterceptor(this)
                .connectTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // The first listener returning a non-empty list wins; a null or empty result moves to the
        // next, while an UnknownHostException from a listener propagates and the system resolver
        // is not tried.
        if (mDnsListeners.size() > 0) {
            for (Dns dnsListener : mDnsListeners) {
                List<InetAddress> list = dnsListener.lookup(hostname);
                if (list != null && list.size() > 0) {
                    return list;
                }
            }
        }
        // 如果上面没有匹配到，就调用默认的
        return Dns.SYSTEM.lookup(hostname);
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        // Delegates every member to the real chain except proceed, which returns null, so hooks
        // can inspect the request and connection but cannot send anything through this chain.
        Interceptor.Chain reqInter = new Chain() {
            @Override
            public Request request() {
                return chain.request();
            }

            @Override
            public Connection connection() {
                return chain.connection();
            }

            @Override
            public Call call() {
                return chain.call();
            }

            @Override
            public int connectTimeoutMillis() {
                return chain.connectTimeoutMillis();
            }

            @Override
            public Chain withConnectTimeout(int i, TimeUnit timeUnit) {
                return chain.withConnectTimeout(i, timeUnit);
            }

            @Override
            public int readTimeoutMillis() {
                return chain.readTimeoutMillis();
            }

            @Override
            public Chain withReadTimeout(int i, TimeUnit timeUnit) {
                return chain.withReadTimeout(i, timeUnit);
            }

            @Override
            public int writeTimeoutMillis() {
                return chain.writeTimeoutMillis();
            }

            @Override
            public Chain withWriteTimeout(int i, TimeUnit timeUnit) {
                return chain.withWriteTimeout(i, timeUnit);
            }

            @Override
            public Response proceed(Request request) throws IOException {
                return null;
            }
        };
        // Calls made without a type keep a null type, and no IInterceptor runs for them.
        String type = chain.request().tag(String.class);
        // The type comes from the String tag set by the typed newLightCall.
        if (type != null) {
            if (mNetworkInterceptors.size() > 0) {
                for (IInterceptor networkInterceptor : mNetworkInterceptors) {
                    // A hook with a null type runs for every typed request; others need an exact
                    // match, so a request tagged "img" runs hooks of type null and "img" but not
                    // "video".
                    if (networkInterceptor.getType() == null || TextUtils.equals(type, networkInterceptor.getType())) {
                        networkInterceptor.beforeProcess(reqInter);
                    }
                }
            }
        }
        Interceptor.Chain requestChain = chain;
        // If proceed throws, no afterProcess hook runs and the exception reaches the caller.
        Response response = chain.proceed(requestChain.request());
        if (type != null) {
            if (mNetworkInterceptors.size() > 0) {
                for (IInterceptor networkInterceptor : mNetworkInterceptors) {
                    if (networkInterceptor.getType() == null || TextUtils.equals(type, networkInterceptor.getType())) {
                        // Hooks get the same Response object returned to the caller, before the
                        // caller sees it.
                        networkInterceptor.afterProcess(reqInter, response);
                    }
                }
            }
        }
        return response;
    }


    /**
     * Any negative value disables the override; zero passes the check and, in OkHttp, means no
     * timeout at all.
     */
    public JaltaLorOkHttpClientManager setWnsTimeOut(int timeOutMs) {
        this.mWnsTimeOut = timeOutMs;
        return this;
    }

    /**
     * Duplicates are detected by equals and ignored; returns this for chaining.
     */
    public JaltaLorOkHttpClientManager addDnsListener(Dns dnsListener) {
        if (!mDnsListeners.contains(dnsListener)) {
            mDnsListeners.add(dnsListener);
        }
        return this;
    }

    public JaltaLorOkHttpClientManager removeDnsListener(Dns dnsListener) {
        mDnsListeners.remove(dnsListener);
        return this;
    }

    /**
     * Same duplicate rule as addDnsListener, so adding one hook twice still runs it once per
     * request.
     */
    public JaltaLorOkHttpClientManager addNetworkInterceptor(@NonNull IInterceptor networkInterceptor) {
        if (!mNetworkInterceptors.contains(networkInterceptor)) {
            mNetworkInterceptors.add(networkInterceptor);
        }
        return this;
    }

    public JaltaLorOkHttpClientManager removeNetworkInterceptor(@NonNull IInterceptor networkInterceptor) {
        mNetworkInterceptors.remove(networkInterceptor);
        return this;
    }

    /**
     * No tag is added, so hooks run only if the caller's request already carries a String tag.
     */
    public Call newLightCall(@NonNull Request request) {
        return mLightTaskClient.newCall(request);
    }

    public Call newLightCall(@NonNull Request request, long connect, long write, long read) {
        return withTimeouts(mLightTaskClient, connect, write, read).newCall(request);
    }

    public Call newLightCall(@NonNull Request request, long connect, long write, long read, String type) {
        // Tags a copy of the request; in OkHttp a null type removes any String tag, so no hook
        // would run.
        return withTimeouts(mLightTaskClient, connect, write, read).newCall(request.newBuilder().tag(String.class, type).build());
    }


    public Call newWnsCall(@NonNull Request request) {
        // Example: after setWnsTimeOut(3000) the call uses 3000 ms for connect, write and read; at
        // the default -1 it uses the base client's 5000 ms.
        if (mWnsTimeOut != INVALID_TIMEOUT_MS && mWnsTimeOut >= 0) {
            return withTimeouts(mJceHttpClient, mWnsTimeOut, mWnsTimeOut, mWnsTimeOut).newCall(request);
        }
        return mJceHttpClient.newCall(request);
    }


    public Call newWnsCall(@NonNull Request request, long connect, long write, long read) {
        // Timeouts are in milliseconds and ignore mWnsTimeOut.
        return withTimeouts(mJceHttpClient, connect, write, read).newCall(request);
    }


    public Call newFileCall(@NonNull Request request) {
        return mFileHttpClient.newCall(request);
    }

    public Call newFileCall(@NonNull Request request, long connect, long write, long read) {
        // Timeouts in milliseconds replace the 30 s file defaults for this call only.
        return withTimeouts(mFileHttpClient, connect, write, read).newCall(request);
    }

    /** The client with other connect, write and read timeouts (milliseconds), sharing its pool and dispatcher. */
    private static OkHttpClient withTimeouts(OkHttpClient client, long connect, long write, long read) {
        // newBuilder also copies the DNS and interceptors, so derived clients still route lookups
        // and hooks through this manager.
        return client.newBuilder()
                .connectTimeout(connect, TimeUnit.MILLISECONDS)
                .writeTimeout(write, TimeUnit.MILLISECONDS)
                .readTimeout(read, TimeUnit.MILLISECONDS)
                .build();
    }
}
