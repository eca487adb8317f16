/*
 * Shows a recommended-anchor widget in the live room and opens a dialog of recommended anchors
 * when it is clicked. Widget data passed to recommendAnchors is kept only if it belongs to the
 * current anchor; a recommendation list request then runs. A non-empty result is attached to that
 * data, and refreshWidget decides visibility and schedules the next refresh from the delay the
 * data returns. Login and logout re-run the request for the stored data. onPreInit must run first
 * to capture the subscriptions, the view model and the anchor and game ids. destroyVideoRoom
 * cancels pending work and drops the view model so that later refreshes and reports return early.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.league.RecommendAnchorList;
import com.tencent.jaltalor.data.model.league.RecommendAnchorWidget;
import com.tencent.jaltalor.domain.interactor.league.GetRecommendAnchor;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *  推荐主播小组件，负责显示和浮窗的弹起工作
 */
public class RecommendAnchorWidgetDecorator extends RoomDecorator implements View.OnClickListener, RoomDecorator.RecommendAnchorInstigator, Runnable {
    private static final String TAG = "RoomDecorator.RecommendAnchorWidgetDecorator";

    // 当前进入直播间的主播Id
    private long mAnchorId;
    // 当前直播游戏id
    private String mAppId;
    // 是否显示标志
    private boolean mIsWidgetShow = false;
    // 当前widget数据
    @Nullable
    private RecommendAnchorWidget mCurWidgetData;

    /**
     * Minimum gap in milliseconds between accepted clicks.
     */
    private static final int CLICK_GAP = 1000;  // 防抖延迟
    private long mLastClickTime = 0;  // 上次点击时间
    private String mCurShowWicgetUrl = "";
    /**
     * Held outside the shared composite so the previous request can be cancelled whenever a new
     * one starts, and again at destroy.
     */
    private Disposable mRecommendAnchorSubscription;
    private RecommendAnchorDialog mRecommendAnchorDialog = null;
    private CompositeDisposable mSubscriptions;
    private VideoRoomViewModel mVideoRoomViewModel;
    /**
     * Holds the single pending refresh timer; postRefreshWidgetTask cancels the old one before
     * scheduling a new one.
     */
    private Disposable mRefreshWidgetSubscription;
    private SimpleDraweeView mWidgetImg;

    @Override
    protected void onPreInit() {
        super.onPreInit();
        mSubscriptions = getDecorators().getSubscriptions();
        mVideoRoomViewModel = getDecorators().getVideoModel();
        VideoRoomContext context = getDecorators().getRoomContext();
        if (context != null) {
            mAnchorId = context.anchorId;
            mAppId = context.getGameId();
        }
        // Reset on every pre-init, so the widget begins treated as hidden.
        mIsWidgetShow = false;
    }

    @Override
    protected void initVideoRoom() {
        super.initVideoRoom();
        initLoginEvent();
    }

