/*
 * Rewrites HTTP(S) URLs so that their host is replaced by an IP resolved through an HTTPDNS
 * resolver, and sets up HTTPS connections so the certificate is still checked against the original
 * host. Setup runs on a worker thread: it starts the resolver, registers for network changes,
 * builds the set of eligible domains from the built-in list and a server config map, and fills
 * mCacheMap with one CacheIp per domain. mIsInit is set last, and until then exchangeUrl returns
 * URLs unchanged. Network changes and background switches rebuild the domain set, keeping fresh
 * IPs and re-resolving stale or empty ones.
 */
package com.tencent.jaltalor.helper.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.tencent.msdk.dns.HttpDnsCache;
import com.tencent.msdk.dns.MSDKDnsResolver;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.SniSocketFactory;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * depends on msdk httpdns sdk
 */
public class HttpDnsManager implements INetInfoHandler {
    private static final String TAG = "HttpDnsManager";
    /**
     * Fallback cache lifetime in milliseconds: 2 * 60 * 60 * 1000 = 7,200,000 ms, or two hours. It
     * is used when the configured value does not parse as a long.
     */
    public static final long DEFAULT_CACHE_ENABLE_DURATION = 2 * 60 * 60 * 1000;

    /**
     * Maps each host eligible on the current network to its resolved IP, and a host missing here
     * is never rewritten. updateDomainList replaces the whole map, while the request paths update
     * single hosts.
     */
    private ConcurrentHashMap<String, CacheIp> mCacheMap = new ConcurrentHashMap<>();
    /**
     * Used only as a set of eligible hosts, since every value put here is an empty string. It is a
     * plain HashMap read from the TLS verifier thread, so every access synchronizes on the map
     * itself.
     */
    private HashMap<String, String> mDefaultMap = new HashMap<>();
    /**
     * Placed under NET_ALL at initialization; a server config map, when present, replaces these
     * groupings entirely.
     */
    private static final String[] DOMAIN_LIST = {
            "img1.example",
            "avatar.example",
            "media.service.example",
            "api.service.example",
            "stream.cdn.example",
    };

    /**
     * Domains grouped by the network type they apply to; entries under NET_ALL are added for every
     * network type.
     */
    private static final Map<NetType, ArrayList<String>> mCacheDomains = new HashMap<>();

    /**
     * volatile so that the flag written by the init worker thread is seen by callers of
     * exchangeUrl on other threads.
     */
    private static volatile boolean mIsInit = false;

    // net type enum
    private enum NetType {
        NET_NONE("NONE"), NET_3G("3G"), NET_2G("2G"), Net_4G("4G"), NET_ALL("ALL"), NET_WIFI("WIFI");

        private String label;

        NetType(String label) {
            this.label = label;
        }

        /**
         * Matches labels without regard to case; an unknown label maps to NET_NONE, so its domains
         * only apply while there is no active network.
         */
        public static NetType fromLabel(String label) {
            for (NetType netType : NetType.values()) {
                if (TextUtils.equals(netType.label, label.toUpperCase(Locale.ROOT))) {
                    return netType;
                }
            }
            return NET_NONE;
        }
    }

    /**
     * One cached resolution. The timestamp comes from uptimeMillis when the object is built, so
     * age is measured in uptime milliseconds. An empty ip means no usable address.
     */
    private static class CacheIp {
        String ip = "";
        long timestamp = SystemClock.uptimeMillis();

        CacheIp(String ip) {
            this.ip = ip;
        }
    }

    private static class HttpDnsManagerHolder {
        private static final HttpDnsManager instance = new HttpDnsManager();
    }

    private HttpDnsManager() {
        init();
    }

    public static HttpDnsManager getInstance() {
        return HttpDnsManagerHolder.instance;
    }

