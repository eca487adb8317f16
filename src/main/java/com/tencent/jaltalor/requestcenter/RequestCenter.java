/*
 * Process-wide facade for HTTP calls: a holder-class singleton that lazily creates the real
 * executor, RequestExecutorImpl, on first use and forwards get, post and client setup to it. Every
 * public entry point calls ensureInit first. exit shuts the executor down and clears the field, so
 * the next call builds a fresh one with new defaults. Creation uses double-checked locking on the
 * class object with a volatile field.
 */
package com.tencent.jaltalor.requestcenter;

import android.app.Application;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.requestcenter.callback.IRequestCallback;
import com.tencent.jaltalor.requestcenter.request.BaseGetRequest;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RequestCenter {

    private static final String TAG = RequestCenter.class.getSimpleName();

    /**
     * Static and volatile, so every thread sees either a fully configured executor or null; exit
     * can reset it while the facade singleton itself stays.
     */
    private static volatile IRequestCenter mRequestCenter;

    public static boolean DEBUG;

    public Application application;

    private RequestCenter() {
    }

    public static RequestCenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {

        private static final RequestCenter INSTANCE = new RequestCenter();

    }

    public void setDebug(boolean isDebug) {
        DEBUG = isDebug;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void initWnsHttpClient(long timeoutMs) {
        ensureInit();
        requestCenter().initWnsHttpClient(timeoutMs);
    }

    public void exit() {
        synchronized (RequestCenter.class) {
            if (mRequestCenter != null) {
                mRequestCenter.exit();
                mRequestCenter = null;
            }
        }
    }

    private void ensureInit() {
        if (mRequestCenter == null) {
            synchronized (RequestCenter.class) {
                if (mRequestCenter == null) {
                    GLog.i(TAG, "ensureInit: --> ");
                    // The center is configured before it is assigned to the volatile field, so no
                    // other thread can pick it up without its setting and client.
                    IRequestCenter center = new RequestExecutorImpl();
                    center.setRequestSetting(new GlobalRequestSetting());
                    center.setClient(new CompositeDisposable());
                    mRequestCenter = center;
                }
            }
        }
    }

    /**
     * Rechecks under the lock because exit may have cleared the field after ensureInit ran; the
     * lock is reentrant, so calling ensureInit inside it is fine.
     */
    private IRequestCenter requestCenter() {
        IRequestCenter center = mRequestCenter;
        if (center != null) {
            return center;
        }
        synchronized (RequestCenter.class) {
            ensureInit();
            return mRequestCenter;
        }
    }

    public Disposable get(BaseGetRequest request, IRequestCallback callback) {
        ensureInit();
        return requestCenter().get(request, callback);
    }

    public Disposable get(CompositeDisposable client, BaseGetRequest request, IRequestCallback callback) {
        ensureInit();
        return requestCenter().get(client, request, callback);
    }

    public Disposable post(BasePostRequest request, IRequestCallback callback) {
        ensureInit();
        return requestCenter().post(request, callback);
    }

    public Disposable post(CompositeDisposable client, BasePostRequest request, IRequestCallback callback) {
        ensureInit();
        return requestCenter().post(client, request, callback);
    }
}
