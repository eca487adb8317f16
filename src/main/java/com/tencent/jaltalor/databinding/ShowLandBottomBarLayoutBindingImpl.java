/*
 * Binds a landscape bottom bar of 31 views to one CommonControllerViewModel, turning its
 * observable fields into visibility, padding, icon, enabled state, text and click handling on ten
 * of those views. Each change path (setLandLiveBottom, invalidateAll, or one of ten observed
 * fields routed through onFieldChange) only ORs a bit into mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits, reads only the fields
 * whose bits are set, re-registers observers on them, and writes only to the views those fields
 * affect. Two small listener classes forward clicks to the view model and are created once, then
 * reused on later passes.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

/**
 * mDirtyFlags and the observer slots are shared between the change handlers and executeBindings,
 * so every read or write of mDirtyFlags happens inside synchronized(this).
 */
public class ShowLandBottomBarLayoutBindingImpl extends ShowLandBottomBarLayoutBinding  {

    /**
     * No included-layout information is passed to mapBindings, so the bindings array holds only
     * views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; mapBindings places each view with one of these
     * ids at the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 30 are filled by id; every value must be unique and below 31, the array size
        // passed in the public constructor, and slots 0 to 9 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.replay_container, 10);
        sViewsWithIds.put(R.id.video_seek_bar, 11);
        sViewsWithIds.put(R.id.back_live, 12);
        sViewsWithIds.put(R.id.live_state_container, 13);
        sViewsWithIds.put(R.id.icon_live, 14);
        sViewsWithIds.put(R.id.left_container, 15);
        sViewsWithIds.put(R.id.fake_btn_toast, 16);
        sViewsWithIds.put(R.id.share_btn, 17);
        sViewsWithIds.put(R.id.setting_btn, 18);
        sViewsWithIds.put(R.id.head_frame_setting, 19);
        sViewsWithIds.put(R.id.red_dot_head_frame_setting, 20);
        sViewsWithIds.put(R.id.playing_entrance_parent, 21);
        sViewsWithIds.put(R.id.complain_edit, 22);
        sViewsWithIds.put(R.id.fake_text, 23);
        sViewsWithIds.put(R.id.right_container, 24);
        sViewsWithIds.put(R.id.request_mic_mute, 25);
        sViewsWithIds.put(R.id.voice_manager_setting, 26);
        sViewsWithIds.put(R.id.request_off_mic, 27);
        sViewsWithIds.put(R.id.request_on_mic, 28);
        sViewsWithIds.put(R.id.gift_btn, 29);
        sViewsWithIds.put(R.id.gift_toast, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView3 has no field in the superclass, so it is kept here; its visibility follows
     * videoRoomState and its left padding follows isLiveVideoRoom, while mboundView0 only has its
     * tag cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // variables
    private OnClickListenerImpl mLandLiveBottomBottomMoreClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are cached across passes: executeBindings creates each one on first
     * need and afterwards only swaps the view model stored inside it.
     */
    private OnClickListenerImpl1 mLandLiveBottomStartPauseClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 31-slot array that the private constructor then
     * casts slot by slot into typed view fields.
     */
    public ShowLandBottomBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the count of observed local fields, matching the ids 0 to
     * 9 handled in onFieldChange and used with updateRegistration.
     */
    private ShowLandBottomBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[22]
            , (android.view.View) bindings[16]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[23]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.gift.GiftBtn) bindings[29]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView) bindings[14]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (com.tencent.jaltalor.reddot.SuperRedDotView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[25]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[18]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[17]
            , (com.tencent.jaltalor.presentation.widget.video.controller.VideoSeekBar) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.SpeakingView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            );
        // Tags are cleared on the ten views the bindings write to, after mapBindings has used them
        // to place these views in the array.
        this.bottomMoreBtn.setTag(null);
        this.fakeTextBtn.setTag(null);
        this.giftContainer.setTag(null);
        this.landPlayStartPauseBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.voiceNewComerLayout.setTag(null);
        this.voiceNewComerTipsAnim.setTag(null);
        this.voiceRoomNewComer.setTag(null);
        this.voiceRoomNewComerText.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full pass so the views start out in line with the (still null) view model.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of ORing it in, because 0x800 is part of every mask tested in
     * executeBindings, so this single bit forces every field to be re-read and re-registered and
     * every bound view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; the check runs under the lock so it sees bits
     * written by handlers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 127 is accepted and is cast to CommonControllerViewModel, so a value of
     * another type fails with ClassCastException; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setLandLiveBottom((com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the bit is set so that a pass started by requestRebind uses
     * the new model. Bit 0x400 is also in every mask, so swapping models re-reads all fields and
     * moves observers from the old model to the new one; a null model makes every field null,
     * which drops the observers and leaves the views in their false or zero state, e.g. gift
     * container GONE and both click listeners cleared.
     */
    @Override
    public void setLandLiveBottom(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel LandLiveBottom) {
        this.mLandLiveBottom = LandLiveBottom;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged(127) tells listeners on this binding that the variable changed;
        // requestRebind then schedules executeBindings rather than running it inline.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; each slot has its
     * own handler that sets one bit, and a true result makes the library request a rebind, while
     * unknown slots return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLandLiveBottomIsLiveVideoRoom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLandLiveBottomShowVoiceAnim((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLandLiveBottomShowVoiceManager((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLandLiveBottomSupportQuiz((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLandLiveBottomShowVoiceRequestMicNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLandLiveBottomStartPauseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLandLiveBottomVideoInited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLandLiveBottomFlagStart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLandLiveBottomIsDualVideoRoom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeLandLiveBottomVideoRoomState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows the same rule: only a change reported with field id 0 is accepted, and
     * slot n sets bit 1 shifted left by n, so slot 0 (isLiveVideoRoom) sets 0x1 and slot 9
     * (videoRoomState) sets 0x200.
     */
    private boolean onChangeLandLiveBottomIsLiveVideoRoom(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomIsLiveVideoRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomShowVoiceAnim(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomShowVoiceAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomShowVoiceManager(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomShowVoiceManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of mask 0xd09, so a supportQuiz change recomputes gift container visibility.
     */
    private boolean onChangeLandLiveBottomSupportQuiz(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of mask 0xc12, so a new mic count rebuilds the badge text without touching
     * the other voice views.
     */
    private boolean onChangeLandLiveBottomShowVoiceRequestMicNum(androidx.databinding.ObservableField<java.lang.Integer> LandLiveBottomShowVoiceRequestMicNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomStartPauseDesc(androidx.databinding.ObservableField<java.lang.String> LandLiveBottomStartPauseDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomVideoInited(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomVideoInited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandLiveBottomFlagStart(androidx.databinding.ObservableField<java.lang.Boolean> LandLiveBottomFlagStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of mask 0xd09, so a dual-room change re-runs the live or dual decision
     * behind gift container visibility.
     */
    private boolean onChangeLandLiveBottomIsDualVideoRoom(androidx.databinding.ObservableBoolean LandLiveBottomIsDualVideoRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of mask 0xe00, which drives the room-state visibilities and the
     * bottomMoreBtn paddings.
     */
    private boolean onChangeLandLiveBottomVideoRoomState(androidx.databinding.ObservableInt LandLiveBottomVideoRoomState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass over the dirty bits: first reads fields and computes values, adding higher
     * bits to the local copy to pass branch results down, then writes each view only if the mask
     * covering its inputs matched.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a field change that arrives during
        // the pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works on one object even if
        // setLandLiveBottom runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel landLiveBottom = mLandLiveBottom;
        OnClickListenerImpl landLiveBottomBottomMoreClickAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl1 landLiveBottomStartPauseClickAndroidViewViewOnClickListener = null;
        boolean landLiveBottomIsLiveVideoRoomGet = false;
        boolean landLiveBottomShowVoiceAnimSafeUnbox = false;
        java.lang.String landLiveBottomStartPauseDescGet = null;
        boolean landLiveBottomVideoInitedGet = false;
        int fakeTextBtnVisibility = 0;
        int voiceNewComerLayoutVisibility = 0;
        float bottomMoreBtnPaddingLeft = 0;
        float bottomMoreBtnPaddingRight = 0;
        int voiceRoomNewComerTextVisibility = 0;
        int voiceRoomNewComerVisibility = 0;
        int mboundView3Visibility = 0;
        float mboundView3PaddingLeft = 0;
        int landPlayStartPauseImage = 0;

        // 0xfff covers all twelve bits the handlers, setLandLiveBottom and invalidateAll can set;
        // with none of them set, the locals keep their defaults and no later mask matches.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Listeners are rebuilt only on a new model or a full invalidate, and only for a
            // non-null model; with a null model both locals stay null and the click listeners are
            // removed below.
            if ((dirtyFlags & 0xc00L) != 0 && landLiveBottom != null) {
                // read (LandLiveBottom::handleVideoBottomMore)
                landLiveBottomBottomMoreClickAndroidViewViewOnClickListener1 = (((mLandLiveBottomBottomMoreClickAndroidViewViewOnClickListener == null) ? (mLandLiveBottomBottomMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mLandLiveBottomBottomMoreClickAndroidViewViewOnClickListener)).setValue(landLiveBottom));
                // read (LandLiveBottom::handleStartPauseVideo)
                landLiveBottomStartPauseClickAndroidViewViewOnClickListener = (((mLandLiveBottomStartPauseClickAndroidViewViewOnClickListener == null) ? (mLandLiveBottomStartPauseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mLandLiveBottomStartPauseClickAndroidViewViewOnClickListener)).setValue(landLiveBottom));
            }
            // 0xd09 is 0x800, 0x400, 0x100, 0x8 and 0x1 together: live-room, dual-room and
            // supportQuiz changes all land here because gift visibility depends on all three.
            if ((dirtyFlags & 0xd09L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomIsLiveVideoRoom = null;
                if (landLiveBottom != null) {
                    // read LandLiveBottom.isLiveVideoRoom
                    landLiveBottomIsLiveVideoRoom = landLiveBottom.isLiveVideoRoom;
                }
                // updateRegistration points the slot 0 observer at the current field, or removes
                // it when the field is null; this is what routes later set() calls on the field
                // into onFieldChange.
                updateRegistration(0, landLiveBottomIsLiveVideoRoom);
                // safeUnbox turns a null Boolean into false, so a missing model or an empty field
                // counts as not a live room.
                landLiveBottomIsLiveVideoRoomGet = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomIsLiveVideoRoom != null ? landLiveBottomIsLiveVideoRoom.get() : null);
                // The outcome is recorded in higher bits of the local copy; bit 0x10000000, set on
                // false, is what later allows the dual-room field to be read.
                if((dirtyFlags & 0xd09L) != 0) {
                    if(landLiveBottomIsLiveVideoRoomGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Padding depends only on the live flag: true gives
                // bottom_input_land_padding_left, false gives bottom_input_land_padding_left_none.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if(landLiveBottomIsLiveVideoRoomGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                    mboundView3PaddingLeft = ((landLiveBottomIsLiveVideoRoomGet) ? (this.mboundView3.getResources().getDimension(R.dimen.bottom_input_land_padding_left)) : (this.mboundView3.getResources().getDimension(R.dimen.bottom_input_land_padding_left_none)));
                }
            }
            // 0xc12 is 0x800, 0x400, 0x10 and 0x2 together; the animation flag is re-read even
            // when only the mic count changed, because the count is shown only while the animation
            // flag is true.
            if ((dirtyFlags & 0xc12L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomShowVoiceAnim = null;
                if (landLiveBottom != null) {
                    // read LandLiveBottom.showVoiceAnim
                    landLiveBottomShowVoiceAnim = landLiveBottom.showVoiceAnim;
                }
                updateRegistration(1, landLiveBottomShowVoiceAnim);
                landLiveBottomShowVoiceAnimSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomShowVoiceAnim != null ? landLiveBottomShowVoiceAnim.get() : null);
                // A true value sets 0x2000, the bit that lets the mic count be read further down.
                if((dirtyFlags & 0xc12L) != 0) {
                    if(landLiveBottomShowVoiceAnimSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(landLiveBottomShowVoiceAnimSafeUnbox) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Exactly one of the two views is shown: true makes the text VISIBLE and the icon
                // GONE, false or null the reverse.
                if ((dirtyFlags & 0xc02L) != 0) {
                    voiceRoomNewComerTextVisibility = ((landLiveBottomShowVoiceAnimSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    voiceRoomNewComerVisibility = ((landLiveBottomShowVoiceAnimSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomShowVoiceManager = null;
                if (landLiveBottom != null) {
                    // read LandLiveBottom.showVoiceManager
                    landLiveBottomShowVoiceManager = landLiveBottom.showVoiceManager;
                }
                updateRegistration(2, landLiveBottomShowVoiceManager);
                boolean landLiveBottomShowVoiceManagerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomShowVoiceManager != null ? landLiveBottomShowVoiceManager.get() : null);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(landLiveBottomShowVoiceManagerSafeUnbox) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // VISIBLE only when showVoiceManager is true; false, a null field or a null model
                // all give GONE.
                voiceNewComerLayoutVisibility = ((landLiveBottomShowVoiceManagerSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The description stays null when the model or field is null, which clears the
            // button's content description below.
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> landLiveBottomStartPauseDesc = null;
                if (landLiveBottom != null) {
                    // read LandLiveBottom.startPauseDesc
                    landLiveBottomStartPauseDesc = landLiveBottom.startPauseDesc;
                }
                updateRegistration(5, landLiveBottomStartPauseDesc);
                if (landLiveBottomStartPauseDesc != null) {
                    landLiveBottomStartPauseDescGet = landLiveBottomStartPauseDesc.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomVideoInited = null;
                if (landLiveBottom != null) {
                    // read LandLiveBottom.videoInited
                    landLiveBottomVideoInited = landLiveBottom.videoInited;
                }
                updateRegistration(6, landLiveBottomVideoInited);
                // A null or false videoInited disables the start/pause button.
                landLiveBottomVideoInitedGet = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomVideoInited != null ? landLiveBottomVideoInited.get() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomFlagStart = null;
                if (landLiveBottom != null) {
                    // read LandLiveBottom.flagStart
                    landLiveBottomFlagStart = landLiveBottom.flagStart;
                }
                updateRegistration(7, landLiveBottomFlagStart);
                boolean landLiveBottomFlagStartSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomFlagStart != null ? landLiveBottomFlagStart.get() : null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(landLiveBottomFlagStartSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // True selects the pause drawable and false or null the play drawable, so the icon
                // shows the action a click will take.
                landPlayStartPauseImage = ((landLiveBottomFlagStartSafeUnbox) ? (R.drawable.video_control_icon_pause) : (R.drawable.video_control_icon_play));
            }
            // Only the value 2 is special: with 2, mboundView3 is GONE, fakeTextBtn is VISIBLE and
            // bottomMoreBtn gets the land paddings; any other value, including 0 from a null
            // field, gives the opposite visibilities and the portrait paddings.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableInt landLiveBottomVideoRoomState = null;
                if (landLiveBottom != null) {
                    // read LandLiveBottom.videoRoomState
                    landLiveBottomVideoRoomState = landLiveBottom.videoRoomState;
                }
                updateRegistration(9, landLiveBottomVideoRoomState);
                int landLiveBottomVideoRoomStateGet = 0;
                if (landLiveBottomVideoRoomState != null) {
                    landLiveBottomVideoRoomStateGet = landLiveBottomVideoRoomState.get();
                }
                boolean landLiveBottomVideoRoomStateIs2 = landLiveBottomVideoRoomStateGet == 2;
                boolean landLiveBottomVideoRoomStateIsNot2 = landLiveBottomVideoRoomStateGet != 2;
                if((dirtyFlags & 0xe00L) != 0) {
                    if(landLiveBottomVideoRoomStateIs2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(landLiveBottomVideoRoomStateIsNot2) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                mboundView3Visibility = ((landLiveBottomVideoRoomStateIs2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                fakeTextBtnVisibility = ((landLiveBottomVideoRoomStateIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // getDimension returns pixels as a float, which the padding adapters below apply
                // to the view.
                bottomMoreBtnPaddingLeft = ((landLiveBottomVideoRoomStateIsNot2) ? (this.bottomMoreBtn.getResources().getDimension(R.dimen.bottom_icon_portrait_padding_left)) : (this.bottomMoreBtn.getResources().getDimension(R.dimen.bottom_icon_land_padding_left)));
                bottomMoreBtnPaddingRight = ((landLiveBottomVideoRoomStateIsNot2) ? (this.bottomMoreBtn.getResources().getDimension(R.dimen.bottom_icon_portrait_padding_right)) : (this.bottomMoreBtn.getResources().getDimension(R.dimen.bottom_icon_land_padding_right)));
            }
        }
        // the mic count is only read while the voice animation shows
        boolean showRequestMicNum = false;
        java.lang.Integer landLiveBottomShowVoiceRequestMicNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> landLiveBottomShowVoiceRequestMicNum = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (landLiveBottom != null) {
                // read LandLiveBottom.showVoiceRequestMicNum
                landLiveBottomShowVoiceRequestMicNum = landLiveBottom.showVoiceRequestMicNum;
            }
            updateRegistration(4, landLiveBottomShowVoiceRequestMicNum);
            if (landLiveBottomShowVoiceRequestMicNum != null) {
                landLiveBottomShowVoiceRequestMicNumGet = landLiveBottomShowVoiceRequestMicNum.get();
            }
            // For example a count of 3 gives true, while 0 or a null field gives false through
            // safeUnbox.
            showRequestMicNum = androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomShowVoiceRequestMicNumGet) != 0;
        }
        // the dual room state is only read when the room is not a live room
        boolean liveOrDualVideoRoom = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.databinding.ObservableBoolean landLiveBottomIsDualVideoRoom = null;
            if (landLiveBottom != null) {
                // read LandLiveBottom.isDualVideoRoom
                landLiveBottomIsDualVideoRoom = landLiveBottom.isDualVideoRoom;
            }
            updateRegistration(8, landLiveBottomIsDualVideoRoom);
            if (landLiveBottomIsDualVideoRoom != null) {
                // liveOrDualVideoRoom holds the dual flag here and is widened by the live flag
                // below.
                liveOrDualVideoRoom = landLiveBottomIsDualVideoRoom.get();
            }
        }
        // The badge number is shown only when the animation flag is true and the count is nonzero;
        // the else branch keeps the flag false when neither input changed, where it is not used.
        if ((dirtyFlags & 0xc12L) != 0) {
            if (!landLiveBottomShowVoiceAnimSafeUnbox) {
                showRequestMicNum = false;
            }
            if((dirtyFlags & 0xc12L) != 0) {
                // Bit 0x200000 marks that the count must be turned into text below.
                if(showRequestMicNum) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        else {
            showRequestMicNum = false;
        }
        // The result is live OR dual: live true gives true at once, and live false with dual true
        // also gives true because the dual field was read above.
        if ((dirtyFlags & 0xd09L) != 0) {
            if (landLiveBottomIsLiveVideoRoomGet) {
                liveOrDualVideoRoom = true;
            }
            if((dirtyFlags & 0xd09L) != 0) {
                // Bit 0x200000000 gates the supportQuiz read, so that field is registered and read
                // only for live or dual rooms.
                if(liveOrDualVideoRoom) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        else {
            liveOrDualVideoRoom = false;
        }
        boolean landLiveBottomSupportQuizGetNotLandLiveBottomSupportQuizGet = false;
        if ((dirtyFlags & 0x200000000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> landLiveBottomSupportQuiz = null;
            if (landLiveBottom != null) {
                // read LandLiveBottom.supportQuiz
                landLiveBottomSupportQuiz = landLiveBottom.supportQuiz;
            }
            updateRegistration(3, landLiveBottomSupportQuiz);
            // read !LandLiveBottom.supportQuiz.get()
            landLiveBottomSupportQuizGetNotLandLiveBottomSupportQuizGet = !androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomSupportQuiz != null ? landLiveBottomSupportQuiz.get() : null);
        }
        java.lang.String landLiveBottomShowVoiceRequestMicNumStringValueOfLandLiveBottomShowVoiceRequestMicNumGet = null;
        // Converts the count to decimal text, e.g. 3 becomes "3"; this runs only when
        // showRequestMicNum was true.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (landLiveBottom != null) {
                landLiveBottomShowVoiceRequestMicNum = landLiveBottom.showVoiceRequestMicNum;
            }
            updateRegistration(4, landLiveBottomShowVoiceRequestMicNum);
            landLiveBottomShowVoiceRequestMicNumStringValueOfLandLiveBottomShowVoiceRequestMicNumGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(landLiveBottomShowVoiceRequestMicNum != null ? landLiveBottomShowVoiceRequestMicNum.get() : landLiveBottomShowVoiceRequestMicNumGet));
        }
        // The count text is used when shown, an empty string otherwise, and null when no voice
        // input changed, in which case setText below is skipped.
        java.lang.String voiceRoomNewComerTextValue = ((dirtyFlags & 0xc12L) != 0) ? ((showRequestMicNum) ? (landLiveBottomShowVoiceRequestMicNumStringValueOfLandLiveBottomShowVoiceRequestMicNumGet) : ("")) : (null);
        int giftContainerVisibility = 0;
        // The gift container is VISIBLE only when the room is live or dual and supportQuiz is
        // false; e.g. live with quiz support gives GONE, and neither live nor dual gives GONE
        // whatever supportQuiz holds.
        if ((dirtyFlags & 0xd09L) != 0) {
            if (!liveOrDualVideoRoom) {
                landLiveBottomSupportQuizGetNotLandLiveBottomSupportQuizGet = false;
            }
            if((dirtyFlags & 0xd09L) != 0) {
                if(landLiveBottomSupportQuizGetNotLandLiveBottomSupportQuizGet) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            giftContainerVisibility = ((landLiveBottomSupportQuizGetNotLandLiveBottomSupportQuizGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View writes use the same masks as the reads above, so each view is touched only when one
        // of its inputs may have changed.
        if ((dirtyFlags & 0xc00L) != 0) {
            // A null listener from a null model clears click handling on both buttons.
            this.bottomMoreBtn.setOnClickListener(landLiveBottomBottomMoreClickAndroidViewViewOnClickListener1);
            this.landPlayStartPauseBtn.setOnClickListener(landLiveBottomStartPauseClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.bottomMoreBtn, bottomMoreBtnPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.bottomMoreBtn, bottomMoreBtnPaddingRight);
            this.fakeTextBtn.setVisibility(fakeTextBtnVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xd09L) != 0) {
            this.giftContainer.setVisibility(giftContainerVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The content description is only applied when getBuildSdkInt() is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.landPlayStartPauseBtn.setContentDescription(landLiveBottomStartPauseDescGet);
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The enabled state follows videoInited, so the button ignores clicks until that flag
            // turns true.
            this.landPlayStartPauseBtn.setEnabled(landLiveBottomVideoInitedGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.landPlayStartPauseBtn.setImage(landPlayStartPauseImage);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView3, mboundView3PaddingLeft);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.voiceNewComerLayout.setVisibility(voiceNewComerLayoutVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The animation flag is passed to the static helper for voiceNewComerTipsAnim in the
            // same pass that swaps the two new-comer views.
            com.tencent.jaltalor.presentation.widget.Binding.isSpeakingDefLevel(this.voiceNewComerTipsAnim, landLiveBottomShowVoiceAnimSafeUnbox);
            this.voiceRoomNewComer.setVisibility(voiceRoomNewComerVisibility);
            this.voiceRoomNewComerText.setVisibility(voiceRoomNewComerTextVisibility);
        }
        if ((dirtyFlags & 0xc12L) != 0) {
            // The badge text is rewritten whenever the animation flag or the count may have
            // changed; an empty string clears any old number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceRoomNewComerText, voiceRoomNewComerTextValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model clicks are forwarded to; replaced by setValue on each pass that rebuilds
         * listeners.
         */
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        /**
         * Returning null for a null model lets the caller install no listener; otherwise the same
         * instance comes back so it can be reused.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null model, so the stored value is
            // set whenever this listener is installed by that path.
            this.value.handleVideoBottomMore(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        /**
         * Same contract as in OnClickListenerImpl: null model gives null, otherwise this instance.
         */
        public OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the start/pause click with the clicked view to the stored model.
            this.value.handleStartPauseVideo(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
