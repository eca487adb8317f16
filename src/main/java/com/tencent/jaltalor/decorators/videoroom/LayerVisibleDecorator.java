/*
 * Computes whether an overlay layer in the video room should be visible and tells registered
 * listeners when that answer changes. All inputs live in one LayerState object. Gift combo events,
 * video controller events, tab changes, panel changes and orientation switches each update a flag
 * and then call trigger. trigger recomputes visibility and calls showLayer or hideLayer only when
 * the result changes. Notifications carry a cloned snapshot of the state and are posted to the
 * main thread. initVideoRoom must run before any event arrives, because it wires the shared
 * subscriptions, room context and view model that the handlers use.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.rxevent.GiftEvent;
import com.tencent.jaltalor.helper.rxevent.VideoControllerEvent;
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

public class LayerVisibleDecorator extends RoomDecorator implements RoomDecorator.LayerVisibleInstigator {
    public static final String TAG = "RoomDecorator.LayerVisibleDecorator";
    private CompositeDisposable mSubscriptions;
    private VideoRoomViewModel mVideoRoomViewModel;
    private VideoRoomContext mRoomContext;
    /**
     * Single mutable state shared by every handler; getLayerState returns this same instance, not
     * a copy.
     */
    private LayerState mLayerState = new LayerState();

    /**
     * A HashSet, so adding the same listener twice keeps one entry and it is notified once per
     * change.
     */
    private Set<LayerVisibleChangeListener> mVisibleChangeListeners = new HashSet<>();

    public interface LayerVisibleChangeListener {
        void onVisibleChange(boolean isVisible, LayerState state);
    }

    /**
     * Every field is a primitive, so the shallow copy from Object.clone is a fully independent
     * snapshot.
     */
    public class LayerState implements Cloneable {
        // 当前显示类型
        private int curScreenType = -1;
        // 视频控制栏是否锁定
        public boolean isVideoControllerLocked = false;
        // 视频控制栏是否显示
        public boolean isVideoControllerShow = false;
        // 视频控制栏是否初始化
        public boolean isVideoControllerInit = false;
        // 是否位于聊天页面
        public boolean isChatTab = false;
        // 是否处于送礼连击状态
        public boolean isComboState = false;
        // 是否面板显示
        public boolean isPanelDisplay = false;
        // 当前显示层当前状态
        private int curState = STATE_NOT_INIT;

        /**
         * curState starts at STATE_NOT_INIT, so the first trigger always differs from it and
         * always calls showLayer or hideLayer.
         */
        public static final int STATE_NOT_INIT = 0; // 状态未初始化
        public static final int STATE_SHOW = 1; // 状态展示
        public static final int STATE_HIDE = 2; // 状态隐藏

        public boolean isCurrentLayerDisplay() {
            return curState == STATE_SHOW;
        }

        private void trigger() {
            int nextState;
            // Combo state hides the layer in every screen type. For screen type 2 the layer shows
            // only on the chat tab with no panel open; any other type needs the controller
            // initialised, unlocked and shown. Example: type 1 with the controller initialised,
            // unlocked and shown, and no combo, gives SHOW.
            boolean isCurrentDisplay = !isComboState && ((curScreenType == 2)
                    ? isChatTab && !isPanelDisplay : isVideoControllerInit && !isVideoControllerLocked && isVideoControllerShow);
            nextState = isCurrentDisplay ? STATE_SHOW : STATE_HIDE;
            // Repeated triggers with an unchanged result notify nobody, so handlers may call
            // trigger freely.
            if (nextState != curState) {
                curState = nextState;
                if (curState == STATE_SHOW) {
                    showLayer();
                } else {
                    hideLayer();
                }
            }
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    @Override
    protected void initVideoRoom() {
        mSubscriptions = getDecorators().getSubscriptions();
        mRoomContext = getDecorators().getRoomContext();
        mVideoRoomViewModel = getDecorators().getVideoModel();
        initButtonState();
        initEventReceive();
    }

    private void initButtonState() {
        // Screen type is read here and refreshed only in onSwitchOrientation.
        mLayerState.curScreenType = mRoomContext.getVideoScreenType(mVideoRoomViewModel.getContext());
        // Outside screen type 2 the controller flags start false, so the layer stays hidden until
        // a VideoControllerEvent of type 1 arrives.
        if (mLayerState.curScreenType != 2) {
            mLayerState.isVideoControllerShow = false;
            mLayerState.isVideoControllerLocked = false;
        } else {
            Fragment fragment = getDecorators().getCurrentFragment();
            // A null fragment maps to an empty name, which never matches ChatFragment, so
            // isChatTab becomes false.
            String curTabName = fragment == null ? "" : fragment.getClass().getName();
            mLayerState.isChatTab = TextUtils.equals(ChatFragment.class.getName(), curTabName);
        }
        mLayerState.trigger();
    }

    private void initEventReceive() {
        mSubscriptions.add(mVideoRoomViewModel.getRxBus().toObservable(GiftEvent.class)
                .subscribe((Consumer<GiftEvent>) event -> {
                    String eventType = event.getEventType();
                    GLog.i(TAG, "GiftEvent event=" + eventType);
                    // Other gift event types leave isComboState unchanged but still re-run
                    // trigger.
                    if ("startSendGift".equals(eventType)) {
                        mLayerState.isComboState = true;
                    } else if ("stopSendGift".equals(eventType)) {
                        mLayerState.isComboState = false;
                    }
                    mLayerState.trigger();
                }, (Consumer<Throwable>) e -> {
                    GLog.e(TAG, "observable exception=" + e.getMessage());
                }));

        mSubscriptions.add(mVideoRoomViewModel.getRxBus().toObservable(VideoControllerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<VideoControllerEvent>) event -> {
                    // Any controller event, locked or not, marks the controller initialised.
                    mLayerState.isVideoControllerInit = true;
                    if (event.isLocked()) {
                        mLayerState.isVideoControllerLocked = true;
                    } else {
                        mLayerState.isVideoControllerLocked = false;
                        int eventType = event.getEventType();
                        GLog.i(TAG, "VideoControllerEvent event=" + eventType);
                        // Event types other than 1 and 2 keep the previous shown flag.
                        switch (eventType) {
                            case 1:
                                mLayerState.isVideoControllerShow = true;
                                break;
                            case 2:
                                mLayerState.isVideoControllerShow = false;
                                break;
                        }
                    }
                    // In screen type 2, controller flags are recorded but do not re-evaluate
                    // visibility; they count at the next trigger from another source, such as an
                    // orientation change.
                    if (mLayerState.curScreenType != 2) {
                        mLayerState.trigger();
                    }
                }, (Consumer<Throwable>) e -> {
                    GLog.e(TAG, e.toString());
                }));

        getDecorators().addTabChangeListener(tabName -> {
            // Tab changes are only applied in screen type 2; elsewhere isChatTab keeps its old
            // value, which trigger ignores.
            if (mLayerState.curScreenType == 2) {
                mLayerState.isChatTab = TextUtils.equals(tabName, ChatFragment.class.getName());
                mLayerState.trigger();
            }
        });

    }

    private void showLayer() {
        GLog.i(TAG, "showLayer");
        // With no listeners the transition is still stored in curState; only delivery is skipped.
        if (mVisibleChangeListeners.size() == 0) {
            return;
        }
        notify(true);
    }

    private void hideLayer() {
        GLog.i(TAG, "hideLayer");
        if (mVisibleChangeListeners.size() == 0) {
            return;
        }
        notify(false);
    }

    private void notify(boolean isShow) {
        // If cloning throws, the live object is passed instead, so listeners could see later
        // changes.
        LayerState lastState = mLayerState;
        try {
            lastState = (LayerState) mLayerState.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        LayerVisibleDecorator self = this;
        LayerState state = lastState;

        // Delivery is posted to the main thread, so listeners run after trigger returns. The set
        // is read at delivery time, so a listener added in between also gets this notification.
        mSubscriptions.add(Observable.just(Boolean.valueOf(isShow))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) b1 -> {
                    for (LayerVisibleChangeListener listener : self.mVisibleChangeListeners) {
                        listener.onVisibleChange(b1, state);
                    }
                }, (Consumer<Throwable>) e1 -> {
                    GLog.e(TAG, "notify:" + e1.getMessage());
                }));
    }

    @Override
    public boolean currentLayerVisible() {
        return mLayerState.isCurrentLayerDisplay();
    }

    @Override
    public void addLayerVisibleChangeListener(LayerVisibleChangeListener listener) {
        mVisibleChangeListeners.add(listener);
        // The new listener is called at once, synchronously, with the live state rather than a
        // snapshot, so it starts in sync without waiting for a change.
        listener.onVisibleChange(mLayerState.isCurrentLayerDisplay(), mLayerState);
    }

    @Override
    public void removeButtonVisibleChangeListener(LayerVisibleChangeListener listener) {
        mVisibleChangeListeners.remove(listener);
    }

    @Override
    public LayerState getLayerState() {
        return mLayerState;
    }

    @Override
    protected void onPanelChange(int panelId, int visible, int role) {
        // Any nonzero visible value counts as a displayed panel; panelId and role are not used.
        mLayerState.isPanelDisplay = visible != 0;
        mLayerState.trigger();
    }

    @Override
    protected void onSwitchOrientation(int newRotation, boolean isLand) {
        // Screen type is re-read because rotation can move between type 2 and other types, which
        // changes the flags trigger uses.
        mLayerState.curScreenType = mRoomContext.getVideoScreenType(mVideoRoomViewModel.getContext());
        mLayerState.trigger();
    }
}
