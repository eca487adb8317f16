/*
 * Holds the context, fragment and hybrid view shared by all plugins of an engine, each through a
 * weak reference so the runtime does not keep them alive; the getters return null once a referent
 * is collected.
 */
package com.tencent.hybrid.plugin;

import android.app.Application;
import android.content.Context;

import com.tencent.hybrid.interfaces.IHybridView;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;

public class JsPluginRuntime {
    WeakReference<Context> mContext;
    WeakReference<Object> mFragment = null;
    WeakReference<IHybridView> mHybridView;

    /**
     * An Application context is rejected with InvalidParameterException; a null context is
     * accepted and later reads back as null.
     */
    public JsPluginRuntime(Context context) {
        if (context instanceof Application) {
            throw new InvalidParameterException("do not use Application context!");
        } else {
            this.mContext = new WeakReference(context);
        }
    }

    /**
     * A null argument keeps the previous value instead of clearing it.
     */
    public void setFragment(Object fragment) {
        if (fragment != null) {
            this.mFragment = new WeakReference(fragment);
        }

    }

    public void setHybridView(IHybridView hybridView) {
        if (hybridView != null) {
            this.mHybridView = new WeakReference(hybridView);
        }

    }

    public IHybridView getHybridView() {
        return this.mHybridView != null ? this.mHybridView.get() : null;
    }

    public Context getContext() {
        return this.mContext.get();
    }

    /**
     * Unchecked cast to whatever type the caller expects; a wrong type fails with
     * ClassCastException at the call site.
     */
    public <T> T getFragment() {
        return (T) (this.mFragment != null ? this.mFragment.get() : null);
    }
}
