/*
 * Base for bridge plugins whose work must run on the Android main thread: a request arriving on
 * any other thread is reposted there, and subclasses put their logic in doHandleJsBridgeRequest.
 */
package com.tencent.hybrid.plugin;

import android.os.Looper;

import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;

import java.lang.ref.WeakReference;

public abstract class  JsBridgeUiPlugin extends JsBridgePlugin{
    @Override
    public boolean handleJsBridgeRequest(final IHybridView hybridView, final JsBridgeParseResult result) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            //if current thread is not ui thread, post to ui thread
            final WeakReference<IHybridView>  viewRef=new WeakReference<IHybridView>(hybridView);
            HybridSdk.threadManager().postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IHybridView view = viewRef.get();
                    if (view != null) {
                        doHandleJsBridgeRequest(view, result);
                    }
                }
            });
        } else {
            doHandleJsBridgeRequest(hybridView, result);
        }
        // Returns true even when the work is only queued, so callers treat the request as handled.
        return true;
    }
    protected abstract void doHandleJsBridgeRequest(final IHybridView hybridView,final JsBridgeParseResult result);

}
