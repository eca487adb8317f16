/*
 * Drives the builder through six ordered steps, numbered 0 (pre-init) to 5 (loadUrl), and reports
 * each duration through the builder's trace. curStep remembers the next step, so construct can be
 * called again with a higher limit and each step runs only once. If initWebView fails, the
 * sequence stops after buildLayout, and that failure is kept for later calls.
 */
package com.tencent.vas.component.webview.builder;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.hybrid.builder.IHybridBuilder;
import com.tencent.hybrid.builder.IHybridDirector;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.vas.component.webview.WebViewLog;
import com.tencent.vas.component.webview.WebViewManager;
import com.tencent.vas.component.webview.webviewplugin.WebAccelerateHelper;

public class WebViewDirector implements IHybridDirector{
	private static final String TAG = "WebViewDirector";

    /**
     * Durations in milliseconds from uptimeMillis; they stay 0 for steps that have not run, as the
     * final log shows.
     */
    private long mBuildWebViewTime = 0;
    private long mBuildLayoutTime = 0;
    private long mComposeViewTime = 0;
    private long mInitWebViewTime = 0;
    private long mPreInitTime = 0;

	/**
	 * Index of the next step to run; it only increases.
	 */
	private int curStep = 0;
	/**
	 * Stored so that a later construct call still skips steps 3 to 5 after an init that failed in
	 * an earlier call.
	 */
	private boolean mInitWebViewSuccess = true;
	private IHybridBuilder mWebViewBuilder;
	
	public WebViewDirector(IHybridBuilder webViewBuilder) {
        mWebViewBuilder = webViewBuilder;
        curStep = 0;
	}

    /**
     * @param step 构建执行到的最大步骤（0-5）
     */
	@Override
	public void construct(Intent intent,int step){
	    // Nothing runs without a builder.
	    if (mWebViewBuilder == null){
	        return;
        }
		if (curStep <= 0){
		    // A limit below the current step means nothing to do; for example, construct(intent,
		    // -1) on a new director returns at once.
		    if (curStep > step){
		        return;
            }
            long startTime = SystemClock.uptimeMillis();

            if (intent != null){
                // Both intent flags default to false when absent.
                if (intent.getBooleanExtra("pre_init_webview_plugin",false)) {
                    mWebViewBuilder.preInitJsPluginEngine();
                }
            }
            if (intent != null){
                if (intent.getBooleanExtra("pre_get_key",false)){
                    WebAccelerateHelper.getInstance().preGetKey(intent);
                }
            }

            if (intent != null){
                String url = intent.getStringExtra("url");
                if (!TextUtils.isEmpty(url)){
                    //预先创建SonicSession
                    SonicSessionConfig config = new SonicSessionConfig.Builder().build();
                    // A Sonic session is created ahead of time for the url through
                    // WebViewManager's engine.
                    WebViewManager.getInstance().getSonicEngine().preCreateSession(url, config);
                }
            }

		    mPreInitTime = SystemClock.uptimeMillis() - startTime;
            mWebViewBuilder.trace("webViewPreInitTime",mPreInitTime);
		    curStep ++;
        }

		/**
		 * 1. 初始化WebView
		 */
		boolean initWebViewSuccess = mInitWebViewSuccess;
        // The local copy starts from the stored result, so when step 1 ran in an earlier call, its
        // failure still stops this one.
        if (curStep <= 1){
            if (curStep > step){
                return;
            }
            long startTime = SystemClock.uptimeMillis();
            initWebViewSuccess = mWebViewBuilder.initWebView();
            mInitWebViewSuccess = initWebViewSuccess;
            mInitWebViewTime = SystemClock.uptimeMillis() - startTime;
            mWebViewBuilder.trace("initWebViewTime",mInitWebViewTime);
            curStep ++;
        }

        /*
         * 2. buildLayout
         */
        if (curStep <= 2){
            if (curStep > step){
                return;
            }
            long startTime = SystemClock.uptimeMillis();
            mWebViewBuilder.buildLayout();
            mBuildLayoutTime = SystemClock.uptimeMillis() - startTime;
            mWebViewBuilder.trace("buildLayoutTime",mBuildLayoutTime);
            curStep ++;
        }
        // After a failed init, curStep is 3 here; every later call skips steps 0 to 2 and returns
        // at this point, so steps 3 to 5 never run.
        if (!initWebViewSuccess){
            return;
        }

        /**
         * 3. composeView
         */
        if (curStep <= 3){
            if (curStep > step){
                return;
            }
            long startTime = SystemClock.uptimeMillis();
            mWebViewBuilder.composeView();
            mComposeViewTime = SystemClock.uptimeMillis() - startTime;
            mWebViewBuilder.trace("composeViewTime",mComposeViewTime);
            curStep ++;
        }

        /**
         * 4. buildWebView
         */
        if (curStep <= 4){
            if (curStep > step){
                return;
            }
            long startTime = SystemClock.uptimeMillis();
            mWebViewBuilder.buildWebView();
            mBuildWebViewTime = SystemClock.uptimeMillis() - startTime;
            mWebViewBuilder.trace("buildWebViewTime", mBuildWebViewTime);
            curStep ++;
        }
        /**
         * 5. loadUrl
         */
        if (curStep <= 5){
            if (curStep > step){
                return;
            }
            // Unlike the other steps, loadUrl is not timed.
            mWebViewBuilder.loadUrl();
            curStep ++;
        }

		// Reached only when no limit or failure returned early, and this includes repeat calls
		// after completion.
		WebViewLog.i(TAG, "mPreInitTime : " + mPreInitTime + ", mBuildLayoutTime : "
                + mBuildLayoutTime + ", mInitWebViewTime " + mInitWebViewTime
                + ", mComposeViewTime " + mComposeViewTime + ", mBuildWebViewTime "
                + mBuildWebViewTime);

	}
}
