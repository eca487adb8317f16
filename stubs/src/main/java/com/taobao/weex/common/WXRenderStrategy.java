// Stand-in for Weex's WXRenderStrategy: how a page's views are added.
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC, APPEND_ONCE
}
