/*
 * Shows a clarity switch tip in a top-anchored dialog with no dim, forwarding taps on its
 * container to an OnDialogClickListener. The root view's height is the display height, or in
 * portrait the player height reported by a PortraitPlayerHeightListener. That height is recomputed
 * whenever switchToOrien is called.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;

public class VideoClarifyTipDialog extends BaseDialog {
    private View mRootView;
    private TextView mSwitchTip;

    private OnDialogClickListener mClickListener;
    private PortraitPlayerHeightListener mPlayerHeightListener;

    public VideoClarifyTipDialog(Context context) {
        super(context, R.style.JaltaLorNoDimDialog);
        init();
    }

    private void init() {
        // Inflated without a parent, so adjustSize supplies its FrameLayout params itself.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.video_clarify_tip_dialog, null);
        View container = mRootView.findViewById(R.id.container_view);
        mSwitchTip = (TextView) mRootView.findViewById(R.id.switch_tip);
        super.setContentView(mRootView);
        getWindow().setGravity(Gravity.TOP);
        setCanceledOnTouchOutside(true);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick();
                }
            }
        });
        // This runs inside the constructor, before any height listener can be set. So the first
        // sizing always uses the display height until switchToOrien is called.
        adjustSize(DeviceInfoUtil.getCurrentScreenOrien(getContext()) == Configuration.ORIENTATION_PORTRAIT);
    }

    private void adjustSize(boolean isPortrait) {
        // Example: in portrait with a listener returning 600, the root gets height 600. In
        // landscape, or with no listener, it gets the full display height; either way it is
        // centred.
        int height = (int) DeviceInfoUtil.getDisplayHeight(getContext());
        if (mPlayerHeightListener != null && isPortrait) {
            height = mPlayerHeightListener.getPortraitPlayerHeight();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.CENTER;
        mRootView.setLayoutParams(params);
    }

    public void setSwitchTip(String msg) {
        // The guard covers a layout that has no switch_tip view.
        if (mSwitchTip != null) {
            mSwitchTip.setText(msg);
        }
    }

    public void switchToOrien(int orientation) {
        adjustSize(orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    public void setOnClickListener(OnDialogClickListener listener) {
        mClickListener = listener;
    }

    public void setPlayerHeightListener(PortraitPlayerHeightListener listener) {
        // Takes effect only on the next switchToOrien call, not on the current size.
        mPlayerHeightListener = listener;
    }

    public interface OnDialogClickListener {
        void onClick();
    }

    public interface PortraitPlayerHeightListener {
        int getPortraitPlayerHeight();
    }
}