    private void initLoginEvent() {
        RecommendAnchorWidgetDecorator self = this;
        // Uses the global bus rather than the room view model's bus; handling is moved to the main
        // thread.
        mSubscriptions.add(RxBus.getInstance().toObservable(LoginEvent.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<LoginEvent>) event -> {
                    String type = event.getEventType();
                    if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGIN, type)
                            || TextUtils.equals(LoginEvent.EVENT_TYPE_LOGOUT, type)) {
                        // The list is refetched after a login or logout; if no widget data is
                        // stored yet, the fetch returns at once.
                        self.fetchAnchorListInfo();
                    }
                }, (Consumer<Throwable>) e -> {
                    GLog.e(TAG, "initLoginEvent exception:" + e.getMessage());
                }));
    }

    private void fetchAnchorListInfo() {
        // Nothing is fetched until recommendAnchors has stored widget data.
        if (mCurWidgetData == null) {
            return;
        }
        // Cancelling the in-flight request means only the newest response reaches
        // onFetchAnchorListInfo.
        if (mRecommendAnchorSubscription != null && !mRecommendAnchorSubscription.isDisposed()) {
            mRecommendAnchorSubscription.dispose();
        }
        GetRecommendAnchor getRecommendAnchor = new GetRecommendAnchor(mAnchorId);
        RecommendAnchorWidgetDecorator self = this;
        mRecommendAnchorSubscription = getRecommendAnchor.execute()
                .subscribe((Consumer<RecommendAnchorList>) data -> {
                    if (data != null) {
                        self.onFetchAnchorListInfo(data);
                    } else {
                        GLog.w(TAG, "fetch anchor list info failed, data is null");
                    }
                }, (Consumer<Throwable>) e -> {
                    GLog.e(TAG, "fetch anchor list info error:" + e.toString());
                });
    }

    private void onFetchAnchorListInfo(@NotNull RecommendAnchorList recommendAnchorList) {
        // Drops a response whose anchor differs from the stored widget, for example one that
        // arrives after data for another anchor replaced it.
        if (mCurWidgetData == null || mCurWidgetData.anchorId != recommendAnchorList.anchorId) {
            GLog.w(TAG, "handle anchor list info failed, not need to handle");
            return;
        }
        // An empty list leaves the stored widget data and the display as they were.
        if (Checker.isEmpty(recommendAnchorList.recommendAnchors)) {
            GLog.w(TAG, "handle anchor list info failed, anchorList is empty");
            return;
        }
        mCurWidgetData.recommendAnchorList = recommendAnchorList;
        refreshWidget();
    }

    @Override
    public void recommendAnchors(RecommendAnchorWidget widgetData) {
        if (widgetData != null) {
            // Data for another anchor is ignored and does not replace the current data.
            if (mAnchorId != widgetData.anchorId) {
                GLog.w(TAG, "receive widget with another anchor id:" + widgetData.anchorId + ", cur anchor id:" + mAnchorId);
                return;
            }
            mCurWidgetData = widgetData;
            fetchAnchorListInfo();
        } else {
            GLog.w(TAG, "receive empty widget info");
        }
    }

    /**
     * 刷新Widget
     */
    private void refreshWidget() {
        // destroyVideoRoom nulls the view model, so this guard stops refreshes whose timer fires
        // after teardown.
        if (mVideoRoomViewModel == null || mVideoRoomViewModel.getContext() == null) {
            GLog.w(TAG, "refresh widget failed , video room is destroy");
            return;
        }
        if (mCurWidgetData == null) {
            GLog.w(TAG, "refresh widget failed , widget data is null");
            return;
        }
        // checkAndChangeIsShow updates isShow and returns the seconds until the next check; zero
        // or less schedules no further refresh.
        long nextRefreshSeconds = mCurWidgetData.checkAndChangeIsShow();
        GLog.i(TAG, "refreshWidget " + (mCurWidgetData != null ? mCurWidgetData.toString() : "null"));
        if (nextRefreshSeconds > 0) {
            postRefreshWidgetTask(nextRefreshSeconds);
        }
        // The widget is hidden when the data is not marked shown or has no icon. Hiding also
        // cancels the timer posted just above, so a hidden widget is not re-checked until new data
        // or an orientation change.
        if (mCurWidgetData == null || !mCurWidgetData.isShow || TextUtils.isEmpty(mCurWidgetData.widgetIcon)) {
            hideAnchorWidget();
        } else {
            showAnchorWidget();
        }
    }

    /**
     * 投递刷新widget任务
     * @param nextRefreshSeconds 多少秒后刷新
     */
    private void postRefreshWidgetTask(long nextRefreshSeconds) {
        unsubscriptionRefreshWidgetTask();
        RecommendAnchorWidgetDecorator self = this;
        // The timer fires on the main thread and calls refreshWidget, which may post the next
        // timer; this chains refreshes at the delays the data supplies. The mapped value is
        // unused.
        mRefreshWidgetSubscription = Observable.timer(nextRefreshSeconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(aLong -> {
                    self.refreshWidget();
                    return true;
                }).subscribe((Consumer<Boolean>) data -> {
                }, (Consumer<Throwable>) e -> {
                    GLog.e(TAG, "handle refresh widget task error:" + e.toString());
                });
    }

    /**
     * 解除订阅刷新widget任务
     */
    private void unsubscriptionRefreshWidgetTask() {
        // A subscription is disposed and nulled only if it is still live.
        if (mRefreshWidgetSubscription != null && !mRefreshWidgetSubscription.isDisposed()) {
            mRefreshWidgetSubscription.dispose();
            mRefreshWidgetSubscription = null;
        }
    }

    /**
     * 显示主播组件
     */
    private void showAnchorWidget() {
    }

    /**
     * 隐藏主播Widget
     */
    private void hideAnchorWidget() {
        unsubscriptionRefreshWidgetTask();
    }

    @Override
    public void onClick(View v) {
        // 防抖
        long nowTime = SystemClock.uptimeMillis();
        // Uptime is unaffected by wall-clock changes. Example: clicks at 5000 and 5600 ms, so the
        // second is dropped; a click at 6000 ms is accepted.
        if (nowTime - mLastClickTime < CLICK_GAP) {
            return;
        }
        mLastClickTime = nowTime;
        // The time is stored before this check, so even a click that opens nothing restarts the
        // debounce window. Nothing opens unless the widget is flagged shown and a non-empty list
        // has been fetched.
        if (!mIsWidgetShow || mCurWidgetData == null ||
                mCurWidgetData.recommendAnchorList == null || Checker.isEmpty(mCurWidgetData.recommendAnchorList.recommendAnchors)) {
            return;
        }
        IVideoControllerView controllerView = getDecorators().getControllerView();
        if (controllerView != null) {
            // The video controller is hidden before the dialog opens.
            controllerView.setControllerVisible(View.GONE);
        }
        showRecommendAnchorDialog(mCurWidgetData.recommendAnchorList);
        reportEvent("18040409", mAnchorId, 2);
    }

    private void showRecommendAnchorDialog(RecommendAnchorList data) {
        GLog.i(TAG, "getRecommendAnchor list success:" + data.toString());
        // An open dialog is updated in place. Otherwise a new one is built with the current
        // orientation, and only that case sends the second report.
        if(mRecommendAnchorDialog != null && mRecommendAnchorDialog.isShowing()){
            mRecommendAnchorDialog.updateRecommendList(data);
        }else if (mVideoRoomViewModel != null){
            FragmentActivity activity = mVideoRoomViewModel.getContext();
            if(activity != null){
                // Orientation code 1 is treated as landscape here, and reportEvent uses the same
                // test.
                boolean isLandscape = DeviceInfoUtil.getCurrentScreenOrien(activity) == 1;
                mRecommendAnchorDialog = new RecommendAnchorDialog(activity, isLandscape, data);
                mRecommendAnchorDialog.setLiveInfo(mAnchorId, mAppId);
                mRecommendAnchorDialog.show();
                reportEvent("18040415", mAnchorId, 2);
            }
        }
    }

    @Override
    protected void destroyVideoRoom(boolean isConfigChange) {
        super.destroyVideoRoom(isConfigChange);
        // The dialog, the list request and the refresh timer are all released here, since none of
        // them belongs to the shared composite.
        if (mRecommendAnchorDialog != null) {
            mRecommendAnchorDialog.dismiss();
        }
        // 取消网络请求订阅
        if (mRecommendAnchorSubscription != null && !mRecommendAnchorSubscription.isDisposed()) {
            mRecommendAnchorSubscription.dispose();
        }
        unsubscriptionRefreshWidgetTask();
        // With the view model null, refreshWidget, reportEvent and showRecommendAnchorDialog
        // return early if anything still fires.
        mVideoRoomViewModel = null;
    }

    private void reportEvent(String action, long liveId, int green) {
        if (mVideoRoomViewModel == null || mVideoRoomViewModel.getContext() == null) {
            return;
        }
        boolean isHorizontal = DeviceInfoUtil.getCurrentScreenOrien(mVideoRoomViewModel.getContext()) == 1;
        ReportConfig.Builder reportConfig = ReportConfig.newBuilder(action);
        reportConfig.setGameId(mAppId);
        // Position is "0" for orientation code 1 and "1" otherwise.
        reportConfig.setPosition(isHorizontal ? "0" : "1");
        // A green value of 2 gives content "0", other non-negative values give "1", and a negative
        // value leaves content unset; both callers pass 2.
        if (green >= 0) {
            reportConfig.setContent(green == 2 ? "0" : "1");
        }
        reportConfig.setExtras(String.valueOf(mAnchorId));
        // The anchor id is set only for positive values, while extras always carry mAnchorId as
        // text.
        if (liveId > 0) {
            reportConfig.setAnchorId(liveId);
        }
        reportConfig.report();
    }

    @Override
    public void run() {
        // Lets the decorator be run as a Runnable that performs a widget refresh.
        refreshWidget();
    }

    @Override
    protected void onSwitchOrientation(int orientation, boolean isLandscape) {
        // The dialog took its orientation flag when it was built, so it is dismissed on rotation,
        // and the widget is then re-evaluated.
        if (mRecommendAnchorDialog != null && mRecommendAnchorDialog.isShowing()) {
            mRecommendAnchorDialog.dismiss();
        }
        // 刷新widget
        refreshWidget();
    }
}