    private void init() {
        // The resolver setup and the lookups run off the calling thread. initCacheMap runs after
        // resolver init so the first lookups use a ready resolver.
        ThreadManager.executeOnSubThread(new Runnable() {
            @Override
            public void run() {
                String dnsId = "YOUR_DNS_ID";
                String dnsKey = "YOUR_DNS_KEY";
                MSDKDnsResolver.getInstance().init(BaseApplication.getApplicationContext(), "YOUR_APP_ID", dnsId, dnsKey, "119.29.29.98", false, 1000);
                MSDKDnsResolver.getInstance().WGSetDnsOpenId(null);
                NetInfoUtil.registerConnectionChangeReceiver(BaseApplication.getApplicationContext(), HttpDnsManager.this);
                BaseApplication.getApplicationContext().registerReceiver(
                        new HttpDnsCache.ConnectivityChangeReceiver(),
                        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                initCacheMap();
                // Set only after the cache is filled, so exchangeUrl never rewrites against a
                // half-built map.
                mIsInit = true;
            }
        });
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    private void initCacheMap() {
        // The built-in list is resolved first, and the server config then replaces it if a config
        // map exists.
        ArrayList<String> allDomains = new ArrayList<>();
        Collections.addAll(allDomains, DOMAIN_LIST);
        mCacheDomains.put(NetType.NET_ALL, allDomains);
        updateDomainList(mCacheDomains, getCurrentNetType());
        getServerDomain();
        RxBus.getInstance().
                toObservable(SwitchFrontAndBackEvent.class).subscribe(
                (SwitchFrontAndBackEvent event) -> {
                    // On each event with state 1, which the log calls background, the server
                    // config is read again and the cache rebuilt.
                    if (event.state == 1) {
                        GLog.i(TAG, "handle SwitchFrontAndBackEvent background");
                        getServerDomain();
                    }
                }, e -> {
                    GLog.e(TAG, "handle SwitchFrontAndBackEvent error:" + e.getMessage());
                });
    }

    // 从后台获取接入了httpdns的域名
    // 获取配置的格式为
    /*{
        "img1.example":"{\"net_type\":[\"ALL\"]}",
        "api.service.example":"{\"net_type\":[\"WIFI\"]}"
    }*/
    @SuppressLint("RxLeakedSubscription")
    private synchronized void getServerDomain() {
        // When the map exists it replaces every grouping, including the built-in NET_ALL list,
        // even if no entry parses. Each key is a domain and each value is a JSON object whose
        // net_type array lists labels; for example net_type ["WIFI","4G"] files the domain under
        // NET_WIFI and Net_4G. An entry with bad JSON is skipped by the catch, but labels added
        // before the failure stay.
        Map<String, String> map = GrayFeaturesConfigManager.getInstance().getConfigMap("egame_httpdns_gray_ios");
        if (map != null) {
            mCacheDomains.clear();
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                String key = entry.getKey();
                String value = entry.getValue();
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    JSONArray netTypes = jsonObject.getJSONArray("net_type");
                    for (int i = 0; netTypes != null && i < netTypes.length(); i++) {
                        String label = (String) netTypes.get(i);
                        NetType netType = NetType.fromLabel(label);
                        ArrayList<String> domains = mCacheDomains.get(netType);
                        if (domains == null) {
                            domains = new ArrayList<>();
                        }
                        domains.add(key);
                        mCacheDomains.put(netType, domains);
                    }
                } catch (Exception e) {
                    // no-op
                }
            }

            // Applies the new groupings right away for the current network type.
            updateDomainList(mCacheDomains, getCurrentNetType());
        }
    }

