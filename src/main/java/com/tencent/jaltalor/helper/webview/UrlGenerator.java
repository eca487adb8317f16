/*
 * Builds and inspects web page URLs. An instance holds one URL, which appendQQAppId and
 * appendWXAppId rewrite in place, each adding an app id query parameter only when the URL's host
 * is on its whitelist. generate runs both steps in that order and returns the result. The static
 * helpers test, compare and extend URL strings on their own, and fetch configured page URLs from
 * WebViewHelper by type key and placeholder values.
 */
package com.tencent.jaltalor.helper.webview;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.hybrid.HybridManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.qgplayer.rtmpsdk.QGLog;

import java.net.URL;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 游戏中心Url生成器
 */
public class UrlGenerator {
    public final static String TAG = "UrlGenerator";

    public final static String FORCE_FULL_KEY = "force_full";

    /**
     * Replaced by each append step, so it always holds the latest form. Calling generate twice
     * appends the ids a second time.
     */
    @NotNull
    private String mUrl;
    // 不用显示loading的域名
    public static final String[] NO_NEED_LOADING_WHITE_LIST = {
            "debugtbs.qq.com" // TBS的测试页面
    };
    // qq互联clientid白名单域名
    public static final String[] QQ_APPID_WHITE_LIST = {
            "games.example"
    };
    // 微信appid白名单域名
    public static final String[] WX_APPID_WHITE_LIST = {
            "games.example"
    };

    /**
     * 游戏中心url生成
     *
     * @param url 初始化url
     */
    public UrlGenerator(@NotNull String url) {
        mUrl = url;
    }

    /**
     * 判断url是否包含白名单的域名
     *
     * @param whiteList 白名单
     * @param url       目标url
     * @return 包含返回true
     */
    public static boolean checkLegal(String[] whiteList, String url) {
        // An empty URL is rejected before the list is looked at, while an empty whitelist accepts
        // any non-empty URL.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (whiteList.length == 0) {
            return true;
        }

