package com.tencent.jaltalor.helper.webview.notice;

/**
 * A page's callback for an event: the JS function name and the data the page registered with it.
 */
class NoticeCallback {
    final String name;
    final Object data;

    NoticeCallback(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