    // 更新缓存的域名列表
    private synchronized void updateDomainList(Map<NetType, ArrayList<String>> cacheDomains, NetType netType) {

        // mDefaultMap is rebuilt from scratch, so during the rebuild checkDomain sees only the
        // hosts added so far.
        synchronized (mDefaultMap) {
            mDefaultMap.clear();
        }
        // Union of the domains for the given type and for NET_ALL. A host listed in both is
        // visited twice but ends up as one entry.
        ArrayList<String> currentDomains = new ArrayList<>();

        List<String> temp = cacheDomains.get(netType);
        if (temp != null) {
            currentDomains.addAll(temp);
        }
        temp = cacheDomains.get(NetType.NET_ALL);
        if (temp != null) {
            currentDomains.addAll(temp);
        }

        // With an empty union the eligible set stays empty, but the old mCacheMap is left as it
        // was.
        if (!Checker.isEmpty(currentDomains)) {
            HashMap<String, CacheIp> newDomainCache = new HashMap<>();

            for (String host : currentDomains) {
                if (!TextUtils.isEmpty(host)) {
                    synchronized (mDefaultMap) {
                        mDefaultMap.put(host, "");
                    }
                    CacheIp cacheIp = null;
                    if (mCacheMap.containsKey(host)) {
                        cacheIp = mCacheMap.get(host);
                        // Blanking the ip of the shared object also makes readers of the current
                        // map treat it as empty.
                        if (cacheIp != null && SystemClock.uptimeMillis() - cacheIp.timestamp > getValidDuration()) {
                            // ip cache is out of date, clear old ip
                            cacheIp.ip = "";
                        }
                    }
                    // The host is resolved on this thread, so this method blocks once for each
                    // such host. For example, with a two-hour duration an IP cached three hours
                    // ago is blanked above and resolved again, while one cached ten minutes ago is
                    // kept with its original timestamp.
                    if (cacheIp == null || TextUtils.isEmpty(cacheIp.ip)) {
                        cacheIp = new CacheIp(getIpByHost(host));
                    }

                    newDomainCache.put(host, cacheIp);
                }
            }

            // Hosts not eligible on this network drop out, after which exchangeUrl leaves their
            // URLs unchanged.
            mCacheMap.clear();
            mCacheMap.putAll(newDomainCache);
        }
    }


    // 获取当前网络类型
    private NetType getCurrentNetType() {
        // Any active connection that is not Wi-Fi is reported as Net_4G, so 4G entries apply to
        // every mobile network. No active network gives NET_NONE.
        NetType netType = NetType.NET_NONE;
        ConnectivityManager connectMgr = (ConnectivityManager) BaseApplication.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectMgr.getActiveNetworkInfo();
        if (info != null) {
            netType = info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.NET_WIFI : NetType.Net_4G;
        }
        return netType;
    }

    /**
     * True only for hosts in the current eligible set; an empty set gives false for every host.
     */
    private boolean checkDomain(String domain) {
        synchronized (mDefaultMap) {
            if (!Checker.isEmpty(mDefaultMap)) {
                return mDefaultMap.containsKey(domain);
            } else {
                return false;
            }
        }
    }

    @NotNull
    private List<String> getDomainKeyList(@NotNull String configStr) {
        Preconditions.checkNotNull(configStr);
        List<String> domainList = new ArrayList<>();
        try {
            JSONArray domains = new JSONArray(configStr);
            if (domains.length() > 0) {
                for (int i = 0; i < domains.length(); i++) {
                    String item = (String) domains.get(i);
                    if (!TextUtils.isEmpty(item)) {
                        domainList.add(item);
                    }
                }
            }
        } catch (JSONException e) {
            GLog.e(TAG, "getDomainKeyList error:" + e.getMessage());
            e.printStackTrace();
        }
        return domainList;
    }

    public String exchangeUrl(@NotNull String oldUrl) {

        // Same as the two-argument form, without adding the original host to the path.
        return exchangeUrl(oldUrl, false);
    }

