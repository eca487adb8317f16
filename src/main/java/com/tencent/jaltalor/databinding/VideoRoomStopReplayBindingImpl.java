/*
 * Drives the subscribe button of the stop-replay layout from a ViewReplayViewModel. Calling
 * setReplayInfo, or changing the model's isSubscribed ObservableField, sets dirty bits and
 * requests a rebind. executeBindings then takes the flags, re-registers the observer on the
 * current isSubscribed field, picks text, text color and background from its boolean, and points
 * the click listener at the model's onClickSubscribe. Bits 0x1 (isSubscribed changed), 0x2 (model
 * replaced) and 0x4 (full invalidate) decide which updates run.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels.ViewReplayViewModel;

public class VideoRoomStopReplayBindingImpl extends VideoRoomStopReplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the marquee view is found by id, at slot 2. The root (slot 0) and the button (slot
        // 1) are found by tags, which the constructor clears.
        sViewsWithIds.put(R.id.shmtv_subscribe_content, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept across rebinds, so a listener object is created only the first time a non-null model is
     * bound.
     */
    private VideoRoomStopReplayBindingImpl.OnClickListenerImpl mReplayInfoOnClickSubscribeAndroidViewViewOnClickListener;

    public VideoRoomStopReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoRoomStopReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the observer registration for
        // replayInfo.isSubscribed.
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.presentation.widget.textview.SingleHorizontalMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, in executeBindings, so a full
                // invalidate runs every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the property id handled as replayInfo, the same id setReplayInfo passes to
        // notifyPropertyChanged; any other id returns false.
        if (95 == variableId) {
            setReplayInfo((ViewReplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplayInfo(@Nullable ViewReplayViewModel ReplayInfo) {
        this.mReplayInfo = ReplayInfo;
        synchronized(this) {
            // 0x2 lies in both masks, 0x7 and 0x6, so replacing the model refreshes the button's
            // look and its click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isSubscribed field registered in executeBindings.
                return onChangeReplayInfoIsSubscribed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplayInfoIsSubscribed(androidx.databinding.ObservableField<java.lang.Boolean> ReplayInfoIsSubscribed, int fieldId) {
        // fieldId 0 signals a change of the whole observable, and returning true asks the base
        // class to rebind. Bit 0x1 lies only in mask 0x7, so a value change restyles the button
        // without rewiring its listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxReplayInfoIsSubscribedGet = false;
        android.graphics.drawable.Drawable subscribeBtnAndroidDrawableSubscribeMinBtnForTopTipBgSubscribeBtnAndroidDrawableUnsubscribeMinBtnForTopTipBg = null;
        com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels.ViewReplayViewModel replayInfo = mReplayInfo;
        java.lang.String subscribeBtnAndroidStringVideoRoomSubscribedTvSubscribeBtnAndroidStringVideoRoomUnsubscribeTv = null;
        java.lang.Boolean replayInfoIsSubscribedGet = null;
        int subscribeBtnAndroidColorBlackSubscribeBtnAndroidColorSecondLevelFillColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> replayInfoIsSubscribed = null;

        // Entered for any of bits 0x1, 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (replayInfo != null) {
                    // read replayInfo.isSubscribed
                    replayInfoIsSubscribed = replayInfo.isSubscribed();
                }
                // Points slot 0 at the current isSubscribed field, or drops the registration when
                // it is null, so a replaced model's old field no longer triggers rebinds.
                updateRegistration(0, replayInfoIsSubscribed);


                if (replayInfoIsSubscribed != null) {
                    // read replayInfo.isSubscribed.get()
                    replayInfoIsSubscribedGet = replayInfoIsSubscribed.get();
                }
            // safeUnbox turns a null Boolean into false. With true, the button gets
            // video_room_subscribed_tv, second_level_fill_color and
            // subscribe_min_btn_for_top_tip_bg. With false, null, or no model at all, it gets
            // video_room_unsubscribe_tv, black and unsubscribe_min_btn_for_top_tip_bg.
            androidxDatabindingViewDataBindingSafeUnboxReplayInfoIsSubscribedGet = androidx.databinding.ViewDataBinding.safeUnbox(replayInfoIsSubscribedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReplayInfoIsSubscribedGet) {
                        // These branch bits go only on the local copy of the flags; mDirtyFlags is
                        // already zero.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnbox(replayInfo.isSubscribed.get()) ? @string/video_room_subscribed_tv : @string/video_room_unsubscribe_tv
                subscribeBtnAndroidStringVideoRoomSubscribedTvSubscribeBtnAndroidStringVideoRoomUnsubscribeTv = ((androidxDatabindingViewDataBindingSafeUnboxReplayInfoIsSubscribedGet) ? (subscribeBtn.getResources().getString(R.string.video_room_subscribed_tv)) : (subscribeBtn.getResources().getString(R.string.video_room_unsubscribe_tv)));
                // read androidxDatabindingViewDataBindingSafeUnbox(replayInfo.isSubscribed.get()) ? @color/second_level_fill_color : @color/black
                subscribeBtnAndroidColorBlackSubscribeBtnAndroidColorSecondLevelFillColor = ((androidxDatabindingViewDataBindingSafeUnboxReplayInfoIsSubscribedGet) ? (getColorFromResource(subscribeBtn, R.color.second_level_fill_color)) : (getColorFromResource(subscribeBtn, R.color.black)));
                // read androidxDatabindingViewDataBindingSafeUnbox(replayInfo.isSubscribed.get()) ? @drawable/subscribe_min_btn_for_top_tip_bg : @drawable/unsubscribe_min_btn_for_top_tip_bg
                subscribeBtnAndroidDrawableSubscribeMinBtnForTopTipBgSubscribeBtnAndroidDrawableUnsubscribeMinBtnForTopTipBg = ((androidxDatabindingViewDataBindingSafeUnboxReplayInfoIsSubscribedGet) ? (getDrawableFromResource(subscribeBtn, R.drawable.subscribe_min_btn_for_top_tip_bg)) : (getDrawableFromResource(subscribeBtn, R.drawable.unsubscribe_min_btn_for_top_tip_bg)));
        }
        // Applies background, then text, then text color, all from the values chosen above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subscribeBtn, subscribeBtnAndroidDrawableSubscribeMinBtnForTopTipBgSubscribeBtnAndroidDrawableUnsubscribeMinBtnForTopTipBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeBtn, subscribeBtnAndroidStringVideoRoomSubscribedTvSubscribeBtnAndroidStringVideoRoomUnsubscribeTv);
            this.subscribeBtn.setTextColor(subscribeBtnAndroidColorBlackSubscribeBtnAndroidColorSecondLevelFillColor);
        }
        // Mask 0x6 skips this step on an isSubscribed-only change (0x1), because the listener
        // depends on the model, not on the flag.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model clears the listener. Otherwise the cached listener is pointed at the
            // current model and reused.
            this.subscribeBtn.setOnClickListener((replayInfo == null) ? null : (android.view.View.OnClickListener) (((mReplayInfoOnClickSubscribeAndroidViewViewOnClickListener == null) ? (mReplayInfoOnClickSubscribeAndroidViewViewOnClickListener = new VideoRoomStopReplayBindingImpl.OnClickListenerImpl()) : mReplayInfoOnClickSubscribeAndroidViewViewOnClickListener).setValue(replayInfo)));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onClickSubscribe receives each click; it is replaced on every pass that
         * includes bit 0x2 or 0x4.
         */
        private ViewReplayViewModel value;
        public OnClickListenerImpl setValue(ViewReplayViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSubscribe(view);
        }
    }
}
