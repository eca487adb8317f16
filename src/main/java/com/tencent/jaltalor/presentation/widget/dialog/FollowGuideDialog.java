/*
 * Shows a one-time full-screen guide overlay around a screen point: an icon centred on (x, y) and
 * a content image placed above and to the left of it. showFollowGuide first asks getNeedShowTips,
 * which reads a persisted flag and clears it, so the guide appears at most once while that stored
 * value stays false. A static flag also limits the preference read to the first call in a process.
 * The dialog is then built on the UI handler, holding the Activity only weakly and skipping it if
 * it is gone or finishing. A tap anywhere on the overlay dismisses it.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.presentation.widget.TitleBar;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public class FollowGuideDialog implements View.OnClickListener {

    private static final String TAG = "GuideDialog.FollowGuideDialog";
    private static final String SP_NAME = "follow_guide";
    private static final String ENABLE_KEY = "enable_follow";

    /**
     * Holds the FrameLayout built by generateGuideView; show and dismiss go through it.
     */
    private BaseDialog mDialog;

    /**
     * Sizes in dp, converted per use; CONTENT_DIFF is how far the content image's top sits above
     * the icon's top.
     */
    private static final int CONTENT_DIFF = 33;
    private static final int CONTENT_WIDTH = 261;
    private static final int CONTENT_HEIGHT = 71;

    private static final int ICON_SIZE = 100;

    /**
     * True only until the first getNeedShowTips call in this process; from then on that method
     * returns false without touching preferences.
     */
    private static boolean mCacheEnable = true;

    /**
     * The window is forced to full size and its decor padding cleared so the FrameLayout fills it
     * and child margins are counted from its top-left corner.
     */
    private FollowGuideDialog(@NotNull final Activity act, final int indexX, final int indexY) {
        mDialog = new BaseDialog(act, R.style.GuideDialog);

        FrameLayout layout = generateGuideView(act, indexX, indexY);

        mDialog.setContentView(layout);

        mDialog.setCanceledOnTouchOutside(true);

        Window window = mDialog.getWindow();
        // 设置dialog4个边距皆为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置尺寸布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(layoutParams);
    }

    private FrameLayout generateGuideView(Activity act, int indexX, int indexY) {
        int icon_size = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), ICON_SIZE);
        FrameLayout layout = new FrameLayout(act);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clicks on the overlay reach onClick, which dismisses the dialog.
        layout.setOnClickListener(this);
        ImageView iv = new ImageView(act);
        FrameLayout.LayoutParams iconLayoutParam =
                new FrameLayout.LayoutParams(icon_size, icon_size);
        GLog.i(TAG, "indexX=" + indexX + ", indexY=" + indexY + ", iconSize=" + icon_size);
        // Centres the icon on the point and shifts it up by the status bar height, since the
        // layout's origin sits below it; for example indexY 500, a 300 px icon and a 75 px status
        // bar give a top margin of 275.
        int y = indexY - icon_size / 2 - TitleBar.getStatusBarHeight();
        iconLayoutParam.setMargins(indexX - icon_size / 2, y, 0, 0);
        iv.setId(R.id.guide_dialog_icon);
        iv.setLayoutParams(iconLayoutParam);
        iv.setImageResource(R.drawable.follow_guide_icon);
        layout.addView(iv);

        ImageView iv_content = new ImageView(act);
        FrameLayout.LayoutParams iconTextLayoutParam =
                new FrameLayout.LayoutParams(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), CONTENT_WIDTH),
                        DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), CONTENT_HEIGHT));
        // The content image's left edge sits 228 dp left of indexX and its top CONTENT_DIFF dp
        // above the icon's top; at 3 px per dp that is indexX - 684 and y - 99.
        iconTextLayoutParam.setMargins(indexX - DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 228), y - DensityUtil
                .dp2pxInt(BaseApplication.getApplicationContext(), CONTENT_DIFF), 0, 0);
        iv_content.setLayoutParams(iconTextLayoutParam);
        iv_content.setImageResource(R.drawable.follow_guide_content);
        layout.addView(iv_content);
        return layout;
    }

    /**
     * Guarded so a repeated show or dismiss call does nothing.
     */
    private void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * The flag is consumed before the post, so if the Activity is gone when the Runnable runs, the
     * guide is not offered again.
     */
    public static void showFollowGuide(Activity act, final int x, final int y) {
        if (getNeedShowTips()) {
            final WeakReference<Activity> activityWeakReference = new WeakReference<>(act);
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    Activity activity = activityWeakReference.get();
                    if (activity != null && !activity.isFinishing()) {
                        FollowGuideDialog dialog = new FollowGuideDialog(activity, x, y);
                        dialog.show();
                    }
                }
            });
        }
    }

    /**
     * Returns the stored flag (default true) and writes false when it was true; commit writes
     * synchronously before returning.
     */
    private static boolean getNeedShowTips() {
        if (mCacheEnable) {
            mCacheEnable = false;
            SharedPreferences preferences =
                    BaseApplication.getBaseApplication().getSharedPreferences(
                            SP_NAME, Context.MODE_PRIVATE);
            boolean enableFollow = preferences.getBoolean(ENABLE_KEY, true);
            if (enableFollow) {
                // 下次就不显示了
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(ENABLE_KEY, false).commit();
            }
            return enableFollow;
        }
        return false;
    }
}
