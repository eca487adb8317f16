// Stand-in for Weex's WXModule: the base of a native module a page calls; mWXSDKInstance is the calling page.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
