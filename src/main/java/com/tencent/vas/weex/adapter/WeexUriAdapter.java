/*
 * Rewrites resource uris for Weex pages whose bundle was loaded from a local file.
 */
package com.tencent.vas.weex.adapter;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.adapter.DefaultUriAdapter;
import com.tencent.vas.weex.WeexLog;

public class WeexUriAdapter extends DefaultUriAdapter {

    private static final String TAG = "WeexUriAdapter";

    @NonNull
    @Override
    public Uri rewrite(WXSDKInstance instance, String bizCodeFromBundle, Uri uri) {
        WeexLog.d(TAG, "WeexUriAdapter start uri=" + uri.toString());
        Uri bundleUri = Uri.parse(instance.getBundleUrl());
        // Only file-scheme bundles get special handling: http and https uris pass unchanged, and
        // relative uris gain the http scheme. Every other case goes to DefaultUriAdapter.
        if (bundleUri != null && TextUtils.equals(bundleUri.getScheme(), "file")) {
            String scheme = uri.getScheme();
            if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {
                return uri;
            }
            if (uri.isRelative()) {
                // Only the scheme is replaced; the rest of the relative uri is kept as it is.
                Uri rewriteUri = uri.buildUpon().scheme("http").build();
                WeexLog.d(TAG, "WeexUriAdapter rewriteUri=" + rewriteUri.toString());
                return rewriteUri;
            }
        }
        return super.rewrite(instance, bizCodeFromBundle, uri);
    }
}
