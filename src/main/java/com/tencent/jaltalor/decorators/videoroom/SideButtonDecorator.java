/*
 * Owns a pendant overlay in the video room and drives its visibility. initVideoRoom caches the
 * view model and subscriptions and subscribes to VideoControllerEvent. The pendant layout is
 * created lazily on the first AV success or failure, unless a gray config switch forbids it.
 * Lifecycle, panel and orientation callbacks forward to the layout only once it exists. Controller
 * events are turned into a PendantVisibleEvent on the global RxBus, keyed by anchor id, instead of
 * touching the layout directly. The PendantInstigator methods let other decorators refresh the
 * root and state or toggle visibility.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.widget.FrameLayout;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.decorators.AVType;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.rxevent.PendantVisibleEvent;
import com.tencent.jaltalor.helper.rxevent.VideoControllerEvent;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.pendant.LiveRoomPendantLayout;
import com.tencent.jaltalor.state.video.VideoRoomState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nullable;

public class SideButtonDecorator extends RoomDecorator implements RoomDecorator.PendantInstigator {
    public static final String TAG = "RoomDecorator.SideButtonDecorator";

    /**
     * The room's shared container, so the event subscription is disposed with the room.
     */
    private CompositeDisposable mSubscriptions;
    private VideoRoomViewModel mVideoRoomViewModel;
    /**
     * Stays null until initLayout succeeds. Every use null-checks it, so all pendant calls are
     * no-ops before then or when the pendant is forbidden.
     */
    @Nullable
    private LiveRoomPendantLayout mPendantLayout;


    @Override
    protected void initVideoRoom() {
        mVideoRoomViewModel = getDecorators().getVideoModel();
        mSubscriptions = getDecorators().getSubscriptions();
        initEventReceive();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPendantLayout != null) {
            mPendantLayout.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPendantLayout != null) {
            mPendantLayout.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPendantLayout != null) {
            mPendantLayout.onStop();
        }
    }

    @Override
    protected void onGetAVSuccess(AVType avType) {
        super.onGetAVSuccess(avType);
        // Both AV success and failure build the layout, so the pendant appears whether or not AV
        // loaded. A later call stops at the repeat guard.
        initLayout();
    }

    @Override
    protected void onGetAVFail(AVType avType) {
        super.onGetAVFail(avType);
        initLayout();
    }

    private void initLayout() {
        if (mPendantLayout != null) {
            GLog.w(TAG, "repeating init layout");
            return;
        }
        // A context is needed to construct the view. Without it, creation is skipped until the
        // next AV callback.
        if (mVideoRoomViewModel == null || mVideoRoomViewModel.getContext() == null) {
            GLog.w(TAG, "room view model or context is null");
            return;
        }
        //灰色降级
        boolean forbidPendant = GrayFeaturesConfigManager.getInstance().getConfigBooleanValue(
                "android_webview", "forbid_pendant");
        // The remote switch forbid_pendant in group android_webview keeps mPendantLayout null for
        // the whole room.
        if (forbidPendant) {
            GLog.w(TAG, "gray config forbid pendant layout");
            return;
        }

        mPendantLayout = new LiveRoomPendantLayout(mVideoRoomViewModel.getContext());
        mPendantLayout.setVideoRoomViewModel(mVideoRoomViewModel);
        // The root containers are attached first, then the current state value and room style are
        // pushed into the new layout.
        updatePendantRoot();
        updatePendantState();
    }

    private void initEventReceive() {
        if (mVideoRoomViewModel == null) {
            GLog.w(TAG, "init event receive error, room view model is null");
            return;
        }
        // Events are observed on the main thread. This subscription exists only if the view model
        // was present at initVideoRoom.
        mSubscriptions.add(mVideoRoomViewModel.getRxBus().toObservable(VideoControllerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> {
                            //筛选mIsLocked后也不需要管是什么EventType，因为在mIsLocked状态下所有的状态都得置为隐藏
                            boolean mIsShow;
                            boolean mIsLocked;
                            // A locked controller sets both flags true, and mIsLocked alone later
                            // forces a hide. When unlocked, event type 2 hides and every other
                            // type shows.
                            if (event.isLocked()) {
                                mIsLocked = mIsShow = true;
                            } else {
                                mIsLocked = false;
                                switch (event.getEventType()) {
                                    case 2:
                                        mIsShow = false;
                                        break;
                                    default:
                                        mIsShow = true;
                                }
                            }
                            VideoRoomState state = mVideoRoomViewModel.getState();
                            // State value 2 posts nothing. State 0 always posts isShown true,
                            // whatever the lock or event. Any other state hides when the
                            // controller is locked, the event is type 2, or the live video has
                            // ended.
                            if (state != null && state.fetchStateValue() != 2) {
                                boolean isShown = true;
                                if (state.fetchStateValue() != 0) {
                                    boolean isVideoOver = mVideoRoomViewModel.getVideoRoomContext().liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END;
                                    if (mIsLocked || !mIsShow || isVideoOver) {
                                        isShown = false;
                                    }
                                    // A hide is suppressed when the controller view forbids
                                    // visibility changes: nothing is posted and the pendant keeps
                                    // its current visibility. For example, state 1 with event type
                                    // 2 and changes disabled posts nothing.
                                    if (!isShown && mVideoRoomViewModel != null && mVideoRoomViewModel.getCommonControllerView() != null) {
                                        if (!mVideoRoomViewModel.getCommonControllerView().getEnableChangeControllerVisible()) {
                                            return;
                                        }
                                    }
                                }
                                RxBus.getInstance().post(new PendantVisibleEvent(mVideoRoomViewModel.getVideoRoomContext().anchorId, isShown));
                            }
                        },
                        throwable -> {
                            GLog.e(TAG, throwable.toString());
                        }
                )
        );
    }

    @Override
    protected void onSwitchOrientation(int orientation, boolean origin) {
        updatePendantState();
    }

    @Override
    protected void onPanelChange(int fromState, int currentState, int lastTabIndex) {
        super.onPanelChange(fromState, currentState, lastTabIndex);
        // Only panel state 0 shows the pendant; any open panel hides it.
        boolean isShow = (currentState == 0);
        if (mPendantLayout != null) {
            mPendantLayout.showOrHide(isShow);
        }
    }

    @Override
    protected void onHideAllPanel() {
        super.onHideAllPanel();
        if (mPendantLayout != null) {
            // With every panel hidden, the pendant is shown again.
            mPendantLayout.showOrHide(true);
        }
    }

    @Override
    protected void stopVideoRoom() {
        super.stopVideoRoom();
        if (mPendantLayout != null) {
            // The layout is released at room stop.
            mPendantLayout.onDestroy();
        }
    }

    @Override
    public void updatePendantState() {
        if (mPendantLayout != null) {
            // mVideoRoomViewModel is non-null here, because the layout is only created after the
            // view model was checked.
            VideoRoomState currentState = mVideoRoomViewModel.getState();
            if (currentState != null) {
                mPendantLayout.update(currentState.fetchStateValue(), mVideoRoomViewModel.getVideoRoomContext().roomStyle);
            }
        }
    }

    @Override
    public void updatePendantRoot() {
        if (mPendantLayout != null) {
            // Without a chat fragment, null is passed as the panel container, and only the outer
            // foreground view is supplied.
            FrameLayout panelLayout = getDecorators().getChatFragment() == null ? null : getDecorators().getChatFragment().getPendantContainer();
            mPendantLayout.ensureRootView(panelLayout, mVideoRoomViewModel.roomBaseLayout.outerForegroundView);
        }
    }

    @Override
    public void showOrHidePendant(boolean isShow) {
        if (mPendantLayout != null) {
            mPendantLayout.showOrHide(isShow);
        }
    }
}