    /**
     * @param isEnableSni true表示在url中带host字段
     */
    @NotNull
    public String exchangeUrl(@NotNull String oldUrl, boolean isEnableSni) {
        // Every early return and every failure gives back the URL unchanged. The host is replaced
        // only when it is eligible and has a fresh cached IP. A stale or missing IP starts a
        // background refresh, so a later call can succeed where this one did not.
        String newUrl = oldUrl;
        if (TextUtils.isEmpty(newUrl)) {
            GLog.w(TAG, "empty url");
            return oldUrl;
        }
        if (!newUrl.startsWith("http://") && !newUrl.startsWith("https://")) {
            GLog.w(TAG, "invalid url, url=" + newUrl);
            return oldUrl;
        }

        if (!mIsInit) {
            GLog.w(TAG, "httpDns has not init, exchangeUrl:" + newUrl + " failed");
            return oldUrl;
        }

        // 若用户主动配置过http代理，则域名无需替换为ip，直接走默认逻辑
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // Rewriting is skipped only when both the proxy host and the proxy port system properties
        // are set.
        if (proxyHost != null && proxyPort != null) {
            GLog.i(TAG, "use http proxy, disable http dns");
            return oldUrl;
        }

        try {
            // 获取HOST，获取解析的IP，然后替换。
            String host = new URL(newUrl).getHost();
            CacheIp cacheIp = getCacheIp(host);
            if (cacheIp != null && !TextUtils.isEmpty(cacheIp.ip)) {

                // IPv6 literals contain colons and must be in brackets inside a URL, so such a
                // value is inserted as [value]. A value that already starts with a bracket is used
                // as it is.
                if (cacheIp.ip.contains(":") && !cacheIp.ip.startsWith("[")) {
                    //添加+[]+处理IPV6链接，处理HttpURLConnection只能识别有[]的IPV6链接的逻辑
                    newUrl = newUrl.replaceFirst(host, "[" + cacheIp.ip + "]");
                } else {
                    newUrl = newUrl.replaceFirst(host, cacheIp.ip);
                }
                // 需要拼接原HOST域名
                if (isEnableSni) {
                    newUrl = appendOldHost(newUrl, host);
                }

                GLog.i(TAG, "exchangeUrl success, oldUrl=" + oldUrl + ", newUrl=" + newUrl);
            } else {
                GLog.w(TAG, "exchangeUrl failed, empty ip");
            }
        } catch (MalformedURLException e) {
            GLog.e(TAG, "exchangeUrl error:" + e.getMessage());
            e.printStackTrace();
        }
        return newUrl;
    }

    public boolean isSameUrl(String url1, String url2) {
        // Both URLs are rewritten with the original host added before they are compared. Any stale
        // entry met here also starts a background refresh.
        return TextUtils.equals(exchangeUrl(url1, true), exchangeUrl(url2, true));
    }

    private CacheIp getCacheIp(String host) {
        // Never blocks. It returns null for empty or ineligible hosts and for stale entries, and
        // returns an entry with an empty ip when none is cached. In both refresh cases it starts
        // requestDomainAsync, and the caller keeps the original URL this time.
        if (TextUtils.isEmpty(host)) {
            GLog.w(TAG, "empty host");
            return null;
        }
        if (!mCacheMap.containsKey(host)) {
            GLog.w(TAG, "unsupported host:" + host);
            return null;
        }

        CacheIp cacheIp = mCacheMap.get(host);
        if (cacheIp == null || TextUtils.isEmpty(cacheIp.ip)) {
            // 有缓存信息，但是缓存的IP无效，直接请求
            GLog.i(TAG, "can't find cache ip, need request ip");
            requestDomainAsync(host);
        } else {
            if (SystemClock.uptimeMillis() - cacheIp.timestamp > getValidDuration()) {
                // 有缓存信息，且缓存信息中的IP有效，但是因为缓存时间超过预设值，请求IP，不替换上层传入的URL
                cacheIp = null;
                GLog.i(TAG, "cached ip is out of date, need request ip");
                requestDomainAsync(host);
            }
        }
        return cacheIp;
    }

    /**
     * 异步更新域名缓存
     */
    @SuppressLint({"RxLeakedSubscription", "RxSubscribeOnError", "CheckResult"})
    private void requestDomainAsync(final String host) {
        // Hosts not in the eligible map are rejected, so a refresh cannot add new hosts. The
        // lookup runs on the heavy-task scheduler and overwrites the entry with a new timestamp
        // even when the answer is empty. Calls for the same host made at once each resolve, and
        // the last write wins.
        if (TextUtils.isEmpty(host)) {
            GLog.w(TAG, "request domain async failed, empty host");
            return;
        }

        if (!mCacheMap.containsKey(host)) {
            GLog.w(TAG, "request domain async failed, unsupported host:" + host);
            return;
        }

        Observable.create((ObservableEmitter<Object> emitter) -> {
            CacheIp cacheIp = new CacheIp(getIpByHost(host));
            mCacheMap.put(host, cacheIp);
            GLog.i(TAG, "getIp no cache, ip:" + cacheIp.ip);
            emitter.onNext(1);
            emitter.onComplete();
        }).subscribeOn(RxSchedulers.heavyTask()).
                observeOn(RxSchedulers.heavyTask()).
                subscribe((Object result) -> {
                            GLog.i(TAG, "request domain success");
                        },
                        (Throwable throwable) -> {
                            GLog.e(TAG, "request domain error:" + throwable.toString());
                        });

    }

