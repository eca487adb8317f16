// Stand-in for Weex's IWXJSExceptionAdapter: receives JavaScript errors of pages.
package com.taobao.weex.adapter;

import com.taobao.weex.common.WXJSExceptionInfo;

public interface IWXJSExceptionAdapter {
    void onJSException(WXJSExceptionInfo exception);
}
