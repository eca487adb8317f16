package com.tencent.jaltalor.helper.webview;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.jaltalor.helper.util.StringFormatUtil;

/**
 * Small edits and comparisons of web page URLs.
 */
public class WebUrlBuilder {

    /** The url with the query parameter key set to value. */
    public static String addParam(String url, String key, String value) {
        return StringFormatUtil.urlReplaceOrAdd(url, key, value);
    }

    /** True when both urls name the same page: scheme, host and path match, the query aside. */
    public static boolean isSameUrl(String url1, String url2) {
        if (TextUtils.isEmpty(url1) || TextUtils.isEmpty(url2)) {
            return false;
        }
        Uri a = Uri.parse(url1);
        Uri b = Uri.parse(url2);
        return TextUtils.equals(a.getScheme(), b.getScheme())
                && TextUtils.equals(a.getHost(), b.getHost())
                && TextUtils.equals(a.getPath(), b.getPath());
    }
}
