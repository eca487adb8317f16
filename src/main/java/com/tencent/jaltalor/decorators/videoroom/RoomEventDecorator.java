/*
 * Wires room event features into a video room. It reacts to RxBus requests to open the event
 * dialog and to event-tab clicks, fetches the anchor's event list on start and on refresh, and
 * sends report codes. initVideoRoom must run first, because it fills the context, view model,
 * subscription and activity fields that the other methods read. The open dialog is held only
 * through the weak dialogRef and is closed from stopVideoRoom, from onSwitchOrientation, or from
 * the web page's popBack via RoomEventSwipeBack.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;
import com.tencent.jaltalor.data.model.videoevent.EventInfo;
import com.tencent.jaltalor.domain.interactor.video.event.GetEventDetail;
import com.tencent.jaltalor.helper.rxevent.DirectJumpToEventTab;
import com.tencent.jaltalor.helper.rxevent.EventTabClickEvent;
import com.tencent.jaltalor.helper.rxevent.VideoRoomOpenWidgetEvent;
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface;
import com.tencent.jaltalor.presentation.fragment.video.EventFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.EventDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public class RoomEventDecorator extends RoomDecorator implements RoomTabsDecorator.OnTabChangedListener,
        WebVideoRoomViewModelInterface {

    private static final String TAG = "RoomEventDecorator";

    /**
     * Null until the first openWidgetView call and replaced on each later call, so only the most
     * recently opened dialog can be dismissed from here.
     */
    private WeakReference<EventDialog> dialogRef;
    private CompositeDisposable mSubscriptions;
    private WeakReference<Activity> mActivityRef;
    private VideoRoomContext mVideoRoomContext;
    private VideoRoomViewModel mVideoRoomViewModel;
    // webview相关的，主要用于setSwipeBack来控制拖动返回的逻辑
    private RoomEventSwipeBack roomEventWebBusiness = new RoomEventSwipeBack();

    @Override
    protected void initVideoRoom() {
        // These objects come from the shared decorator container. The subscriptions below are
        // added to its CompositeDisposable, not to one created by this class.
        mSubscriptions = getDecorators().getSubscriptions();
        mVideoRoomContext = getDecorators().getRoomContext();
        mVideoRoomViewModel = getDecorators().getVideoModel();
        // The activity is held weakly, and openWidgetView, handleRoomEventSuccess and
        // reportTabClick return early once get() yields null.
        mActivityRef = new WeakReference<Activity>(mVideoRoomViewModel.getContext());

        // There is no observeOn here, so reporting runs on whatever thread the bus delivers on.
        // Null events, and events without mEventInfo, are dropped.
        mSubscriptions.add(mVideoRoomViewModel.getRxBus().toObservable(EventTabClickEvent.class).subscribe(event -> {
            if (event != null && event.mEventInfo != null) {
                reportTabClick(event.mEventInfo);
            }
        }, e -> GLog.e(TAG, "call: --> " + e.getMessage())));

        // Building and showing the dialog touches views, so this stream is moved to the Android
        // main thread before openWidgetView runs.
        mSubscriptions.add(mVideoRoomViewModel.getRxBus().toObservable(VideoRoomOpenWidgetEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    GLog.i(TAG, "call() called with: event = [" + event + "]");
                    openWidgetView(event.select, event.events);
                }, e -> GLog.e(TAG, "failed to handle VideoRoomOpenWidgetEvent" + e.getMessage())));
        getEventDetail();
    }

    @Override
    protected void stopVideoRoom() {
        super.stopVideoRoom();
        // Runs after the base class stop logic and dismisses the last opened dialog if it still
        // exists.
        if (dialogRef != null) {
            EventDialog eventDialog = dialogRef.get();
            if (eventDialog != null) {
                GLog.i(TAG, "stopVideoRoom dismiss event dialog");
                eventDialog.dismiss();
            }
        }
    }

    private void openWidgetView(int select, EventDetail eventDetail) {

        if (mActivityRef == null || mActivityRef.get() == null) {
            return;
        }

        EventDialog eventDialog;
        boolean isLandscape = mActivityRef.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            eventDialog = EventDialog.createLandEventDialog(mVideoRoomViewModel, eventDetail, select);
        } else {
            // The product is computed as a long before dividing. For example, width 1080 gives
            // 9720 / 16 = 607 after integer division. With height 2340 and a status bar of 80, the
            // portrait dialog gets 2340 - 607 - 80 = 1653.
            int videoHeight = (int) ((DeviceInfoUtil.getWidth(mActivityRef.get()) * 9L) / 16);
            int additionHeight = ImmersiveUtils.getStatusBarHeight(mActivityRef.get());
            int dialogHeight = (int) DeviceInfoUtil.getHeight(mActivityRef.get()) - videoHeight - additionHeight;
            if (mVideoRoomViewModel.getVideoRoom() != null) {
                // The room's own widget dialog height wins whenever it is larger than the computed
                // space.
                dialogHeight = Math.max(mVideoRoomViewModel.getVideoRoom().getWidgetDialogSize(false).second, dialogHeight);
            }

            // A result of zero or below, such as a room value of 0 with a negative computed
            // height, falls back to the overload that takes no height.
            if(dialogHeight<=0){
                eventDialog = EventDialog.createPortraitEventDialog(mVideoRoomViewModel, eventDetail, select, true);
            }else{
                eventDialog = EventDialog.createPortraitEventDialog(mVideoRoomViewModel, eventDetail, select, dialogHeight, true);
            }
        }
        eventDialog.setRoomEventSwipeBackWebBusiness(roomEventWebBusiness);
        eventDialog.show();
        dialogRef = new WeakReference<>(eventDialog);
        reportShowEvent();
    }

    private void reportShowEvent() {
        if (mVideoRoomViewModel != null
                && mVideoRoomViewModel.getContext() != null) {
            int screenType = mVideoRoomContext.getVideoScreenType(mVideoRoomViewModel.getContext());
            // screenType 2 sends one code with the anchor id. Types 0 and 1 share a second code
            // and differ only in the extras value "0" or "1". Any other value sends no report.
            if (screenType == 2) {
                mVideoRoomContext.getReportBuilder("10020701")
                        .setAnchorId(mVideoRoomContext.anchorId)
                        .report();
            } else if (screenType == 0) {
                mVideoRoomContext.getReportBuilder("10020544")
                        .setExtras("0")
                        .setAnchorId(mVideoRoomContext.anchorId)
                        .report();
            } else if (screenType == 1) {
                mVideoRoomContext.getReportBuilder("10020544")
                        .setExtras("1")
                        .setAnchorId(mVideoRoomContext.anchorId)
                        .report();
            }
        }
    }

    @Override
    protected void onVideoRoomRefresh() {
        getEventDetail();
    }

    @Override
    protected void onSwitchOrientation(int orientation, boolean isDestroy) {

        // Any orientation change closes the dialog, whatever isDestroy is. It is not reopened
        // here.
        if (dialogRef != null) {
            EventDialog eventDialog = dialogRef.get();
            if (eventDialog != null) {
                eventDialog.dismiss();
            }
        }
    }

    /**
     * 主动请求活动详情
     */
    private void getEventDetail() {
        // Only videoType 1 rooms fetch events, so for other types hasRoomEvent is never set here.
        // Each call, including each refresh, adds another subscription to the shared composite.
        if (mVideoRoomContext.videoType == 1) {
            mSubscriptions.add(
                    new GetEventDetail(mVideoRoomContext.videoType, mVideoRoomContext.anchorId, 0, 0)
                            .execute().subscribe(detail -> {
                        // A null detail, a null list or an empty list is only logged. This check
                        // is what lets handleRoomEventSuccess read mEventList.get(0) without
                        // checking the size.
                        if (detail != null && detail.mEventList != null && detail.mEventList.size() > 0) {
                            handleRoomEventSuccess(detail);
                            GLog.i(TAG, "GetEventDetail success, eventList size=" + detail.mEventList.size());
                        } else {
                            GLog.i(TAG, "GetEventDetail success, eventList is null");
                        }
                    }, e -> GLog.e(TAG, e.toString()))

            );
        }
    }

    private void handleRoomEventSuccess(EventDetail eventDetail) {

        if (mActivityRef == null || mActivityRef.get() == null) {
            return;
        }

        if (eventDetail != null) {
            // The flag is set before the post below, so a receiver that reads the context while
            // handling DirectJumpToEventTab already sees it as true.
            mVideoRoomContext.hasRoomEvent = true;

            GLog.i(TAG, "first event url is : " + eventDetail.mEventList.get(0).mUrl);

            for (EventInfo eventInfo : eventDetail.mEventList) {
                Log.i(TAG, "handleRoomEventSuccess: " + eventInfo.mId);
            }

            // notify event fragment has data
            mVideoRoomViewModel.getRxBus().post(new DirectJumpToEventTab(eventDetail));

            reportHasEvent();
        }
    }

    /**
     * Called from the EventTabClickEvent subscription. It reports only in videoType 1 rooms and
     * uses the same screenType split as reportShowEvent, but sends the event id as content and no
     * anchor id.
     */
    public void reportTabClick(EventInfo eventInfo) {
        if (mActivityRef == null || mActivityRef.get() == null) {
            return;
        }

        if (eventInfo == null) {
            return;
        }

        int screenType = mVideoRoomContext.getVideoScreenType(mActivityRef.get());
        if (mVideoRoomContext.videoType == 1) {
            if (screenType == 2) {
                mVideoRoomContext.getReportBuilder("10020702")
                        .setContent(String.valueOf(eventInfo.mId))
                        .report();
            } else if (screenType == 0) {
                mVideoRoomContext.getReportBuilder("10020546")
                        .setContent(String.valueOf(eventInfo.mId))
                        .setExtras("0")
                        .report();
            } else if (screenType == 1) {
                mVideoRoomContext.getReportBuilder("10020546")
                        .setContent(String.valueOf(eventInfo.mId))
                        .setExtras("1")
                        .report();
            }

        }
    }

    @Override
    public void onTabChanged(String tag) {
        // Reports only when the selected tab's tag equals EventFragment's class name. It sends the
        // code reportShowEvent uses for screenType 2, but without an anchor id.
        if (TextUtils.equals(EventFragment.class.getName(), tag)) {
            GLog.i(TAG, "reportExposure Event tab show");
            mVideoRoomContext.getReportBuilder("10020701").report();
        }
    }

    private void reportHasEvent() {
        mVideoRoomContext.getReportBuilder("10020543").report();
    }

    /**
     * Returns null if initVideoRoom has not run yet.
     */
    @Override
    public Object getVideoRoomViewModel() {
        return mVideoRoomViewModel;
    }

    /**
     * 负责活动栏弹出框中WebView的setSwipeBack
     */
    private class RoomEventSwipeBack implements HybridUiUtils.HybridSwipeBackInterface {

        @Override
        public void setWebViewPermitPullToRefresh(boolean permit) {

        }

        /**
         * RoomEventSwipeBack is an inner class, so this method reads the outer dialogRef at call
         * time and closes the dialog that was opened last. The other two callbacks do nothing.
         */
        @Override
        public void popBack(String source) {
            // 在webview中点击退出按钮，退出栏目
            if (dialogRef != null) {
                EventDialog eventDialog = dialogRef.get();
                if (eventDialog != null) {
                    eventDialog.dismiss();
                }
            }

        }

        @Override
        public void setNeedIntercept(boolean need) {

        }
    }


}
