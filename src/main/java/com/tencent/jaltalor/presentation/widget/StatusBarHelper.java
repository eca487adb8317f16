package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tencent.jaltalor.component.utils.DeviceInfoUtil;

/**
 * Puts a page's content view into a wrapper under a view of the status bar's height, tinted with
 * "tint_view_color" unless "status_trans" keeps the status bar transparent. With "title_trans" the
 * window's status bar is made translucent, so the wrapper starts under it.
 */
public class StatusBarHelper {

    private final Activity activity;
    private final boolean titleTrans;
    private final LinearLayout wrapperView;

    public StatusBarHelper(Activity activity, View contentView, Bundle args) {
        this.activity = activity;
        titleTrans = args.getBoolean("title_trans");
        wrapperView = new LinearLayout(activity);
        wrapperView.setOrientation(LinearLayout.VERTICAL);
        if (titleTrans && !args.getBoolean("status_trans")) {
            View tintView = new View(activity);
            tintView.setBackgroundColor(args.getInt("tint_view_color"));
            wrapperView.addView(tintView, ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceInfoUtil.getStatusBarHeight(activity));
        }
        wrapperView.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        restore();
    }

    public View getWrapperView() {
        return wrapperView;
    }

    /** Makes the status bar translucent again for a page shown anew. */
    public void restore() {
        if (titleTrans && activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** Takes the wrapper off its old parent, so the next view of the page can take it again. */
    public void release() {
        if (wrapperView.getParent() instanceof ViewGroup) {
            ((ViewGroup) wrapperView.getParent()).removeView(wrapperView);
        }
    }
}
