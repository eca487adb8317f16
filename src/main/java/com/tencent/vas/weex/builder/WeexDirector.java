/*
 * Drives an IHybridBuilder through six build steps in a fixed order, up to the step that
 * buildAction names, and reports each duration through builder.trace. curStep lives as long as the
 * director, so a later construct call with a larger buildAction resumes without repeating steps.
 */
package com.tencent.vas.weex.builder;

import android.content.Intent;
import android.os.SystemClock;

import com.tencent.hybrid.builder.IHybridBuilder;
import com.tencent.hybrid.builder.IHybridDirector;
import com.tencent.vas.weex.WeexLog;

public class WeexDirector implements IHybridDirector {

    private static final String TAG = "WebViewDirector";

    private IHybridBuilder mBuilder;
    private long mBuildWebViewTime = 0;
    private long mBuildLayoutTime = 0;
    private long mComposeViewTime = 0;
    private long mInitWebViewTime = 0;
    private long mPreInitTime = 0;
    /**
     * Index of the next step to run: 0 is pre-init, 5 is loadUrl, and 6 means every step is done.
     */
    private int curStep = 0;

    public WeexDirector(IHybridBuilder builder) {
        this.mBuilder = builder;
        this.curStep = 0;
    }

    /**
     * Example: construct(intent, 1) runs pre-init and initWebView and leaves curStep at 2;
     * construct(intent, 5) then runs steps 2 to 5. A negative buildAction runs nothing.
     */
    @Override
    public void construct(Intent intent, int buildAction) {
        if (mBuilder == null) {
            return;
        }
        // Each step runs once, in order, up to and including the requested step
        if (curStep <= 0) {
            if (curStep > buildAction) return;
            long start = SystemClock.uptimeMillis();
            // Pre-init runs only when the intent asks for it, but a time is traced either way.
            if (intent != null && intent.getBooleanExtra("pre_init_webview_plugin", false)) {
                mBuilder.preInitJsPluginEngine();
            }
            mPreInitTime = SystemClock.uptimeMillis() - start;
            mBuilder.trace("webViewPreInitTime", mPreInitTime);
            curStep++;
        }
        if (curStep <= 1) {
            if (curStep > buildAction) return;
            long start = SystemClock.uptimeMillis();
            mBuilder.initWebView();
            mInitWebViewTime = SystemClock.uptimeMillis() - start;
            mBuilder.trace("initWebViewTime", mInitWebViewTime);
            curStep++;
        }
        if (curStep <= 2) {
            if (curStep > buildAction) return;
            long start = SystemClock.uptimeMillis();
            mBuilder.buildLayout();
            mBuildLayoutTime = SystemClock.uptimeMillis() - start;
            mBuilder.trace("buildLayoutTime", mBuildLayoutTime);
            curStep++;
        }
        if (curStep <= 3) {
            if (curStep > buildAction) return;
            long start = SystemClock.uptimeMillis();
            mBuilder.composeView();
            mComposeViewTime = SystemClock.uptimeMillis() - start;
            mBuilder.trace("composeViewTime", mComposeViewTime);
            curStep++;
        }
        if (curStep <= 4) {
            if (curStep > buildAction) return;
            long start = SystemClock.uptimeMillis();
            mBuilder.buildWebView();
            mBuildWebViewTime = SystemClock.uptimeMillis() - start;
            mBuilder.trace("buildWebViewTime", mBuildWebViewTime);
            curStep++;
        }
        // loadUrl is the only step without a traced time.
        if (curStep <= 5) {
            if (curStep > buildAction) return;
            mBuilder.loadUrl();
            curStep++;
        }

        // Reached only when no step stopped on buildAction. Times for steps run in earlier calls
        // keep their old values, and steps that never ran show 0.
        WeexLog.i(TAG, "mPreInitTime : " + mPreInitTime + ", mBuildLayoutTime : " + mBuildLayoutTime
                + ", mInitWebViewTime " + mInitWebViewTime + ", mComposeViewTime " + mComposeViewTime + ", mBuildWebViewTime " + mBuildWebViewTime);
    }
}
