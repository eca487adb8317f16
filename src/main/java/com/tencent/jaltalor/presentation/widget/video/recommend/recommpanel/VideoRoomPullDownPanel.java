/*
 * Puts a mode-1, non-scaling RecommLayout inside a full-screen dialog and acts as its state
 * listener. When the panel begins to show, the dialog is shown; when the panel is completely
 * hidden, the dialog is dismissed; when the dialog is dismissed, for example by a touch outside,
 * the panel is reset without animation through a weakly held listener. The other listener
 * callbacks do nothing, and a one-time guide may be shown during setup.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.JaltaLorActivityLeakSolution;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 视频房间下拉推荐内容,使用Dialog包装内容
 */
public class VideoRoomPullDownPanel implements RecommLayout.RecommPanelStateChangeListener {

    private static final String TAG = "VideoRoomPullDownPanel";
    private BaseDialog mDialog;
    private RecommLayout mRecommPanel;
    private VideoRoomViewModel mVideoModel;
    private VideoRoomContext mRoomContext;

    public VideoRoomPullDownPanel(@NotNull VideoRoomViewModel mVideoModel, PullGestureHelper pullGestureHelper) {
        this.mVideoModel = mVideoModel;
        mRoomContext = mVideoModel.getVideoRoomContext();
        initPullDownLayout(pullGestureHelper);
    }

    /**
     * Any exception during setup is logged and swallowed, and setup stops early when the view
     * model has no context.
     */
    private void initPullDownLayout(PullGestureHelper pullGestureHelper) {
        try {
            if (mVideoModel == null || mVideoModel.getContext() == null) {
                return;
            }
            mRecommPanel = new RecommLayout(mVideoModel, pullGestureHelper, 1, false);
            mRecommPanel.setmRecommPanelStateChangeListener(this);
            // Set after the panel is built, on the same helper the panel registered its handler
            // with.
            pullGestureHelper.setStateChangeRate(0.1f);
            //初始化Dialog
            mDialog = new BaseDialog(mVideoModel.getContext(), R.style.HistoryListDialog);
            mDialog.setCanceledOnTouchOutside(true);
            Window window = mDialog.getWindow();
            // Zero decor padding plus MATCH_PARENT window attributes let the panel fill the whole
            // window.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            mDialog.setOnDismissListener(new PanelDismissListener(this));
            attachToDialog(mRecommPanel);
            initPanelState();
            // The flag is set before the guide is shown, so each room context shows it at most
            // once; it is skipped when isWeexMode is set.
            if (mRoomContext != null && !mRoomContext.isWeexMode && !mRoomContext.hasShowDownPanelGuide) {
                mRoomContext.hasShowDownPanelGuide = true;
                showFirstInRecommendTabGuide();
            }
        } catch (Exception e) {
            GLog.e(TAG, "initPullDownLayout# error msg: " + e.getLocalizedMessage());
        }
    }

    private void initPanelState() {
        // Starts with the empty view visible and the cancel touch handling active, so taps and
        // right swipes on the root close the panel.
        mRecommPanel.showEmptyView(true);
        mRecommPanel.setEmptyViewCanTouch(true);
    }

    private void attachToDialog(View pullDownPanel) {
        // A view can have only one parent, so it is detached from any previous one before becoming
        // the dialog's content.
        if (pullDownPanel.getParent() != null && pullDownPanel instanceof ViewGroup) {
            ((ViewGroup) (pullDownPanel.getParent())).removeView(pullDownPanel);
        }
        mDialog.setContentView(pullDownPanel, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showFirstInRecommendTabGuide() {
        HistoryAndRecommGuideDialog.showHistoryAndRecommGuide(mVideoModel.getContext(), "portrait_history_recomm_guide");
    }
    //销毁方法，主要是处理Dismiss和Show回调消息引起的泄漏

    public void destroy() {
        if (mDialog != null) {
            // Handles leaks caused by the dialog's dismiss and show callback messages.
            JaltaLorActivityLeakSolution.fixMesssageLeak(mDialog);
        }
    }

    /**
     * 转屏
     */
    public void switchToOrientation(int orientation) {
        // The orientation value is not used; every orientation change resets the panel at once,
        // without animation.
        hidePullDownPanel(false);
    }

    public void hidePullDownPanel(boolean isAnim) {
        mRecommPanel.hidePullDownPanel(isAnim);
    }

    /**
     * 下拉列表弹出
     */
    private void showPullDownPanelContainer() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * 下拉隐藏
     */
    private void hidePullDownPanelContainer() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onPanelBeginShow() {
        showPullDownPanelContainer();
    }

    @Override
    public void onPanelBeginHide() {

    }

    @Override
    public void onPanelCompleteShow() {

    }

    @Override
    public void onPanelCompletelyHide() {
        hidePullDownPanelContainer();
    }

    @Override
    public void onDataLoadFinish() {

    }

    @Override
    public void onHistoryPanelScrollStateChanged(int newState) {

    }

    @Override
    public void onNewItemViewAdded(View view) {

    }

    @Override
    public void onPanelPercentageChange(float percentage) {

    }

    //这是一个静态内部类，采用弱引用，避免内部类持有外部类的隐形引用引起的泄漏

    static class PanelDismissListener implements DialogInterface.OnDismissListener {
        WeakReference<VideoRoomPullDownPanel> panelRef;

        PanelDismissListener(VideoRoomPullDownPanel panel) {
            panelRef = new WeakReference<>(panel);
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Nothing is done once the panel has been garbage-collected.
            if (panelRef == null || panelRef.get() == null) {
                return;
            }
            // The dialog is already gone, so the panel is reset immediately rather than animated.
            panelRef.get().hidePullDownPanel(false);

        }
    }
}
