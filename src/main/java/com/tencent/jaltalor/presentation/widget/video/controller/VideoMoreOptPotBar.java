/*
 * Builds and shows the video room's "more" popup menu, then runs the action for the item the user
 * taps. The candidate items come from a fixed array of string-resource ids; initOptionBar drops
 * items based on room permissions, video type, whether a video room exists, the debug build flag,
 * the share flag and a gray-config switch. Each call to show() rebuilds the menu through
 * initOptionBar before showing it at an anchor, so width and dismiss-listener values set earlier
 * apply to the next show. report() builds an ActionSheet of report reasons on first use and reuses
 * it unless mReportItemsChanged is set. Report and unlike requests add their subscriptions to the
 * view model's roomSubscriptions, share and unlike also notify an optional OptionListener, and the
 * history item only posts an event on RxBus.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.video.ReportItem;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.interactor.video.ReportVideo;
import com.tencent.jaltalor.domain.interactor.video.recommand.UnlikeVideo;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.VideoReportActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.PortraitAutoFinishViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet;
import com.tencent.jaltalor.presentation.widget.dialog.PopupMenuDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频间页菜单
 */

public class VideoMoreOptPotBar implements View.OnClickListener {
    private static final String TAG = "VideoMoreOptPotBar";


    /**
     * Activity taken from the view model, used for resources, building dialogs and starting
     * activities.
     */
    private Activity mContext;
    private VideoRoomViewModel mVideoModel;
    private boolean showShare;
    /**
     * When true, report() rebuilds the reason sheet instead of reusing it, and report() resets it
     * to false.
     */
    private boolean mReportItemsChanged = false;
    private List<ReportItem> mReportItems;
    private PopupMenuDialog.OnDismissListener mOnDismissListener;
    /**
     * Default popup width, 90dp converted to pixels; setWidth replaces it, and the new value is
     * used when the menu is next built.
     */
    private int mWidth = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 90);
    /**
     * Created on the first auto-finish tap and reused for later taps.
     */
    PortraitAutoFinishViewModel autoFinishViewModel = null;

    private OptionListener mOptionListener;
    private ReportVideo mReportVideo;

    /**
     * Stays null until the first initOptionBar call, which is why isShowing, dismiss and
     * setBackgroundRes check it.
     */
    private PopupMenuDialog mPopupWindow;
    /**
     * Report-reason sheet, built lazily in report().
     */
    private ActionSheet mClarifySelectMenu;


    /**
     * Items appear in this order. Each item's id is the string resource itself, so the click
     * handler switches on the same constants.
     */
    private static final int titles[] = {
            R.string.setting_auto_finish_portrait,
            R.string.share,
            R.string.video_room_history_portrait,
            R.string.help_and_feedback_portrait,
            R.string.video_room_manage,
            R.string.report,
            R.string.not_like_video,
            R.string.debug_show
    };

    /**
     * Only stores collaborators; no menu exists until initOptionBar or show runs.
     */
    public VideoMoreOptPotBar(VideoRoomViewModel videoRoomViewModel, List<ReportItem> reportItems, boolean showShare) {
        mVideoModel = videoRoomViewModel;
        mContext = mVideoModel.getContext();
        mReportItems = reportItems;
        this.showShare = showShare;
    }

    /**
     * Creates a new item list and a new PopupMenuDialog on every call and replaces mPopupWindow.
     * An older dialog is not dismissed here; show() does that first.
     */
    public void initOptionBar() {
        List<PopupMenuDialog.MenuItem> list = new ArrayList<>();
        VideoRoomContext context = mVideoModel.getVideoRoomContext();
        UserAuthList mUserAuthList = context.getRoomAuthConfig().userAuthList;
        for (int i = 0; i < titles.length; i++) {
            PopupMenuDialog.MenuItem item = new PopupMenuDialog.MenuItem();
            item.id = titles[i];
            item.title = mContext.getResources().getString(titles[i]);
            // The room-management entry appears only if the user auth list contains auth 4001.
            // Each time the entry is added, an exposure report is also sent.
            if (titles[i] == R.string.video_room_manage) {
                if (mUserAuthList != null && mUserAuthList.hasUserAuth(4001)) {
                    list.add(item);
                    context.getReportBuilder("10020224").report();
                }
            } else if (titles[i] == R.string.setting_auto_finish_portrait) {
                // The auto-finish entry needs both videoType 1 and a roomStyle other than 2.
                if (mVideoModel.getVideoRoomContext().videoType == 1
                        && mVideoModel.getVideoRoomContext().roomStyle != 2) {
                    list.add(item);
                }
            } else if (titles[i] == R.string.not_like_video) {
                // The "not like" entry is offered only when the view model has no video room.
                if (mVideoModel.getVideoRoom() == null) {
                    list.add(item);
                }
            } else if (titles[i] == R.string.debug_show) {
                if (AppSetting.isDebugVersion) {
                    list.add(item);
                }
            } else if (titles[i] == R.string.share) {
                if (showShare) {
                    list.add(item);
                }
            } else if (titles[i] == R.string.help_and_feedback_portrait) {
                // Feedback entry is gated by a boolean gray-config value. The same config group
                // also supplies the URL used in openFeedBackPage.
                if (GrayFeaturesConfigManager.getInstance().getConfigBooleanValue("jaltalor_feedback_control_android",
                        "entrance_show")) {
                    list.add(item);
                }
            } else {
                // Items with no condition (history and report) are added unconditionally.
                list.add(item);
            }
        }
        // The click lambda returns true for every id. The dismiss listener and width are read now,
        // so later setter calls affect only the next build, apart from the dismiss listener, which
        // setOnDismissListener also pushes to the current dialog.
        mPopupWindow = PopupMenuDialog.build(mContext, list,
                ((menuItem, view) -> {
                    switch (menuItem.id) {
                        case R.string.share:
                            share();
                            break;
                        case R.string.video_room_history_portrait:
                            openHistoryList();
                            break;
                        case R.string.not_like_video:
                            unlikeVideo();
                            break;
                        case R.string.report:
                            report();
                            break;
                        case R.string.setting_auto_finish_portrait:
                            popupAutoFinishView();
                            break;
                        case R.string.video_room_manage:
                            videoRoomManage();
                            break;
                        case R.string.debug_show:
                            // Flips the global debug-view flag; no other state here changes.
                            AppSetting.showDebugView = !AppSetting.showDebugView;
                            break;
                        case R.string.help_and_feedback_portrait:
                            openFeedBackPage();
                            break;
                    }
                    return true;
                }), mOnDismissListener, mWidth, true);
    }


    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /**
     * Closes both the menu and the report sheet, whichever of them is showing. popupAutoFinishView
     * relies on this before opening its own UI.
     */
    public void dismiss() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
        if (mClarifySelectMenu != null && mClarifySelectMenu.isShowing()) {
            mClarifySelectMenu.dismiss();
        }
    }


    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * Rebuilds every time, so each item's condition reflects the room state at the moment of
     * showing. x and y are the drop-down offsets from anchorView.
     */
    public void show(View anchorView, int x, int y) {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
        initOptionBar();
        mPopupWindow.showAsDropDown(anchorView, x, y);
    }

    /**
     * Affects only the currently built dialog. It does nothing before the first build or when the
     * content view or container view is missing.
     */
    public void setBackgroundRes(int res) {
        if (mPopupWindow != null) {
            View contentView = mPopupWindow.getContentView();
            if (contentView != null) {
                View container = contentView.findViewById(R.id.pop_windows_container);
                if (container != null) {
                    container.setBackgroundResource(res);
                }
            }
        }
    }

    private void openFeedBackPage() {
        ReportConfig.newBuilder("10020308").setAnchorId(mVideoModel.getVideoRoomContext().anchorId).report();
        // An empty or absent configured URL falls back to the built-in "feedback" page.
        String jump_url = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_feedback_control_android",
                "jump_url");
        if (TextUtils.isEmpty(jump_url)) {
            BrowserActivity.startByPage(mContext, "feedback");
        } else {
            BrowserActivity.start(mContext, jump_url);
        }
    }


    private void popupAutoFinishView() {
        if (autoFinishViewModel == null) {
            autoFinishViewModel = new PortraitAutoFinishViewModel(mVideoModel);
        }
        // Closes the menu and any report sheet before showing the auto-finish UI.
        dismiss();
        autoFinishViewModel.showAutoFinishUI();
    }


    private void share() {
        // Asks the room to share only if one exists, but the listener is notified either way.
        if (null != mVideoModel && mVideoModel.getVideoRoom() != null) {
            mVideoModel.getVideoRoom().share();
        }
        if (mOptionListener != null) {
            mOptionListener.onShare();
        }
    }


    /**
     * Sheet buttons are added in report-item order, so positions below mReportItems.size() map
     * directly to report items. Any other position, such as cancel, skips to the dismiss step.
     */
    public void report() {
        final VideoRoomContext context = mVideoModel.getVideoRoomContext();
        if (mClarifySelectMenu == null || mReportItemsChanged) {
            mReportItemsChanged = false;
            mClarifySelectMenu = ActionSheet.createMenuSheet(mContext);
            for (int i = 0; i < mReportItems.size(); i++) {
                mClarifySelectMenu.addButton(mReportItems.get(i).desc);
            }
            mClarifySelectMenu.addCancelButton(R.string.cancel);
            mClarifySelectMenu.setCanceledOnTouchOutside(true);
            mClarifySelectMenu.setOnButtonClickListener(((buttonView, position) -> {
                // When the user is not logged in, the login flow starts and the method returns
                // without dismissing the sheet.
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(mContext);
                    return;
                }
                if (position < mReportItems.size()) {
                    ReportItem item = mReportItems.get(position);
                    mReportVideo = new ReportVideo(context.getProgramId(), item.type);
                    // Items whose addition is "1" open VideoReportActivity with program id, anchor
                    // id, type and title instead of sending the report request here.
                    if (item.addition.equals("1")) {
                        VideoReportActivity.startReportActivity(mContext, context.getProgramId(), context.anchorId, item.type, context.videoTitle);
                        if (mClarifySelectMenu != null && mClarifySelectMenu.isShowing()) {
                            mClarifySelectMenu.dismiss();
                        }
                        return;
                    }
                    mReportVideo.setAnchorId(context.anchorId).setProgramId(context.getProgramId()).setTitle(context.videoTitle);
                    // On success, the toast shows the message string the request emits. On error,
                    // it shows the fixed report_fail text and logs the throwable.
                    mVideoModel.roomSubscriptions.add(mReportVideo.execute().subscribe((Consumer<String>) msg -> {
                        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), msg, 0).show();
                    }, (Consumer<Throwable>) throwable -> {
                        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.report_fail, 0).show();
                        GLog.i(TAG, throwable.toString());
                    }));

                    int videoScreenType = mVideoModel.getVideoScreenType(0);
                    // Screen type 0 picks the first code; any other value picks the second.
                    String reportCode = (videoScreenType == 0) ? "10021335" : "10020298";
                    ReportConfig.newBuilder(reportCode).setGameId(context.getGameId()).setPosition(item.desc).setAnchorId(context.anchorId).report();
                }
                if (mClarifySelectMenu != null && mClarifySelectMenu.isShowing()) {
                    mClarifySelectMenu.dismiss();
                }
            }));
            // Fires on every close of the sheet, whether after a pick, a cancel or an outside
            // touch.
            mClarifySelectMenu.setOnDismissListener(dialog -> {
                int videoScreenType = mVideoModel.getVideoScreenType(0);
                String reportCode = (videoScreenType == 0) ? "10021334" : "10020297";
                ReportConfig.newBuilder(reportCode).setGameId(context.getGameId()).setAnchorId(context.anchorId).report();
            });
        }
        // An exception from show() is printed and swallowed, so the screen-type report below still
        // runs.
        try {
            mClarifySelectMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int videoScreenType = mVideoModel.getVideoScreenType(0);
        // This extra report is sent only when the screen type is not 0.
        if (videoScreenType != 0) {
            ReportConfig.newBuilder("10020295").setGameId(context.getGameId()).setAnchorId(context.anchorId).report();
        }
    }

    private void unlikeVideo() {
        // The id is captured once so both log lines name the same video.
        final String vid = mVideoModel.getVideoRoomContext().vodId;
        mVideoModel.roomSubscriptions.add(new UnlikeVideo(vid).execute()
                .subscribe((Consumer<Integer>) integer -> {
                    GLog.i(TAG, "unlikeVideo success, vid = " + vid);
                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.thanks_feedback_tip, 0).show();
                }, (Consumer<Throwable>) throwable -> {
                    GLog.e(TAG, "unlikeVideo error, vid = " + vid + ",throwable = " + throwable.toString());
                    // The thanks toast shows on failure as well as on success, so the user sees
                    // the same result either way.
                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.thanks_feedback_tip, 0).show();
                }));
        // The listener is told right away and does not wait for the request's outcome.
        if (mOptionListener != null) {
            mOptionListener.onClickUnLike();
        }
    }

    public void videoRoomManage() {
        // Any exception from building the URL or starting the browser is logged and swallowed. The
        // 10020225 report is sent only if the launch did not throw.
        try {
            VideoRoomContext context = mVideoModel.getVideoRoomContext();
            long anchorId = context.anchorId;
            String realVideoManageUrl = UrlGenerator.getVideoManageUrl(anchorId);
            BrowserActivity.start(mContext, realVideoManageUrl, "live_manage");
            context.getReportBuilder("10020225").report();
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "click videoRoomManage exception:" + e.getMessage());
        }
    }

    private void openHistoryList() {
        // This class does not open the history list itself; it only posts the event for RxBus
        // subscribers.
        RxBus.getInstance().post(new HistoryButtonClickEvent());
        final VideoRoomContext context = mVideoModel.getVideoRoomContext();
        ReportConfig.newBuilder("10020299").setGameId(context.getGameId()).setAnchorId(context.anchorId).report();
    }

    /**
     * Marker event with no data. Subscribers identify it by its type.
     */
    public static class HistoryButtonClickEvent implements RxEvent {
    }

    /**
     * The listener is kept for future builds and is also applied right away to the current dialog,
     * if one exists.
     */
    public void setOnDismissListener(PopupMenuDialog.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
        if (mPopupWindow != null) {
            mPopupWindow.setDismissListener(onDismissListener);
        }
    }

    public void setOptionListener(OptionListener optionListener) {
        this.mOptionListener = optionListener;
    }

    @Override
    public void onClick(View view) {
        // Any click routed to this listener closes the menu popup.
        mPopupWindow.dismiss();
    }

    /**
     * Callbacks run after the share and unlike actions have been started.
     */
    public interface OptionListener {
        void onShare();

        void onClickUnLike();
    }
}
