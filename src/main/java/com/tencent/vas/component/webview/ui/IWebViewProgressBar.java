package com.tencent.vas.component.webview.ui;

import android.content.Context;

/**
 * The loading bar a WebViewProgressController drives: its width, the context it shows in, and the
 * start, progress (percent), end and redraw of a page load.
 */
public interface IWebViewProgressBar {
    int getProgressWidth();

    Context getOutContext();

    void onLoadingStart(int progress);

    void onProgress(float progress);

    void onLoadingFinish();

    void onRefreshUI();
}
