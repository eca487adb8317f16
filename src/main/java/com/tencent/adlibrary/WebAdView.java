/*
 * Ad view that wraps one AdWebView and positions itself inside a ConstraintLayout parent by
 * fractions of the parent's size. The @JavascriptInterface methods let page script close the ad or
 * zoom it. Zoom work is posted to the view's UI thread and reports to AdGlobals.listener; close is
 * handed to the owning WebAdManager's dispatcher. onStateChange posts a ShowTask and schedules the
 * close while adState is "ad_show".
 */
package com.tencent.adlibrary;

import ad.web.core.AdCloseWithDurationTask;
import ad.web.core.AdGlobals;
import ad.web.core.AdWebViewClient;
import ad.web.core.AdaptiveView;
import ad.web.core.DispatchTask;
import ad.web.core.AdChromeClient;
import ad.web.core.WebAdManager;
import ad.web.core.WebAdManager.ShowTask;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

public class WebAdView extends AdaptiveView {

    /**
     * Assigned outside this class. loadPage and resetWidget dereference it, so it must be set
     * before either is called.
     */
    public AdWebView webView = null;
    public WebAdManager adHolder = null;
    public AdChromeClient handler = null;

    public boolean loaded = false;

    public AdWebViewClient viewConfig = null;

    public WebAdView(Context context) {
        super(context);
    }

    public WebAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadPage(String url) {
        // On API 19 a blank page is loaded first, then the target URL.
        if (Build.VERSION.SDK_INT == 19) {
            webView.loadUrl("about:blank");
        }
        webView.loadUrl(url);
    }

    @JavascriptInterface
    public void closeWebView() {
        WebAdManager holder = adHolder;
        if (holder != null) {
            // Tagged "WebViewAD" so that unload's cancelByTarget can cancel a pending close. After
            // resetWidget has cleared adHolder, a close call from the page does nothing.
            DispatchTask task = new AdCloseWithDurationTask(holder, 100, this);
            task.tag = "WebViewAD";
            holder.dispatcher.postTask(task, 0);
        }
    }

    @JavascriptInterface
    public void zoomIn() {
        post(new Runnable() {
            @Override
            public void run() {
                // Makes the ad fill its parent: full width and height with zero bias.
                updateLayout(0, 0, 1, 1);
                try {
                    // Throwable is caught, so a null listener or a null adHolder is only printed.
                    AdGlobals.listener.onEvent(adHolder.ad, ADListener.EV_ZOOMIN);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void zoomOut() {
        post(new Runnable() {
            @Override
            public void run() {
                // Restores the layout kept in the top, left, width and height fields.
                updateLayout(top, left, width, height);
                try {
                    AdGlobals.listener.onEvent(adHolder.ad, ADListener.EV_ZOOMOUT);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void resetWidget() {
        // Resets the parent's constraint widget, detaches both clients and destroys the WebView,
        // so this view cannot load pages afterwards. Clearing adHolder turns later bridge calls
        // into no-ops.
        View view = (View) getParent();
        if (view instanceof ConstraintLayout) {
            ((ConstraintLayout) view).getViewWidget(this).reset();
        }
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.removeAllViews();
        webView.destroy();
        adHolder = null;
    }

    public double top, left, width, height;

    /**
     * Arguments are fractions of the parent. A bias positions the view inside the space left over,
     * 1 - size. For example, top 0.1 with height 0.2 gives a vertical bias of 0.1/0.8 = 0.125, and
     * left 0.3 with width 0.4 gives a horizontal bias of 0.5.
     */
    public void updateLayout(double top, double left, double width, double height) {
        String updateInfo = "top:" + top + " left:" + left + " width:" + width + " height:" + height;
        widthPercent = (float)width;
        applyConstraints();
        heightPercent = (float)height;
        applyConstraints();
        verticalBias = (float)(top / (1 - height));
        applyConstraints();
        horizontalBias = (float)(left / (1 - width));
        applyConstraints();
    }

    /**
     * Passed to scheduleClose for this view.
     */
    public int adIndex;

    public long timestamp;

    public String adState = "none";

    /**
     * When true, onStateChange does not schedule the close.
     */
    public boolean suppressed = false;

    public long showTime = 0L;

    public long startTime = 0L;

    public int playIndex;

    /**
     * Last state seen by onStateChange; 100 is the value that posts a ShowTask.
     */
    public int viewState = 0;

    public void onStateChange(int state) {
        // A repeated state is ignored, so a ShowTask is posted only when the state changes to 100.
        if (viewState == state) {
            return;
        }
        if (adState.equals("ad_show")) {
            if (state == 100) {
                // show ad
                WebAdManager holder = adHolder;
                DispatchTask task = new ShowTask(holder, 100, this);
                task.tag = "WebViewAD";
                holder.dispatcher.postTask(task, 0);
            }
            // Every state change while showing schedules the close, not only 100. adHolder must be
            // non-null here.
            if (!suppressed) {
                adHolder.scheduleClose(this, adIndex);
            }
        }
        viewState = state;
    }

}
