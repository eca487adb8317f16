/*
 * Supplies web views with login cookies and decides which pages may call native commands. Cookie
 * building reads the current account through AccountUtil and produces WebCookie lists keyed by
 * fixed origins; getCookie joins them into one header string and appends the minor-mode and
 * IT-login parts. Minor-mode cookies are cached per instance and rebuilt when the stored uid no
 * longer matches the account. Command rights go through checkUrl and checkDomain, which read a
 * JSON domain list from gray config and cache the parsed list in static fields.
 */
package com.tencent.jaltalor.helper.webview.inject;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.cookie.WebCookie;
import com.tencent.hybrid.interfaces.AuthorInterface;
import com.tencent.jaltalor.app.startup.step.BeaconStep;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.presentation.viewmodels.test.WeexSwitchKt;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.vas.component.webview.WebViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public class WebViewAuthor implements AuthorInterface {
    private static final String TAG = "WebViewAuthor";

    /**
     * Static cache of the last raw config string and the domains parsed from it, shared by every
     * instance; checkDomain reparses only when the string changes or the list is empty.
     */
    private static String sOldConfig = "";
    private static ArrayList<String> sDomainList = new ArrayList<>();

    public static boolean rtxChange = false;

    public static String getPath() {
        return "";
    }

    /**
     * Returns "" unless the account is a QQAccount with a positive qq number, which is then
     * prefixed with "o" (qq 12345 gives "o12345").
     */
    public String getUin() {
        String uin = "";
        Account account = AccountUtil.getAccount();
        if (account instanceof QQAccount) {
            QQAccount qqAccount = (QQAccount) account;
            if (qqAccount.qq > 0) {
                uin = "o" + qqAccount.qq;
            }
        }
        return uin;
    }

    public String getSkey() {
        String skey = "";
        Account account = AccountUtil.getAccount();
        if (account instanceof QQAccount) {
            QQAccount qqAccount = (QQAccount) account;
            if (!TextUtils.isEmpty(qqAccount.skey)) {
                skey = String.valueOf(qqAccount.skey);
            }
        }
        return skey;
    }

    /**
     * Cookie domain for a URL: the two prefixes checked here map to their own exact hosts, and
     * every other URL gets the shared suffix domain.
     */
    public static String getDomain(String url) {
        String domain = ".qq.com";
        if (url.startsWith("http://egame.gtimg.cn")) {
            domain = "egame.gtimg.cn";
        } else if (url.startsWith("https://mysec.qq.com")) {
            domain = "mysec.qq.com";
        }
        return domain;
    }

    public static String getAccessToken(String url) {
        Account account = AccountUtil.getAccount();
        if (account == null) {
            return "";
        } else {
            return account.getToken();
        }
    }

    public static String getOpenID(String url) {
        return AccountUtil.getOpenId();
    }

    public static String getUid(String url) {
        return String.valueOf(AccountUtil.getUid());
    }

    public String getLoginType() {
        return String.valueOf(AccountUtil.getLoginType());
    }

    @Override
    public int getIsCheckCookie() {
        return 0;
    }

    @Override
    public int getIsPreGetKey() {
        return 0;
    }

    /**
     * Builds one cookie list from the current account and stores the same list instance under two
     * fixed origin keys, whatever URL is passed; the URL only picks the cookie domain through
     * getDomain.
     */
    @Override
    public HashMap<String, ArrayList<WebCookie>> getWebCookie(String url) {
        HashMap<String, ArrayList<WebCookie>> cookieMap = new HashMap<>();
        ArrayList<WebCookie> cookieList = new ArrayList<>();
        cookieList.add(new WebCookie("appid", AccountUtil.getAppId(), getPath(), getDomain(url)));
        cookieList.add(new WebCookie("pgg_uid", getUid(url), getPath(), getDomain(url)));
        cookieList.add(new WebCookie("pgg_access_token", getAccessToken(url), getPath(), getDomain(url)));
        cookieList.add(new WebCookie("pgg_openid", getOpenID(url), getPath(), getDomain(url)));
        cookieList.add(new WebCookie("pgg_type", getLoginType(), getPath(), getDomain(url)));
        cookieList.add(new WebCookie("uin", getUin(), getPath(), getDomain(url)));
        cookieList.add(new WebCookie("skey", getSkey(), getPath(), getDomain(url)));
        // The fast-id cookie is added only while the hybrid test environment reports itself valid.
        if (HybridManager.getInstance().getTestEnvInterface().isValid()) {
            cookieList.add(new WebCookie("_fst_id", HybridManager.getInstance().getTestEnvInterface().fetchFastId(), getPath(), getDomain(url)));
        }
        // 返回的key是写死的
        cookieMap.put("http://egame.gtimg.cn", cookieList);
        cookieMap.put("http://qq.com", cookieList);
        return cookieMap;
    }

    @Override
    public HashMap<String, ArrayList<WebCookie>> getLoginFailCookie(String url) {
        return null;
    }

    @Override
    public boolean isLogin() {
        return AccountUtil.isLogin();
    }

    @Override
    public long getUserId() {
        return AccountUtil.getUid();
    }

    /**
     * Joins cookies into one string via getMeomryCookie, so callers get the login-failed cookie,
     * the system cookie store value or the built cookie, depending on the URL and login state.
     */
    @Override
    public String getCookie(String url) {
        return getMeomryCookie(url);
    }

    /**
     * 自己拼接cookie
     */
    @NotNull
    private String getMeomryCookie(String url) {

        GLog.i(TAG, "getMeomryCookie url=" + url);

        //登录失败的cookie
        String cookie = WebViewManager.getInstance().getLoginFailedCookie(url);
        // With an empty URL nothing can be parsed, so the login-failed cookie is returned
        // unchanged.
        if (TextUtils.isEmpty(url)) {
            return cookie;
        }
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            AuthorInterface wlMainAuthor = HybridSdk.author();
            // Hosts outside the suffix domain (or with no host) are served from the system
            // CookieManager unless the URL is a local file; a null result becomes "".
            if ((TextUtils.isEmpty(host) || !host.endsWith(".qq.com")) && !url.startsWith("file://")) {
                GLog.i(TAG, "get memory cookie failed:need qq.com domain or local file path, get from cookieManager");
                // The sync manager is created before CookieManager is used for the read.
                CookieSyncManager.createInstance(HybridManager.getInstance().getApplication());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookie = cookieManager.getCookie(url);
                return cookie == null ? "" : cookie;
            }

            //如果没有登录，返回登录失败的cookie
            if (!isLogin()) {
                return cookie;
            }
            //获取需要自己设置的key-value的列表
            ArrayList<WebCookie> webCookie = getWebCookie(url).get("http://qq.com");
            // The key-value list comes from the second fixed origin key of getWebCookie; an empty
            // list falls back to the login-failed cookie.
            if (Checker.isEmpty(webCookie)) {
                return cookie;
            }
            //拼接key-value对，生成cookie字符串
            StringBuilder cookieBuf = new StringBuilder();
            for (WebCookie wc: webCookie) {
                cookieBuf.append(wc.key);
                cookieBuf.append("=");
                cookieBuf.append(wc.value);
                if (webCookie.size() - 1 > 0) {
                    cookieBuf.append("; ");
                }
            }
            String cookieStr = cookieBuf.toString();
            if (TextUtils.isEmpty(cookieStr)) {
                return cookie;
            }
            cookie = cookieStr;

            // After the account pairs, the minor-mode cookie string from the hybrid SDK author and
            // the IT-login cookie string are appended directly.
            cookie += wlMainAuthor.getMinorCookie();
            cookie += getITLoginCookieStr(url);
        } catch (Exception e) {
            GLog.e(TAG, "get memory cookie error:" + e.toString());
            e.printStackTrace();
        }
        // If any step throws, the exception is logged and whatever value cookie held at that point
        // is returned.
        return cookie;
    }

    /**
     * Grants a JS command only when the calling page passes checkUrl; protocol, class and method
     * are used only in the denial log.
     */
    @Override
    public boolean hasCommandRight(String from, String protocol, String clz, String method) {
        boolean isGoodPage = checkUrl(from);
        if (!isGoodPage) {
            GLog.w(TAG, "no allow this page:" + from + " to call:" + clz + "." + method);
        }

        return isGoodPage;
    }

    /**
     * Returns false for a URL with no host or one that throws while parsing, and otherwise defers
     * to checkDomain.
     */
    public static boolean checkUrl(String from) {
        boolean result = false;
        try {
            String host = Uri.parse(from).getHost();
            if (!TextUtils.isEmpty(host) && checkDomain(host)) {
                result = true;
            }
        } catch (Throwable throwable) {
            GLog.e(TAG, "check url error:" + throwable.toString());
        }
        return result;
    }

    /**
     * A host passes if it matches any domain from the remote "jsapi_enter_list" config, or else if
     * it ends with the suffix domain; a bad JSON config is logged and only the suffix rule then
     * applies.
     */
    private static boolean checkDomain(String host) {
        String remoteDomainList = GrayFeaturesConfigManager.getInstance().getConfigValue("android_webview", "jsapi_enter_list");
        try {
            // Reparse only when config is present and either differs from the cached string or the
            // cached list is empty, so an unchanged config costs one string comparison per call.
            if (!TextUtils.isEmpty(remoteDomainList) && (!TextUtils.equals(remoteDomainList, sOldConfig) || Checker.isEmpty(sDomainList))) {
                JSONArray domainArray = new JSONArray(remoteDomainList);
                // The list is cleared before refilling so domains dropped from the config stop
                // matching; empty entries are skipped.
                sDomainList.clear();
                if (domainArray.length() > 0) {
                    for (int i = 0; i < domainArray.length(); i++) {
                        String domain = domainArray.getString(i);
                        if (!TextUtils.isEmpty(domain)) {
                            sDomainList.add(domain);
                        }
                    }
                }
                sOldConfig = remoteDomainList;
            }

            if (!Checker.isEmpty(sDomainList)) {
                for (String domain : sDomainList) {
                    if (matchesDomain(host, domain)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "check domain error:" + e.toString());
        }

        // 只放行qq.com的子域名，避免如 a.qq.com.other.example 之类的host通过
        if (!TextUtils.isEmpty(host) && host.endsWith(".qq.com")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * A leading dot matches the bare domain and any subdomain (".example.com" accepts
     * "a.example.com" and "example.com"); without a dot, an exact host or a dot-separated
     * subdomain matches, so "example.com" accepts "x.example.com" but not "badexample.com".
     */
    private static boolean matchesDomain(String host, String domain) {
        if (domain.startsWith(".")) {
            return host.endsWith(domain) || host.equals(domain.substring(1));
        }
        return host.equals(domain) || host.endsWith("." + domain);
    }

    private boolean isRtxChange() {
        return false;
    }

    /**
     * Two IT-login cookies taken from the first and second halves of the pair returned by
     * WeexSwitchKt.getFstRtx.
     */
    private ArrayList<WebCookie> getITLoginCookieList(String url) {
        ArrayList<WebCookie> cookieList = new ArrayList<>();
        Pair<String, String> fstRtx = WeexSwitchKt.getFstRtx();
        cookieList.add(new WebCookie("_fst_rtx", fstRtx.getFirst(), getPath(), getDomain(url)));
        cookieList.add(new WebCookie("_fst_rtx_token", fstRtx.getSecond(), getPath(), getDomain(url)));
        return cookieList;
    }

    /**
     * Serializes as key=value with a ";" after every pair, including the last: [a=1, b=2] gives
     * "a=1;b=2;"; a null or empty list gives "".
     */
    private String cookieListToString(ArrayList<WebCookie> cookieList) {
        String result = "";
        if (!Checker.isEmpty(cookieList)) {
            StringBuilder cookieStr = new StringBuilder();
            int size = cookieList.size();
            for (int i = 0; i < size; i++) {
                WebCookie webCookie = cookieList.get(i);
                cookieStr.append(webCookie.key);
                cookieStr.append("=");
                cookieStr.append(webCookie.value);
                cookieStr.append(";");
            }
            return cookieStr.toString();
        }

        return result;
    }

    /**
     * Cache filled only by getMinorCookieList: the serialized cookie string, a map holding the
     * list under minorKey, and the uid they were built for.
     */
    private String mLastCookieStr;

    private HashMap<String, ArrayList<WebCookie>> mLastCookieMap;

    /**
     * -1 is the value before any build; once a build has stored a different uid, isAccountChange
     * reports a change and the cache is rebuilt.
     */
    private long mLastUid = -1;

    /**
     * Rebuilds when nothing is cached or the uid has changed; the URL only sets the cookie domain,
     * and the result is always keyed by minorKey.
     */
    @Override
    public HashMap<String, ArrayList<WebCookie>> getMinorCookie(String url) {
        if (mLastCookieMap == null || isAccountChange()) {
            getMinorCookieList(url);
        }

        return mLastCookieMap;
    }

    private String minorKey = "https://mysec.qq.com";
    /**
     * Same cache as the map variant but returns the string form, building with minorKey as the URL
     * when the string is empty or the account changed.
     */
    @Override
    public String getMinorCookie() {
        if (TextUtils.isEmpty(mLastCookieStr) || isAccountChange()) {
            getMinorCookieList(minorKey);
        }
        return mLastCookieStr;
    }

    @Override
    public HashMap<String, ArrayList<WebCookie>> getITLoginCookie(String url) {
        return null;
    }

    @Override
    public String getITLoginCookieStr(String url) {
        return cookieListToString(getITLoginCookieList(url));
    }

    /**
     * Chooses the identity fields by login state, builds the cookie list, then refreshes all three
     * cache fields so both getMinorCookie variants see the same build.
     */
    private ArrayList<WebCookie> getMinorCookieList(String url) {
        ArrayList<WebCookie> cookieList = new ArrayList<>();
        String uid;
        String sigType;
        String sigKey;
        String uSigKey;
        String uType;
        String uDvid = BeaconStep.getQIMEI();

        if (AccountUtil.isLogin()) {
            uid = AccountUtil.getOpenId();
            sigType = "";
            uType = "";
            sigKey = AccountUtil.getAccessToken();
            uSigKey = AccountUtil.getOpenId();
            // Login type 1 maps to sig and user type "2", type 2 maps to "3", and any other type
            // leaves both empty.
            if (AccountUtil.getLoginType() == 1) {
                sigType = "2";
                uType = "2";
            } else if (AccountUtil.getLoginType() == 2) {
                sigType = "3";
                uType = "3";
            }
        } else {
            // A guest is identified by the device id from BeaconStep, with fixed guest signature
            // values and that device id reused as the uin.
            uid = uDvid;
            sigType = "8";
            sigKey = "guest";
            uSigKey = uid;
            uType = "10";
        }

        cookieList.add(new WebCookie("app_id", "YOUR_APP_ID", getPath(), getDomain(url)));
        cookieList.add(new WebCookie("app_key", "YOUR_APP_KEY", getPath(), getDomain(url)));
        cookieList.add(new WebCookie("u_id", uid, getPath(), getDomain(url)));
        cookieList.add(new WebCookie("u_sig_type", sigType, getPath(), getDomain(url)));
        cookieList.add(new WebCookie("u_sig", sigKey, getPath(), getDomain(url)));
        cookieList.add(new WebCookie("u_uin", uSigKey, getPath(), getDomain(url)));
        cookieList.add(new WebCookie("u_type", uType, getPath(), getDomain(url)));
        cookieList.add(new WebCookie("auth_type", "0", getPath(), getDomain(url)));
        cookieList.add(new WebCookie("person_id", uSigKey, getPath(), getDomain(url)));
        cookieList.add(new WebCookie("u_dvid", uDvid, getPath(), getDomain(url)));

        mLastCookieStr = cookieListToString(cookieList);

        mLastCookieMap = new HashMap<>();
        mLastCookieMap.put(minorKey, cookieList);

        // Storing the uid here is what stops isAccountChange from reporting a change until the
        // account switches.
        mLastUid = AccountUtil.getUid();

        return cookieList;
    }

    private static String getGuestId() {
        String PGG_STORAGE_MINOR_RANDOM_NUMBER = "minor_random_num";
        String randomNum = SharedUtil.getSharedString(false, PGG_STORAGE_MINOR_RANDOM_NUMBER, "");
        if (TextUtils.isEmpty(randomNum) || (randomNum.length() < 4)) {
            Random random = new Random();
            randomNum = System.currentTimeMillis() + "-" + (random.nextInt(900) + 100);
            SharedUtil.putSharedString(false, PGG_STORAGE_MINOR_RANDOM_NUMBER, randomNum);
        }
        GLog.i(TAG, "minorMode, guest id = " + randomNum);
        return randomNum;
    }

    /**
     * Compares the uid saved at the last build with the current one; a logout or a switch to a
     * different uid both count.
     */
    private boolean isAccountChange() {
        return mLastUid != AccountUtil.getUid();
    }
}
