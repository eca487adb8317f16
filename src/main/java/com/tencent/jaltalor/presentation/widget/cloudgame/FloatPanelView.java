/*
 * Hosts a FloatViewWidget inside a cloud-game floating panel and forwards the panel's lifecycle to
 * it: orientation changes are passed on, and detaching from the window destroys the widget.
 */
package com.tencent.jaltalor.presentation.widget.cloudgame;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import com.tencent.cloudgame.pluginsdk.CloudGameFloatPanel;
import com.tencent.jaltalor.component.utils.GLog;

public class FloatPanelView extends CloudGameFloatPanel {

    private FloatViewWidget widget;
    private String TAG = "FloatPanelView";

    public FloatPanelView(Context context) {
        super(context);
        GLog.i(TAG, "init");
        // A failure while building the widget is logged and swallowed, so the panel still appears;
        // widget then stays null, which both callbacks below check.
        try {
            widget = new FloatViewWidget(context, this);
        } catch (Throwable e) {
            GLog.e(TAG, e.toString(), e);
        }
        // Alpha 0 makes the panel itself fully transparent, so only the widget's views show.
        setBackgroundColor(Color.argb(0, 0, 0, 0));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (widget != null) {
            widget.destroy();
            // Clearing the reference makes a second detach, or a later configuration change, do
            // nothing.
            widget = null;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (widget != null) {
            widget.onSwitchOrientation(newConfig.orientation);
        }
    }

    @Override
    public void onEvent(String s) {

    }
}
