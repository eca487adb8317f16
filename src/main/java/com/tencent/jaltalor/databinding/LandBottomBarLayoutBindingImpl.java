/*
 * Binds a landscape bottom control bar layout to a CommonControllerViewModel, pushing the model's
 * observable fields into view visibility, padding, margins, icons, enabled state and click
 * listeners. Setting the model or any observed field only ORs a bit into mDirtyFlags and requests
 * a rebind; executeBindings later snapshots and clears those bits, reads the observables those
 * bits affect, and writes only to the views they touch. Each observable is registered under a
 * fixed local id from 0 to 8, and onFieldChange maps that id back to its dirty bit. Click
 * listeners are cached instances re-pointed at the current model on each rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class LandBottomBarLayoutBindingImpl extends LandBottomBarLayoutBinding  {

    /**
     * No included sub-layouts exist, so this stays null and is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 7 to 15 are views found by
        // id, while slots 0 to 6 are the root and views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_live, 7);
        sViewsWithIds.put(R.id.live_state_container, 8);
        sViewsWithIds.put(R.id.icon_live, 9);
        sViewsWithIds.put(R.id.video_seek_bar, 10);
        sViewsWithIds.put(R.id.complain_edit, 11);
        sViewsWithIds.put(R.id.fake_text, 12);
        sViewsWithIds.put(R.id.fake_btn_toast, 13);
        sViewsWithIds.put(R.id.gift_btn, 14);
        sViewsWithIds.put(R.id.gift_toast, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container whose visibility and left padding follow the danmaku flag, the room state and the
     * live-room flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Container whose visibility follows the gift rules, and whose padding and right margin follow
     * the room state.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // variables
    private OnClickListenerImpl mLandLiveBottomHandleStartPauseVideoAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and reused, so each rebind only swaps the model they call
     * into.
     */
    private OnClickListenerImpl1 mLandLiveBottomHandleVideoBottomMoreAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sixteen binding slots cover indexes 0 to 15, matching the largest index in sViewsWithIds.
     */
    public LandBottomBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private LandBottomBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The count 9 is the number of observable local field ids, which matches the nine cases
        // handled in onFieldChange.
        super(bindingComponent, roots[0], 9
            , (android.widget.Button) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[11]
            , (android.view.View) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.gift.GiftBtn) bindings[14]
            , (android.view.View) bindings[15]
            , (com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.video.controller.VideoSeekBar) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views hold
        // no stale tag values.
        this.bottomMoreBtn.setTag(null);
        this.fakeTextBtn.setTag(null);
        this.landPlayStartPauseBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.playingEntranceParent.setTag(null);
        // The root tag has to be set before invalidateAll so the first rebind finds this binding
        // attached to its root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 means "everything is stale". Assigning it here replaces the all-ones
                // initial value, so a full rebind runs once. Every mask tested in executeBindings
                // includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // The rebind is requested outside the lock, so the lock only guards the flag word.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a field change, a model swap or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 127 is the only variable this binding accepts; any other id returns false so
        // the caller can try elsewhere.
        if (127 == variableId) {
            setLandLiveBottom((com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandLiveBottom(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel LandLiveBottom) {
        // The model reference is written before its dirty bit is set, so a rebind that sees bit
        // 0x200 also sees the new model.
        this.mLandLiveBottom = LandLiveBottom;
        synchronized(this) {
            // Bit 0x200 marks a model swap. Every mask in executeBindings contains it, so a swap
            // re-reads all fields and re-registers every observable.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property listeners on this binding under the same id that setVariable accepts.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order used by updateRegistration in executeBindings: 0 danmaku
        // flag, 1 live room, 2 start/pause text, 3 video inited, 4 play flag, 5 dual room, 6 gift
        // button flag, 7 room state, 8 quiz support. Each id sets one bit from 0x1 up to 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeLandLiveBottomNeedShowDanmakuBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLandLiveBottomIsLiveVideoRoom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLandLiveBottomStartPauseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLandLiveBottomVideoInited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLandLiveBottomFlagStart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLandLiveBottomIsDualVideoRoom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLandLiveBottomNeedShowGiftBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLandLiveBottomVideoRoomState((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeLandLiveBottomSupportQuiz((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLandLiveBottomNeedShowDanmakuBtn(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomNeedShowDanmakuBtn, int fieldId) {
        // A field id of 0 is the whole-value change that observable fields send on set(). Any
        // other id is ignored and returns false, which asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomIsLiveVideoRoom(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomIsLiveVideoRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomStartPauseDesc(androidx.databinding.ObservableField<java.lang.String> LandLiveBottomStartPauseDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomVideoInited(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomVideoInited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomFlagStart(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomFlagStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomIsDualVideoRoom(androidx.databinding.ObservableBoolean LandLiveBottomIsDualVideoRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomNeedShowGiftBtn(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomNeedShowGiftBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomVideoRoomState(androidx.databinding.ObservableInt LandLiveBottomVideoRoomState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomSupportQuiz(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomSupportQuiz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives while bindings
        // run sets a fresh bit and causes another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel landLiveBottom = mLandLiveBottom;
        java.lang.Boolean landLiveBottomNeedShowGiftBtnGet = null;
        boolean landLiveBottomIsLiveVideoRoomGet = false;
        boolean videoRoomStateIsTwo = false;
        int landLiveBottomVideoRoomStateGet = 0;
        java.lang.String landLiveBottomStartPauseDescGet = null;
        float mboundView3PaddingLeft = 0f;
        int landLiveBottomFlagStartIcon = 0;
        boolean landLiveBottomIsDualVideoRoomGet = false;
        OnClickListenerImpl1 landLiveBottomHandleVideoBottomMoreAndroidViewViewOnClickListener = null;
        float fakeTextBtnPaddingRight = 0f;
        float fakeTextBtnPaddingLeft = 0f;
        float bottomMoreBtnPaddingRight = 0f;
        float mboundView6PaddingRight = 0f;
        float bottomMoreBtnPaddingLeft = 0f;
        float mboundView6MarginRight = 0f;
        int fakeTextBtnVisibility = 0;
        float mboundView6PaddingLeft = 0f;
        boolean landLiveBottomVideoInitedGet = false;
        OnClickListenerImpl landLiveBottomHandleStartPauseVideoAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean landLiveBottomIsDualVideoRoom = null;
        androidx.databinding.ObservableInt landLiveBottomVideoRoomState = null;
        boolean videoRoomStateNotTwo = false;
        int mboundView3Visibility = 0;
        boolean liveOrDualVideoRoom = false;
        boolean giftAreaAllowed = false;
        int landPlayStartPauseBtnVisibility = 0;
        int mboundView6Visibility = 0;

        // 0x7ff covers all eleven stored bits, 0x1 through 0x400. Bits above 0x400 are only set on
        // the local copy to record which way a condition went, and they gate the lazy reads
        // further down.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x600 is a model swap or a full invalidate. The listeners then point at the new
            // model; with a null model both stay null and the buttons get null click listeners.
            if ((dirtyFlags & 0x600L) != 0 && landLiveBottom != null) {
                // read landLiveBottom::handleStartPauseVideo
                landLiveBottomHandleStartPauseVideoAndroidViewViewOnClickListener = (((mLandLiveBottomHandleStartPauseVideoAndroidViewViewOnClickListener == null) ? (mLandLiveBottomHandleStartPauseVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLandLiveBottomHandleStartPauseVideoAndroidViewViewOnClickListener).setValue(landLiveBottom));
                // read landLiveBottom::handleVideoBottomMore
                landLiveBottomHandleVideoBottomMoreAndroidViewViewOnClickListener = (((mLandLiveBottomHandleVideoBottomMoreAndroidViewViewOnClickListener == null) ? (mLandLiveBottomHandleVideoBottomMoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLandLiveBottomHandleVideoBottomMoreAndroidViewViewOnClickListener).setValue(landLiveBottom));
            }

            // 0x762 is invalidate, model swap, quiz support, gift button flag, dual room and live
            // room: every input of the gift-area visibility, which starts from the live-room flag.
            if ((dirtyFlags & 0x762L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomIsLiveVideoRoom = null;
                if (landLiveBottom != null) {
                    // read landLiveBottom.isLiveVideoRoom
                    landLiveBottomIsLiveVideoRoom = landLiveBottom.isLiveVideoRoom;
                }
                // Moves registration slot 1 onto this observable, dropping the listener on any
                // previous one; a null argument just unregisters the slot.
                updateRegistration(1, landLiveBottomIsLiveVideoRoom);

                // read androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottom.isLiveVideoRoom.get())
                landLiveBottomIsLiveVideoRoomGet = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomIsLiveVideoRoom != null ? landLiveBottomIsLiveVideoRoom.get() : null);
                // Bit 0x800 records "not a live room". Only in that case is the dual-room flag
                // needed to decide liveOrDualVideoRoom, and the read further down depends on this
                // bit.
                if ((dirtyFlags & 0x762L) != 0) {
                    if (landLiveBottomIsLiveVideoRoomGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // These branch bits for the live-room flag only record the outcome; the padding
                // below is chosen directly from the boolean.
                if ((dirtyFlags & 0x602L) != 0) {
                    if (landLiveBottomIsLiveVideoRoomGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Chooses the left padding of container 3 from the live-room flag. This is
                // computed only when live room, the model or invalidate is dirty (0x602).
                if ((dirtyFlags & 0x602L) != 0) {
                    // read landLiveBottomIsLiveVideoRoomGet ? @dimen/bottom_input_land_padding_left : @dimen/bottom_input_land_padding_left_none
                    mboundView3PaddingLeft = landLiveBottomIsLiveVideoRoomGet ? mboundView3.getResources().getDimension(R.dimen.bottom_input_land_padding_left) : mboundView3.getResources().getDimension(R.dimen.bottom_input_land_padding_left_none);
                }
            }

            // A null model or null field leaves the description null, which then clears the
            // button's content description.
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> landLiveBottomStartPauseDesc = null;
                if (landLiveBottom != null) {
                    // read landLiveBottom.startPauseDesc
                    landLiveBottomStartPauseDesc = landLiveBottom.startPauseDesc;
                }
                // Slot 2 is re-registered even when the model is null, so a field from an earlier
                // model stops causing rebinds.
                updateRegistration(2, landLiveBottomStartPauseDesc);

                if (landLiveBottomStartPauseDesc != null) {
                    // read landLiveBottom.startPauseDesc.get()
                    landLiveBottomStartPauseDescGet = landLiveBottomStartPauseDesc.get();
                }
            }

            // Unboxing with safeUnbox turns a null Boolean into false, so the start/pause button
            // is disabled until the video is marked as inited.
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomVideoInited = null;
                if (landLiveBottom != null) {
                    // read landLiveBottom.videoInited
                    landLiveBottomVideoInited = landLiveBottom.videoInited;
                }
                updateRegistration(3, landLiveBottomVideoInited);

                // read androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottom.videoInited.get())
                landLiveBottomVideoInitedGet = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomVideoInited != null ? landLiveBottomVideoInited.get() : null);
            }

            // The play flag picks the icon: true shows the pause drawable, and false or null shows
            // the play drawable.
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomFlagStart = null;
                if (landLiveBottom != null) {
                    // read landLiveBottom.flagStart
                    landLiveBottomFlagStart = landLiveBottom.flagStart;
                }
                updateRegistration(4, landLiveBottomFlagStart);

                // read androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottom.flagStart.get())
                boolean landLiveBottomFlagStartGet = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomFlagStart != null ? landLiveBottomFlagStart.get() : null);
                // These branch bits only record the play-flag outcome; no later block tests them.
                if ((dirtyFlags & 0x610L) != 0) {
                    if (landLiveBottomFlagStartGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read landLiveBottomFlagStartGet ? @drawable/video_control_icon_pause : @drawable/video_control_icon_play
                landLiveBottomFlagStartIcon = landLiveBottomFlagStartGet ? R.drawable.video_control_icon_pause : R.drawable.video_control_icon_play;
            }

            // 0x6a0 is invalidate, model swap, room state or dual room. These are the inputs of
            // the start/pause button visibility.
            if ((dirtyFlags & 0x6a0L) != 0) {
                if (landLiveBottom != null) {
                    // read landLiveBottom.isDualVideoRoom
                    landLiveBottomIsDualVideoRoom = landLiveBottom.isDualVideoRoom;
                }
                updateRegistration(5, landLiveBottomIsDualVideoRoom);

                if (landLiveBottomIsDualVideoRoom != null) {
                    // read landLiveBottom.isDualVideoRoom.get()
                    landLiveBottomIsDualVideoRoomGet = landLiveBottomIsDualVideoRoom.get();
                }
                // Bit 0x40000000000 records "dual room is true". The block further down uses it to
                // re-read the room state when state itself was not dirty.
                if ((dirtyFlags & 0x6a0L) != 0) {
                    if (landLiveBottomIsDualVideoRoomGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }

            // 0x681 means room state or danmaku flag. Both feed container 3's visibility, so the
            // state is read for either one.
            if ((dirtyFlags & 0x681L) != 0) {
                if (landLiveBottom != null) {
                    // read landLiveBottom.videoRoomState
                    landLiveBottomVideoRoomState = landLiveBottom.videoRoomState;
                }
                // An unset ObservableInt state reads as 0 here, and a null model also leaves it at
                // 0, which takes the "not 2" and "not 1" branches below.
                updateRegistration(7, landLiveBottomVideoRoomState);

                if (landLiveBottomVideoRoomState != null) {
                    // read landLiveBottom.videoRoomState.get()
                    landLiveBottomVideoRoomStateGet = landLiveBottomVideoRoomState.get();
                }

                // read (landLiveBottom.videoRoomState.get()) == (2)
                videoRoomStateIsTwo = landLiveBottomVideoRoomStateGet == 2;
                // These three branch bits record whether the state equals 2; they are only set
                // when the state itself (0x680) is dirty.
                if ((dirtyFlags & 0x680L) != 0) {
                    if (videoRoomStateIsTwo) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Bit 0x200000000 means the state is not 2. Only then is the danmaku flag read,
                // because state 2 makes container 3 invisible whatever that flag says.
                if ((dirtyFlags & 0x681L) != 0) {
                    if (videoRoomStateIsTwo) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // Layout depends on the exact state. For example, state 2 shows the fake text
                // button with portrait padding, while states 0 and 1 hide it with GONE and use the
                // landscape dimensions.
                if ((dirtyFlags & 0x680L) != 0) {
                    // read videoRoomStateIsTwo ? @dimen/bottom_icon_portrait_padding_right : @dimen/bottom_icon_land_padding_right
                    fakeTextBtnPaddingRight = videoRoomStateIsTwo ? fakeTextBtn.getResources().getDimension(R.dimen.bottom_icon_portrait_padding_right) : fakeTextBtn.getResources().getDimension(R.dimen.bottom_icon_land_padding_right);
                    // read videoRoomStateIsTwo ? @dimen/bottom_icon_portrait_padding_left : @dimen/bottom_icon_land_padding_left
                    fakeTextBtnPaddingLeft = videoRoomStateIsTwo ? fakeTextBtn.getResources().getDimension(R.dimen.bottom_icon_portrait_padding_left) : fakeTextBtn.getResources().getDimension(R.dimen.bottom_icon_land_padding_left);
                    // read videoRoomStateIsTwo ? View.VISIBLE : View.GONE
                    fakeTextBtnVisibility = videoRoomStateIsTwo ? android.view.View.VISIBLE : android.view.View.GONE;

                    // read (landLiveBottom.videoRoomState.get()) != (2)
                    videoRoomStateNotTwo = landLiveBottomVideoRoomStateGet != 2;
                    // read (landLiveBottom.videoRoomState.get()) != (1)
                    boolean videoRoomStateNotOne = landLiveBottomVideoRoomStateGet != 1;
                    // These branch bits record the "not 2" result for the padding choices. The
                    // block further down sets the same bits when it recomputes that result.
                    if ((dirtyFlags & 0x680L) != 0) {
                        if (videoRoomStateNotTwo) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    // The "not 1" branch bits record only which gift margin is chosen below.
                    if ((dirtyFlags & 0x680L) != 0) {
                        if (videoRoomStateNotOne) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }

                    // The more button and container 6 use the opposite rule from the fake text
                    // button. State 2 gives them landscape padding, and any other state gives
                    // portrait padding.
                    bottomMoreBtnPaddingRight = videoRoomStateNotTwo ? bottomMoreBtn.getResources().getDimension(R.dimen.bottom_icon_portrait_padding_right) : bottomMoreBtn.getResources().getDimension(R.dimen.bottom_icon_land_padding_right);
                    mboundView6PaddingRight = videoRoomStateNotTwo ? mboundView6.getResources().getDimension(R.dimen.bottom_icon_portrait_padding_right) : mboundView6.getResources().getDimension(R.dimen.bottom_icon_land_padding_right);
                    bottomMoreBtnPaddingLeft = videoRoomStateNotTwo ? bottomMoreBtn.getResources().getDimension(R.dimen.bottom_icon_portrait_padding_left) : bottomMoreBtn.getResources().getDimension(R.dimen.bottom_icon_land_padding_left);
                    mboundView6PaddingLeft = videoRoomStateNotTwo ? mboundView6.getResources().getDimension(R.dimen.bottom_icon_portrait_padding_left) : mboundView6.getResources().getDimension(R.dimen.bottom_icon_land_padding_left);
                    // The gift margin keys off state 1 instead. For example, state 1 takes the
                    // landscape gift margin, while states 0 and 2 take the portrait one.
                    mboundView6MarginRight = videoRoomStateNotOne ? mboundView6.getResources().getDimension(R.dimen.bottom_icon_portrait_gift_margin_right) : mboundView6.getResources().getDimension(R.dimen.bottom_icon_land_gift_margin_right);
                }
            }
        }

        // The danmaku flag is read and registered only when the state is known to be not 2. With
        // state 2 the slot 0 registration is left untouched.
        if ((dirtyFlags & 0x200000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomNeedShowDanmakuBtn = null;
            if (landLiveBottom != null) {
                // read landLiveBottom.needShowDanmakuBtn
                landLiveBottomNeedShowDanmakuBtn = landLiveBottom.needShowDanmakuBtn;
            }
            // Slot 0 is bound to the danmaku flag so that toggling it raises bit 0x1, which falls
            // inside mask 0x681 and so re-runs this path.
            updateRegistration(0, landLiveBottomNeedShowDanmakuBtn);

            // read androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottom.needShowDanmakuBtn.get())
            boolean landLiveBottomNeedShowDanmakuBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomNeedShowDanmakuBtn != null ? landLiveBottomNeedShowDanmakuBtn.get() : null);
            // These branch bits only record the danmaku outcome; the visibility below is taken
            // from the boolean directly.
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (landLiveBottomNeedShowDanmakuBtnGet) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            mboundView3Visibility = landLiveBottomNeedShowDanmakuBtnGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // Reached when the live-room flag is false. The dual-room flag is then needed to settle
        // liveOrDualVideoRoom, even if 0x6a0 is clean.
        if ((dirtyFlags & 0x800L) != 0) {
            if (landLiveBottom != null) {
                // read landLiveBottom.isDualVideoRoom
                landLiveBottomIsDualVideoRoom = landLiveBottom.isDualVideoRoom;
            }
            updateRegistration(5, landLiveBottomIsDualVideoRoom);

            if (landLiveBottomIsDualVideoRoom != null) {
                // read landLiveBottom.isDualVideoRoom.get()
                landLiveBottomIsDualVideoRoomGet = landLiveBottomIsDualVideoRoom.get();
            }
            // This re-records the dual-room branch bit, so the room-state re-read below still
            // happens when the dual flag was fetched here.
            if ((dirtyFlags & 0x6a0L) != 0) {
                if (landLiveBottomIsDualVideoRoomGet) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }

        // For example, live true gives true without consulting the dual flag, while live false and
        // dual true also gives true. Only both false yields false.
        if ((dirtyFlags & 0x762L) != 0) {
            // read landLiveBottomIsLiveVideoRoomGet ? true : landLiveBottomIsDualVideoRoomGet
            liveOrDualVideoRoom = landLiveBottomIsLiveVideoRoomGet ? true : landLiveBottomIsDualVideoRoomGet;
            if ((dirtyFlags & 0x762L) != 0) {
                if (liveOrDualVideoRoom) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // State 2 forces INVISIBLE and overrides the danmaku result. For example, state 1 with the
        // danmaku flag true stays VISIBLE, but state 2 with the same flag becomes INVISIBLE.
        if ((dirtyFlags & 0x681L) != 0) {
            if (videoRoomStateIsTwo) {
                mboundView3Visibility = android.view.View.INVISIBLE;
            }
        }
        else {
            // This value is written to the view only when 0x681 is dirty, so this branch never
            // reaches container 3.
            mboundView3Visibility = android.view.View.VISIBLE;
        }

        // When the dual flag is true, this recomputes "state is not 2" from the live observable,
        // because the earlier computation ran only when the state itself was dirty.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (landLiveBottom != null) {
                // read landLiveBottom.videoRoomState
                landLiveBottomVideoRoomState = landLiveBottom.videoRoomState;
            }
            updateRegistration(7, landLiveBottomVideoRoomState);

            // read (landLiveBottom.videoRoomState.get()) != (2)
            videoRoomStateNotTwo = (landLiveBottomVideoRoomState != null ? landLiveBottomVideoRoomState.get() : landLiveBottomVideoRoomStateGet) != 2;
            if ((dirtyFlags & 0x680L) != 0) {
                if (videoRoomStateNotTwo) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x4000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomSupportQuiz = null;
            if (landLiveBottom != null) {
                // read landLiveBottom.supportQuiz
                landLiveBottomSupportQuiz = landLiveBottom.supportQuiz;
            }
            // Slot 8 is registered only when the room is live or dual, since quiz support cannot
            // show the gift area otherwise.
            updateRegistration(8, landLiveBottomSupportQuiz);

            // read !androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottom.supportQuiz.get())
            giftAreaAllowed = !androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomSupportQuiz != null ? landLiveBottomSupportQuiz.get() : null);
        }

        // This block runs when any gift input is dirty (0x762). Outside those cases the flag is
        // forced false, but container 6's visibility is then not written at all.
        if ((dirtyFlags & 0x762L) != 0) {
            // the gift area needs a live or dual video room without quiz support
            if (!liveOrDualVideoRoom) {
                // This overrides any quiz result. For example, with live false and dual false, a
                // false quiz flag still leaves giftAreaAllowed false.
                giftAreaAllowed = false;
            }
            if ((dirtyFlags & 0x762L) != 0) {
                if (giftAreaAllowed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            // This value is never applied, because the visibility write for container 6 shares the
            // same 0x762 mask.
            giftAreaAllowed = false;
        }

        // For example, dual true with state 0 gives VISIBLE, dual true with state 2 gives GONE,
        // and dual false gives GONE whatever the state.
        if ((dirtyFlags & 0x6a0L) != 0) {
            // the start/pause button is shown in a dual video room whose state is not 2
            if (!landLiveBottomIsDualVideoRoomGet) {
                // Clearing the reused variable is safe at this point because the padding values
                // that depended on it were already computed above.
                videoRoomStateNotTwo = false;
            }
            if ((dirtyFlags & 0x6a0L) != 0) {
                if (videoRoomStateNotTwo) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            landPlayStartPauseBtnVisibility = videoRoomStateNotTwo ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The gift button flag is read and registered in slot 6 only when the gift area is already
        // allowed.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomNeedShowGiftBtn = null;
            if (landLiveBottom != null) {
                // read landLiveBottom.needShowGiftBtn
                landLiveBottomNeedShowGiftBtn = landLiveBottom.needShowGiftBtn;
            }
            updateRegistration(6, landLiveBottomNeedShowGiftBtn);

            if (landLiveBottomNeedShowGiftBtn != null) {
                // read landLiveBottom.needShowGiftBtn.get()
                landLiveBottomNeedShowGiftBtnGet = landLiveBottomNeedShowGiftBtn.get();
            }
        }

        if ((dirtyFlags & 0x762L) != 0) {
            // A null gift button flag unboxes to false. So gift area allowed and flag true gives
            // VISIBLE, and any false or null input gives GONE.
            boolean showGiftArea = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(giftAreaAllowed ? androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomNeedShowGiftBtnGet) : false));
            if ((dirtyFlags & 0x762L) != 0) {
                if (showGiftArea) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            mboundView6Visibility = showGiftArea ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Padding, the fake text button's visibility and container 6's margin are all written
        // together, and only when the state or model changes.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.bottomMoreBtn, bottomMoreBtnPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.bottomMoreBtn, bottomMoreBtnPaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.fakeTextBtn, fakeTextBtnPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.fakeTextBtn, fakeTextBtnPaddingRight);
            this.fakeTextBtn.setVisibility(fakeTextBtnVisibility);
            // Margins go through a project helper, while padding uses the binding library's
            // padding adapters.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setMarginRight(this.mboundView6, mboundView6MarginRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView6, mboundView6PaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView6, mboundView6PaddingRight);
        }
        // Null listeners from a null model clear any click handling that was set earlier.
        if ((dirtyFlags & 0x600L) != 0) {

            this.bottomMoreBtn.setOnClickListener(landLiveBottomHandleVideoBottomMoreAndroidViewViewOnClickListener);
            this.landPlayStartPauseBtn.setOnClickListener(landLiveBottomHandleStartPauseVideoAndroidViewViewOnClickListener);
        }
        // The enabled state follows only the video-inited flag, so the button stays disabled until
        // that flag becomes true.
        if ((dirtyFlags & 0x608L) != 0) {

            this.landPlayStartPauseBtn.setEnabled(landLiveBottomVideoInitedGet);
        }
        // This visibility was computed in the block that combines the dual-room flag with room
        // state 2.
        if ((dirtyFlags & 0x6a0L) != 0) {

            this.landPlayStartPauseBtn.setVisibility(landPlayStartPauseBtnVisibility);
        }
        // setImage belongs to the button's own view type and receives the drawable resource id
        // chosen from the play flag.
        if ((dirtyFlags & 0x610L) != 0) {

            this.landPlayStartPauseBtn.setImage(landLiveBottomFlagStartIcon);
        }
        // api target 4
        if ((dirtyFlags & 0x604L) != 0 && getBuildSdkInt() >= 4) {

            // The content description is written only on platform level 4 or newer, and a null
            // value clears it.
            this.landPlayStartPauseBtn.setContentDescription(landLiveBottomStartPauseDescGet);
        }
        // Only the left padding of container 3 depends on the live-room flag.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView3, mboundView3PaddingLeft);
        }
        // The value written here combines the danmaku flag with the room-state override.
        if ((dirtyFlags & 0x681L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Container 6 is shown only when the room is live or dual, quiz support is off, and the
        // gift button flag is true.
        if ((dirtyFlags & 0x762L) != 0) {

            this.mboundView6.setVisibility(mboundView6Visibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the model that receives start/pause clicks. It is replaced on each rebind after a
         * model swap.
         */
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding pass a null click listener, so
            // onClick never runs against a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Each click is passed on to the model together with the clicked view.
            value.handleStartPauseVideo(view);
        }
    }
    /**
     * Same pattern as the start/pause listener, but routes clicks from the more button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Each click is passed to the model's bottom-more handler together with the clicked
            // view.
            value.handleVideoBottomMore(view);
        }
    }
}
