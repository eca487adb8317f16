// Stand-in for X5's IX5WebChromeClient: holds CustomViewCallback, which ends a page's full-screen view.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
