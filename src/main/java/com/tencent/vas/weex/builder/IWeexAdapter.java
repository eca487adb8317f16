package com.tencent.vas.weex.builder;

import android.view.View;

import com.tencent.hybrid.interfaces.IHybridView;

/**
 * The host's hooks around a Weex page: before and after it starts and finishes rendering, whether
 * it loads a URL itself, its render errors, and its scrolling.
 */
public interface IWeexAdapter {
    void beforeWeexStarted(IHybridView view, String url);

    void afterWeexStarted(IHybridView view, String url);

    void beforeWeexFinished(IHybridView view, String url);

    void afterWeexFinished(IHybridView view, String url);

    boolean shouldOverrideWeexLoading(IHybridView view, String url);

    void onReceivedWeexError(IHybridView view, String errorCode, String errorMsg, String url);

    void onWeexScrolled(View view, int scrollX, int scrollY);

    void onWeexScrollStateChanged(View view, int x, int y, int newState);
}