        try {
            URL u = new URL(url);
            String host = u.getHost();
            for (String domain : whiteList) {
                // Matches the host exactly or as a subdomain, ignoring case. With "games.example",
                // "m.GAMES.example" passes but "mygames.example" fails, because the leading dot is
                // required.
                if (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase())) {
                    return true;
                }
            }
        } catch (Exception e) {
            // A string that java.net.URL cannot parse, such as one without a scheme, ends up here
            // and yields false.
            GLog.e(TAG, "check url:" + url + " exception:" + e.getMessage());
        }

        return false;
    }

    // 是否为需要使用sonic的url
    public static boolean checkSonic(String url) {
        // Decided by the hybrid framework's app setting, and the result feeds checkNeedLoading.
        return HybridManager.getInstance().getAppSetting().isSonic(url);
    }

    // 获取主播卡片url
    public static String getAnchorCardUrl(long anchorId) {
        // Each page URL getter passes a page type key and placeholder tokens with their values to
        // WebViewHelper. For example, anchor 42 gives the pair "{anchorid}" and "42".
        ArrayList<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<>();
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{anchorid}", anchorId + ""));
        return WebViewHelper.getInstance().getUrlByType("club_anchorcard", matcherPatterns);
    }

    // 获取用户任务url
    public static String getUserTaskUrl() {
        return WebViewHelper.getInstance().getUrlByType("userTask");
    }

    // 获取用户等级url
    public static String getUserLevelUrl() {
        return WebViewHelper.getInstance().getUrlByType("user_level");
    }

    // 获取用户徽章url
    public static String getUserBadgeUrl(int medalId, int medalLevel) {
        ArrayList<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<>();
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{medalid}", medalId + ""));
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{medallevel}", medalLevel + ""));
        return WebViewHelper.getInstance().getUrlByType("user_medal", matcherPatterns);
    }

    // 获取联赛列表 url
    public static String getLeagueListUrl(String appid) {
        ArrayList<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<>();
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{appid}", appid + ""));
        return WebViewHelper.getInstance().getUrlByType("tournament_list", matcherPatterns);
    }

    // 获取视频管理 url
    public static String getVideoManageUrl(long anchorId) {
        ArrayList<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<>();
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{anchorid}", anchorId + ""));
        return WebViewHelper.getInstance().getUrlByType("live_manage", matcherPatterns);
    }

    // 获取开守护url
    public static String getOpenGuardUrl(long anchorId) {
        ArrayList<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<>();
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{anchorid}", anchorId + ""));
        return WebViewHelper.getInstance().getUrlByType("guard", matcherPatterns);
    }

    /**
     * 获取转换后的url
     *
     * @return 转换后的url
     */
    public String generate() {
        return appendQQAppId().appendWXAppId().mUrl;
    }

    /**
     * qapp-bridge是否需要加载webviewloading
     *
     * @return true 表示需要加载loading
     */
    public boolean checkNeedLoading() {
        // Loading is needed unless the host is on the no-loading list or the URL is a sonic URL.
        // An empty URL counts as not whitelisted.
        return !checkLegal(NO_NEED_LOADING_WHITE_LIST, mUrl) && !checkSonic(mUrl);
    }

    /**
     * 给url后面添加QQ appid
     *
     * @return 含有appid参数的url
     */
    public UrlGenerator appendQQAppId() {
        if (checkLegal(QQ_APPID_WHITE_LIST, mUrl)) {
            StringBuilder uri = new StringBuilder(mUrl);
            if (mUrl.contains("?")) {
                uri.append("&");
            } else {
                uri.append("?");
            }
            uri.append("qq_appid=").append("YOUR_QQ_APPID");

            mUrl = uri.toString();
        }
        return this;
    }


    /**
     * 给url后面添加微信appid
     *
     * @return 含有wx_appid参数的url
     */
    public UrlGenerator appendWXAppId() {
        if (checkLegal(WX_APPID_WHITE_LIST, mUrl)) {
            StringBuilder uri = new StringBuilder(mUrl);
            if (mUrl.contains("?")) {
                uri.append("&");
            } else {
                uri.append("?");
            }
            // Same rule as appendQQAppId. When both apply, wx_appid comes after qq_appid and so
            // always uses '&'.
            uri.append("wx_appid=").append("YOUR_WX_APPID");

            mUrl = uri.toString();
        }
        return this;
    }

    /**
     * 拼接全路径字符串
     *
     * @param urlString     需要拼接的url
     * @param paramsString  &之后的内容
     * @return 拼接后的url
     */
    public static String appendParameter(String urlString, String paramsString) {
        // If either part is empty, urlString is returned unchanged, and it may be null or empty.
        // paramsString is appended raw, without encoding, so it must already be a valid query
        // fragment.
        if (TextUtils.isEmpty(paramsString) || TextUtils.isEmpty(urlString)) {
            QGLog.i( TAG,"appendParams urlString = " + urlString + ", paramString = " + paramsString);
            return urlString;
        }
        StringBuilder uri = new StringBuilder(urlString);
        if (urlString.contains("?")) {
            uri.append("&");
        } else {
            uri.append("?");
        }
        uri.append(paramsString);
        return uri.toString();
    }

    /**
     * url中增加query参数
     *
     * @param url   url
     * @param key   参数名称
     * @param value 参数值
     * @return 添加参数后的url
     */
    public static String appendParameter(String url, String key, String value) {
        String uri = null;
        if (url != null) {
            try {
                Uri url_uri = Uri.parse(url);
                // Unlike the two-string overload, the builder encodes key and value, and a null
                // url yields null rather than the input. An existing parameter with the same key
                // is kept, and the new pair is added after it.
                uri = url_uri.buildUpon().appendQueryParameter(key, value).build().toString();
            } catch (Exception e) {
                GLog.e(TAG, "appendParameter throws exception : " + e.toString());
            }
        }
        return uri;
    }

    /**
     * 判断域名和地址是否相同
     *
     * @param A 网址A
     * @param B 网址B
     * @return 是否相同
     */
    public static boolean isEquals(String A, String B) {
        if (TextUtils.isEmpty(A) || TextUtils.isEmpty(B)) {
            return false;
        }

        try {
            Uri a = Uri.parse(A);
            String hostAndPathA = a.getHost() + a.getPath();

            Uri b = Uri.parse(B);
            String hostAndPathB = b.getHost() + b.getPath();

            return TextUtils.equals(hostAndPathA, hostAndPathB);
        } catch (Exception e) {
            GLog.e(TAG, "isEquals throws exception : " + e.toString());
        }

        return false;
    }

    /**
     * 强制不全屏
     *
     * @param url 目标url
     * @return force_full参数为0时返回true
     */
    public static boolean isForceNoFull(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri a = Uri.parse(url);
            String forceFull = a.getQueryParameter(FORCE_FULL_KEY);
            // True only for the exact value "0". A missing parameter gives null, and values such
            // as "00" or "false" give false.
            return TextUtils.equals(forceFull, "0");
        } catch (Exception e) {
            GLog.e(TAG, "isForceNoFull throws exception : " + e.toString());
        }
        return false;
    }

    public static String appenForceFull(String url) {
        // Appends force_full=1 through the encoding overload, so a null url returns null and any
        // existing force_full stays alongside the new one.
        return appendParameter(url, FORCE_FULL_KEY, "1");
    }
}
