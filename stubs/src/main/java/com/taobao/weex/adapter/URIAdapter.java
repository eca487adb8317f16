// Stand-in for Weex's URIAdapter: rewrites the URIs a page asks for.
package com.taobao.weex.adapter;

import android.net.Uri;

import com.taobao.weex.WXSDKInstance;

public interface URIAdapter {
    Uri rewrite(WXSDKInstance instance, String type, Uri uri);
}