    /**
     * 获取缓存ip，如果没有或者已过期，则直接等待返回
     */
    private CacheIp getCacheIpForce(String host) {
        // Blocking form of getCacheIp. When the entry is empty or stale it resolves on the calling
        // thread, stores the result and returns it, so failed resolution gives an entry with an
        // empty ip, not null.
        if (TextUtils.isEmpty(host)) {
            GLog.w(TAG, "empty host");
            return null;
        }
        if (!mCacheMap.containsKey(host)) {
            GLog.w(TAG, "unsupported host:" + host);
            return null;
        }

        CacheIp cacheIp = mCacheMap.get(host);
        if (cacheIp == null || TextUtils.isEmpty(cacheIp.ip)) {
            // 有缓存信息，但是缓存的IP无效
            GLog.i(TAG, "can't find cache ip, need request ip");
            cacheIp = new CacheIp(getIpByHost(host));
            mCacheMap.put(host, cacheIp);
            GLog.i(TAG, "getIp no cache, empty, ip:" + cacheIp.ip);
        } else {
            if (SystemClock.uptimeMillis() - cacheIp.timestamp > getValidDuration()) {
                GLog.i(TAG, "cached ip is out of date, need request ip");
                // 缓存时间已过期
                cacheIp = new CacheIp(getIpByHost(host));
                mCacheMap.put(host, cacheIp);
                GLog.i(TAG, "getIp no cache, out of date, ip:" + cacheIp.ip);
            }
        }
        return cacheIp;
    }


