/*
 * A RelativeLayout that reports through one optional public callback when it is attached to and
 * detached from a window. The callback runs after the base handling and is skipped when unset.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

public class BrowserRootLayout extends RelativeLayout {

    /**
     * Single listener slot: assigning a new callback replaces the earlier one, and null turns
     * notifications off.
     */
    public ICallback callback;

    public BrowserRootLayout(Context context) {
        super(context);
    }

    public BrowserRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument form needs API 21, as does the base constructor it calls.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BrowserRootLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null != callback) {
            callback.onAttachRoot();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != callback) {
            callback.onDetachRoot();
        }
    }

    public interface ICallback {
        public void onAttachRoot();

        public void onDetachRoot();
    }
}
