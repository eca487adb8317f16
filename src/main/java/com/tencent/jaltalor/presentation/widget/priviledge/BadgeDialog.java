/*
 * Shows a small dialog with a badge's name and how to acquire it, placed so that it sits just
 * above a given point. The constructor stores the badge and the anchor point, then builds the view
 * at once. Each focus change re-sizes the window to the laid-out content and moves it. A tap on
 * the content opens a browser page and closes the dialog, or starts login and leaves the dialog
 * open when no account is logged in.
 */
package com.tencent.jaltalor.presentation.widget.priviledge;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.databinding.BadgeDialogLayoutBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

public class BadgeDialog extends BaseDialog {

    public static final String TAG = "BadgeDialog";

    private Context mContext;
    private BadgeDialogLayoutBinding badgeBinding;
    private BadgeDetail mBadgeDetail;
    /**
     * Anchor point in pixels: the dialog's left edge goes to mPosX and its bottom edge to mPosY,
     * as applied in onWindowFocusChanged.
     */
    private int mPosX = 0;
    private int mPosY = 0;

    public BadgeDialog(Context ctx, BadgeDetail detail, int posX, int posY) {
        super(ctx, R.style.BadgeDialog);
        mContext = ctx;
        mBadgeDetail = detail;
        mPosX = posX;
        mPosY = posY;
        initViews();
    }

    private void initViews() {
        LayoutInflater viewLayoutInflater = LayoutInflater.from(mContext);
        // The view is inflated with no parent, so the root's size is known only after the dialog
        // lays it out; detail must be non-null here because its fields are read right away.
        badgeBinding = DataBindingUtil.inflate(viewLayoutInflater, R.layout.badge_dialog_layout, null, false);
        badgeBinding.badgeTitle.setText(mBadgeDetail.name);
        badgeBinding.badgeDesc.setText(mBadgeDetail.acquireDesc);

        View view = badgeBinding.getRoot();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountUtil.isLogin()) {
                    ReportConfig.newBuilder("10080102").report();
                    BrowserActivity.startByPage(mContext, "medal");
                    BadgeDialog.this.dismiss();
                } else {
                    AccountUtil.loginAction(mContext);
                }
            }
        });

        super.setContentView(view);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View viewRoot = badgeBinding.getRoot();
        int viewHeight = viewRoot.getHeight();
        int viewWidth = viewRoot.getWidth();
        int statusBarHeight = ImmersiveUtils.getStatusBarHeight(mContext);

        GLog.i(TAG, "onWindowFocusChanged viewRoot height=" + viewHeight
                + ",mPosX=" + mPosX + ",mPosY=" + mPosY + ",statusBarHeight=" + statusBarHeight);

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = viewWidth;
        wlp.height = viewHeight;
        wlp.x = mPosX;
        // Raises the window by its own height so its bottom meets mPosY, less the status bar
        // height; e.g. mPosY 800, height 200 and status bar 60 give y = 540.
        wlp.y = mPosY - viewHeight - statusBarHeight;
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        window.setAttributes(wlp);
    }

}
