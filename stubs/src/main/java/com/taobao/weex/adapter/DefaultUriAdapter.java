// Stand-in for Weex's DefaultUriAdapter: resolves a relative URI against the page's bundle URL.
package com.taobao.weex.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.taobao.weex.WXSDKInstance;

public class DefaultUriAdapter implements URIAdapter {
    @Override
    public Uri rewrite(WXSDKInstance instance, String type, Uri uri) {
        if (instance == null || TextUtils.isEmpty(instance.getBundleUrl()) || !uri.isRelative()) {
            return uri;
        }
        return Uri.parse(java.net.URI.create(instance.getBundleUrl()).resolve(uri.toString()).toString());
    }
}