    public void handleHttpsConnection(final HttpURLConnection httpsURLConnection, final String newUrl, final String oldUrl) {
        // Acts only on HTTPS connections whose original URL used https; newUrl is only logged. It
        // sets the Host header to the original host and installs a verifier and socket factory, so
        // the TLS check uses the original name and not the IP in the rewritten URL.
        if (httpsURLConnection instanceof HttpsURLConnection && !TextUtils.isEmpty(oldUrl)
                && oldUrl.startsWith("https://")) {
            try {
                String oldHost = new URL(oldUrl).getHost();
                if (!TextUtils.isEmpty(oldHost)) {
                    GLog.i(TAG, "change host name verifier, url=" + newUrl + ", oldHost=" + oldHost);

                    final String host = oldHost;
                    HttpsURLConnection connection = (HttpsURLConnection) httpsURLConnection;
                    connection.setRequestProperty("Host", oldHost);
                    // 设置HostnameVerifier，不然会抛出Hostname <IP> not verified异常。
                    HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                            // The original host is used for the certificate check only while it is
                            // still in the eligible set. Otherwise the hostname handed in by the
                            // connection is checked.
                            if (getInstance().checkDomain(host)) {
                                // 证书按原域名校验
                                return hv.verify(host, session);
                            }
                            return hv.verify(hostname, session);
                        }
                    };
                    connection.setHostnameVerifier(hostnameVerifier);
                    // 用于SNI
                    SniSocketFactory sniSocketFactory = new SniSocketFactory(connection, hostnameVerifier);
                    connection.setSSLSocketFactory(sniSocketFactory);
                } else {
                    GLog.i(TAG, "oldHost : " + oldHost);
                }
            } catch (MalformedURLException | KeyManagementException | NoSuchAlgorithmException e) {
                GLog.e(TAG, "handleHttpsConnection error:" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * HTTPDNS resolution and the system DNS fallback can both block. It returns an IP string, or
     * an empty string for invalid URLs or when both lookups fail. Hosts outside the eligible set
     * go straight to system DNS, because getCacheIpForce returns null for them.
     */
    @WorkerThread
    @NotNull
    public String getHostAddress(String url) {
        String hostName = "";
        if (!TextUtils.isEmpty(url)
                && (url.startsWith("http://")
                || url.startsWith("https://"))) {
            try {
                String host = new URL(url).getHost();
                if (!TextUtils.isEmpty(host)) {
                    CacheIp cacheIp = getCacheIpForce(host);

                    if (cacheIp == null || TextUtils.isEmpty(cacheIp.ip)) {
                        // httpdns不可用，使用系统DNS解析
                        hostName = InetAddress.getByName(host).getHostAddress();
                    } else {
                        hostName = cacheIp.ip;
                    }
                }
            } catch (MalformedURLException | UnknownHostException e) {
                GLog.e(TAG, "getHostAddress error:" + e.getMessage());
                e.printStackTrace();
            }
        } else {
            GLog.w(TAG, "getHostAddress failed, url=" + (url == null ? "null" : url));
        }
        return hostName;
    }

    private String appendOldHost(@NotNull String url, @NotNull String host) {
        char[] urlCharArray = url.toCharArray();
        int flag = 0;
        for (int i = 0; i < urlCharArray.length; i++) {
            if ('/' == urlCharArray[i]) {
                flag++;
            }
            if (flag == 3) {
                String previous = url.substring(0, i);
                String end = url.substring(i, url.length());
                url = previous + "/" + host + end;
                break;
            }
        }
        return url;
    }

    // 获取自定义过的IP
    @NotNull
    private String getIpByHost(@NotNull String host) {
        // When the resolver answers with a semicolon-separated list only the first entry is kept,
        // so A;B gives A. An empty answer or any exception yields an empty string, which callers
        // treat as no IP.
        Preconditions.checkNotNull(host);
        String ip = "";
        try {
            String addr = MSDKDnsResolver.getInstance().getAddrByName(host);
            // 返回多个地址时只取第一个
            if (!TextUtils.isEmpty(addr)) {
                if (addr.contains(";")) {
                    ip = addr.substring(0, addr.indexOf(";"));
                } else {
                    ip = addr;
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "get ips error:" + e.getMessage());
            e.printStackTrace();
        }
        return ip;
    }

    private long getValidDuration() {
        // Read from global config on every call. A null or non-numeric value throws
        // NumberFormatException in parseLong and falls back to the two-hour default. The value is
        // compared with uptime differences, so it is in milliseconds.
        long validDuration = DEFAULT_CACHE_ENABLE_DURATION;
        String validStr = GetGlobalConfig.getInstance().getSwitchByType(26);
        try {
            validDuration = Long.parseLong(validStr);
        } catch (NumberFormatException e) {
            GLog.e(TAG, "getValidDuration error:" + e.getMessage());
        }
        return validDuration;
    }

    private void onNetworkChange(final NetType netType) {
        // Runs the rebuild on a worker thread because updateDomainList may block on lookups.
        // Because that method is synchronized, rebuilds happening at once run one after another.
        ThreadManager.executeOnSubThread(new Runnable() {
            @Override
            public void run() {
                if (null != mCacheMap
                        && null != mDefaultMap) {
                    updateDomainList(mCacheDomains, netType);
                }
            }
        });
    }

    /**
     * Every move to mobile maps to Net_4G and every loss of connectivity to NET_NONE, the same
     * types getCurrentNetType reports.
     */
    @Override
    public void onNetNone2Mobile(String apn) {
        onNetworkChange(NetType.Net_4G);
    }

    @Override
    public void onNetWifi2Mobile(String apn) {
        onNetworkChange(NetType.Net_4G);
    }

    @Override
    public void onNetNone2Wifi(String apn) {
        onNetworkChange(NetType.NET_WIFI);
    }

    @Override
    public void onNetMobile2Wifi(String apn) {
        onNetworkChange(NetType.NET_WIFI);
    }

    @Override
    public void onNetMobile2None() {
        onNetworkChange(NetType.NET_NONE);
    }

    @Override
    public void onNetWifi2None() {
        onNetworkChange(NetType.NET_NONE);
    }
}
