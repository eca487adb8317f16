/*
 * Base class for JS plugins whose handling must run on the Android main thread. handleJsRequest is
 * final: it filters with canHandleJsRequest, then calls doHandleJsRequest directly when already on
 * the main looper or posts it there. canHandleJsRequest accepts only a JsBridgeParseResult whose
 * businessName equals getBusinessName().
 */
package com.tencent.hybrid.plugin.impl;

import android.os.Handler;
import android.os.Looper;

import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.hybrid.plugin.JsPlugin;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;

import java.lang.ref.WeakReference;

/**
 * 所有必须在UI线程中执行的WebPlugin都可以继承于此类
 *
 */
public abstract class WebUiPlugin extends JsPlugin {

    /**
     * Reached only through handleJsRequest, on the main thread, after canHandleJsRequest accepted
     * the request.
     */
    protected abstract void doHandleJsRequest(IHybridView webView, JsApiParseResult result);

    
    @Override
    public final boolean handleJsRequest(final IHybridView webView, final JsApiParseResult result) {
        if (webView == null) {
            return false;
        }
        
        boolean canHandle = canHandleJsRequest(webView, result);
        if (!canHandle) {
            return false;
        }
        
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted task holds the view weakly so a queued request does not keep it alive; if
            // the view is collected before the task runs, the request is dropped silently.
            final WeakReference<IHybridView> webViewRef = new WeakReference<IHybridView>(webView);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (webViewRef.get() == null) {
                        return;
                    }
                    
                    doHandleJsRequest(webViewRef.get(), result);
                }
            });
        } else {
            doHandleJsRequest(webView, result);
        }
        
        // True means accepted, not finished: on the posted path doHandleJsRequest has not run yet
        // when this returns.
        return true;
    }

    public boolean canHandleJsRequest(IHybridView webView, JsApiParseResult result) {
        LogInterface log = HybridSdk.logger();
        if (webView == null || result == null) {
            log.w("JsPlugin", "canHandleJsRequest error, webview:" + (webView == null ? "null" : "nonull") 
                    + " result:"+ (result == null ? "null" : "nonull"));
            return false;
        }
        
        if (result instanceof JsBridgeParseResult) {
            String businessName = ((JsBridgeParseResult) result).businessName;
            
            // getBusinessName() must not return null; a result with a null businessName is
            // rejected here.
            if (getBusinessName().equals(businessName)) {
                log.i("JsPlugin", "canHandleJsRequest:" + getBusinessName());

                return true;
            }
        }
        
        log.i("JsPlugin", "can't handleJsRequest:" + getBusinessName());
        
        return false;
    }
}
