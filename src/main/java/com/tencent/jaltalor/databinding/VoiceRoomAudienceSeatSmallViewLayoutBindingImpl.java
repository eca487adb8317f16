/*
 * Binds a VoiceRoomSeatViewModel's observable fields to the views of a small audience seat layout:
 * avatar background, nickname, score label, level images, index label, position icon, instrument
 * image, on-board effect and speaking animation. A change arrives through setViewModel or
 * onFieldChange, and each sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes a snapshot of those bits and clears them. It re-reads only the fields whose bit, or the
 * view-model or full-invalidate bit, is set, works out the derived visibility and padding values,
 * and writes them into the views. Each observable read goes through updateRegistration under a
 * local id equal to its bit position, so a later set on that field comes back to the matching
 * onChange method.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VoiceRoomAudienceSeatSmallViewLayoutBindingImpl extends VoiceRoomAudienceSeatSmallViewLayoutBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression of their own to their slot in the bindings
     * array, slots 13 to 19. For example R.id.voice_room_seat_gift_anim lands in slot 14, which
     * the private constructor casts to GiftAnimView and passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load; every instance shares this read-only lookup when it calls
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji_bg, 16);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji_layout, 15);
        sViewsWithIds.put(R.id.voice_room_seat_gift_anim, 14);
        sViewsWithIds.put(R.id.voice_room_seat_header_view_place, 13);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji, 17);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji_anim, 18);
        sViewsWithIds.put(R.id.voice_room_seat_heart_icon, 19);
    }
    /**
     * Slot 0, the root LinearLayout; it receives the view model's click listener.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 11; its background comes from shownScoreBackground and its visibility from the combined
     * status and shownScore rule in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout labelLayout;
    /**
     * Slot 12; it animates toward heartNum and reports through the view model's anim listener.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.NumAnimTextView animTextView;
    /**
     * Slot 3; its image comes from the background string field.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView headerRoundView;
    /**
     * Slot 5; loaded from the levelHat string.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView levelHatView;
    /**
     * Slot 6; shown or hidden by showIndexStr and filled from sex, indexStr and uid together.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView indexLabelView;
    /**
     * Slot 7; its image comes from posIcon and its visibility from isMaster.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView posIconView;
    /**
     * Slot 8; bound to the musical instrument animation URL.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.OverSizeDraweeView musicalInstrumentView;
    /**
     * Slot 9; loaded from levelMvp and made invisible when that string is empty.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView levelMvpView;
    // bits 0-21: observable fields, bit 22: view model, bit 23: invalidateAll, higher bits: branch flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 20-slot array (indices 0 to 19) from
     * layout tags and sViewsWithIds before the private constructor casts each slot.
     */
    public VoiceRoomAudienceSeatSmallViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 22 passed to super is the number of local observable ids, 0 to 21, that onFieldChange
     * and updateRegistration use; the remaining arguments are the slot views exposed as superclass
     * fields.
     */
    private VoiceRoomAudienceSeatSmallViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[17]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.tencent.jaltalor.presentation.widget.GiftAnimView) bindings[14]
            , (com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView) bindings[2]
            , (android.widget.Space) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.SpeakingView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is empty for
        // other code; the same is done for every tagged view below.
        this.rootLayout.setTag(null);
        this.labelLayout = (android.widget.LinearLayout) bindings[11];
        this.labelLayout.setTag(null);
        this.animTextView = (com.tencent.jaltalor.presentation.widget.NumAnimTextView) bindings[12];
        this.animTextView.setTag(null);
        this.headerRoundView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
        this.headerRoundView.setTag(null);
        this.levelHatView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5];
        this.levelHatView.setTag(null);
        this.indexLabelView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.indexLabelView.setTag(null);
        this.posIconView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7];
        this.posIconView.setTag(null);
        this.musicalInstrumentView = (com.tencent.jaltalor.presentation.widget.OverSizeDraweeView) bindings[8];
        this.musicalInstrumentView.setTag(null);
        this.levelMvpView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9];
        this.levelMvpView.setTag(null);
        // These four views are superclass fields from slots 2, 10, 4 and 1; they carried binding
        // tags too and are cleared the same way.
        this.voiceRoomSeatHeaderView.setTag(null);
        this.voiceRoomSeatNick.setTag(null);
        this.voiceRoomSeatOnBoardAnim.setTag(null);
        this.voiceRoomSeatSpeakerAnimView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some field or the view model changes.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 23 (0x800000) alone. This loses nothing, because each
     * read block in executeBindings tests a mask that contains 0x800000, so this one bit re-reads
     * every field and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps this from racing the snapshot-and-clear at the
                // start of executeBindings.
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit still waits for executeBindings, including the 0x800000 set
     * by invalidateAll during construction.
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
     * Only variable id 9 is accepted, as the view model; any other id returns false so the caller
     * knows the value was not taken. A value of the wrong type for id 9 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned outside the lock and bit 22 (0x400000) is set under it. Every read
     * block mask includes 0x400000, so a new model re-reads all fields and moves each listener
     * onto the new model's fields. Null is accepted: the getters are skipped, safeUnbox turns the
     * missing values into 0 or false, and the views receive null or those defaults.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that property 9 changed before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Dispatches by the local id that was given to updateRegistration; id n owns dirty bit 1 << n,
     * so case 9 (uid) sets 0x200 and case 21 (posIcon) sets 0x200000. An id outside 0 to 21
     * returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderViewModelGetStatus((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeaking((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHeartNum((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelShowIndexStr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderViewModel((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIndexStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAnimListener((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.NumAnimTextView.AnimListener>) object, fieldId);
            case 9 :
                return onChangeViewModelUid((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 10 :
                return onChangeViewModelShownScoreBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMusicalInstrumentAnimUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLevelHat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelLabelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelShownScore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelLevelMvp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsFlowLabel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelOnBoardEffectUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIsMaster((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelPosIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Shows the pattern every onChange method below follows: only fieldId 0, the whole-value
     * change an ObservableField reports when set, marks the bit and returns true so the base class
     * requests a rebind; any other fieldId returns false and is ignored. This field is bit 0 and
     * comes from the nested headerViewModel.get().getStatus(), not from the view model directly.
     */
    private boolean onChangeViewModelHeaderViewModelGetStatus(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus> ViewModelHeaderViewModelGetStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2; read only in the 0xc00002 block and used only for the speaker animation view.
     */
    private boolean onChangeViewModelSpeaking(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSpeaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4; feeds the target of the animated number text.
     */
    private boolean onChangeViewModelHeartNum(androidx.databinding.ObservableField<java.lang.Long> ViewModelHeartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8; only the root layout's click listener depends on it.
     */
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; controls the index label's visibility, not its text.
     */
    private boolean onChangeViewModelShowIndexStr(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowIndexStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 also belongs to mask 0xc00021, so replacing the header model re-reads its status
     * field and recomputes the nickname visibility, because the new header model can hold a
     * different status field.
     */
    private boolean onChangeViewModelHeaderViewModel(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> ViewModelHeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares mask 0xd00240 with uid (0x200) and sex (0x100000): a change to any one of
     * the three re-reads all three, because bindIndexLabel takes them together.
     */
    private boolean onChangeViewModelIndexStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIndexStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80; sets the nickname text.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100; only the anim listener of animTextView depends on it.
     */
    private boolean onChangeViewModelAnimListener(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.NumAnimTextView.AnimListener> ViewModelAnimListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200; one of the three index-label inputs.
     */
    private boolean onChangeViewModelUid(androidx.databinding.ObservableField<java.lang.Long> ViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400; the label layout background.
     */
    private boolean onChangeViewModelShownScoreBackground(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShownScoreBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800; the round header image.
     */
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000; the instrument view URL.
     */
    private boolean onChangeViewModelMusicalInstrumentAnimUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMusicalInstrumentAnimUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000; the level hat image.
     */
    private boolean onChangeViewModelLevelHat(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelHat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000; the nickname background.
     */
    private boolean onChangeViewModelLabelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLabelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 belongs to mask 0xc08021, so a shownScore change re-runs the whole label
     * visibility rule, which also needs the current status, rather than only re-reading this
     * field.
     */
    private boolean onChangeViewModelShownScore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShownScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000; drives both the levelMvp image and its visibility.
     */
    private boolean onChangeViewModelLevelMvp(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelMvp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000; selects the nickname's horizontal padding.
     */
    private boolean onChangeViewModelIsFlowLabel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFlowLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000; the on-board effect image URL.
     */
    private boolean onChangeViewModelOnBoardEffectUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelOnBoardEffectUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000; the position icon's visibility.
     */
    private boolean onChangeViewModelIsMaster(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000; one of the three index-label inputs.
     */
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000; the highest field bit, read under mask 0xe00000.
     */
    private boolean onChangeViewModelPosIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPosIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it reads every field whose mask is dirty and registers its
     * listener. Then it derives values and records each branch taken in bits 24 and up of the
     * local copy. Last it writes to each view whose mask is dirty. The derived bits exist only in
     * the local copy and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets a bit in the now-empty mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setViewModel replaces it
        // meanwhile.
        com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel viewModel = mViewModel;
        // Each local starts as null, 0 or false. A view is written only when a mask covered by the
        // mask of the block that filled its local is set, so a default from a skipped block never
        // reaches a view.
        java.lang.Integer viewModelSpeakingGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSpeakingGet = 0;
        android.view.View.OnClickListener viewModelOnClickListenerGet = null;
        java.lang.Long viewModelHeartNumGet = null;
        long heartNumValue = 0L;
        java.lang.Boolean viewModelShowIndexStrGet = null;
        com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus viewModelHeaderViewModelGetStatus = null;
        com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel viewModelHeaderViewModel = null;
        boolean viewModelHeaderViewModelGetStatusNormal = false;
        boolean viewModelHeaderViewModelGetStatusShown = false;
        java.lang.String viewModelIndexStrGet = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.Long viewModelUidGet = null;
        long uidValue = 0L;
        java.lang.Integer viewModelSexGet = null;
        int sexValue = 0;
        com.tencent.jaltalor.presentation.widget.NumAnimTextView.AnimListener viewModelAnimListenerGet = null;
        boolean viewModelNotNull = false;
        java.lang.Integer viewModelShownScoreBackgroundGet = null;
        int shownScoreBackgroundValue = 0;
        java.lang.String viewModelBackgroundGet = null;
        java.lang.String viewModelMusicalInstrumentAnimUrlGet = null;
        java.lang.String viewModelLevelHatGet = null;
        java.lang.Integer viewModelLabelBackgroundColorGet = null;
        int labelBackgroundColorValue = 0;
        java.lang.Boolean viewModelIsFlowLabelGet = null;
        boolean viewModelIsFlowLabelValue = false;
        java.lang.String viewModelOnBoardEffectUrlGet = null;
        java.lang.Boolean viewModelIsMasterGet = null;
        java.lang.String viewModelLevelMvpGet = null;
        java.lang.Boolean viewModelShownScoreGet = null;
        boolean viewModelShownScoreGetValue = false;
        java.lang.Integer viewModelPosIconGet = null;
        int posIconValue = 0;
        boolean viewModelLevelMvpGetIsEmpty = false;
        int viewModelLevelMvpGetIsEmptyEnableIntVisibles = 0;
        int voiceRoomSeatNickVisibility = 0;
        int labelLayoutVisibility = 0;
        // The nickname's left and right padding in pixels, chosen from isFlowLabel.
        float voiceRoomSeatNickPaddingviewModelIsFlowLabelGetViewDimensionDpDp5voiceRoomSeatNickPaddingviewModelIsFlowLabelGetViewDimensionDpDp0 = 0f;
        // These hold the ObservableField instances themselves, so updateRegistration can move each
        // listener onto whichever instance the current model returns.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSpeaking = null;
        androidx.databinding.ObservableField<java.lang.Long> viewModelHeartNum = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIndexStr = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> viewModelHeaderViewModelField = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus> viewModelHeaderViewModelStatusField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIndexStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.NumAnimTextView.AnimListener> viewModelAnimListener = null;
        androidx.databinding.ObservableField<java.lang.Long> viewModelUid = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShownScoreBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMusicalInstrumentAnimUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelHat = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLabelBackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShownScore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelMvp = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFlowLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOnBoardEffectUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPosIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSex = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMaster = null;

        // 0xffffff covers bits 0 to 23, every bit mDirtyFlags can carry after construction, so
        // this outer test lets the reads run for any pending change.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Mask 0xc00002 is the speaking bit 0x2 plus 0x400000 (new view model) and 0x800000
            // (invalidate all); every block below pairs its own field bit with 0xc00000 the same
            // way.
            if ((dirtyFlags & 0xc00002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.speaking
                    viewModelSpeaking = viewModel.getSpeaking();
                }
                // Points listener id 1 at the current speaking field and drops it from any earlier
                // instance; with a null model the field is null and the old listener is just
                // removed.
                updateRegistration(1, viewModelSpeaking);


                if (viewModelSpeaking != null) {
                    // read viewModel.speaking.get()
                    viewModelSpeakingGet = viewModelSpeaking.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speaking.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSpeakingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeakingGet);
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heartNum
                    viewModelHeartNum = viewModel.getHeartNum();
                }
                updateRegistration(2, viewModelHeartNum);


                if (viewModelHeartNum != null) {
                    // read viewModel.heartNum.get()
                    viewModelHeartNumGet = viewModelHeartNum.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.heartNum.get())
                heartNumValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeartNumGet);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
                updateRegistration(3, viewModelOnClickListener);


                if (viewModelOnClickListener != null) {
                    // read viewModel.onClickListener.get()
                    viewModelOnClickListenerGet = viewModelOnClickListener.get();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showIndexStr
                    viewModelShowIndexStr = viewModel.getShowIndexStr();
                }
                updateRegistration(4, viewModelShowIndexStr);


                if (viewModelShowIndexStr != null) {
                    // read viewModel.showIndexStr.get()
                    viewModelShowIndexStrGet = viewModelShowIndexStr.get();
                }
            }
            // Mask 0xc00021 joins the header model bit 0x20 and the status bit 0x1, because the
            // status lives inside the header model. The header field is registered under id 5 and
            // its status under id 0. Re-registering id 0 after a new header model arrives moves
            // the status listener onto the new model's status field.
            if ((dirtyFlags & 0xc00021L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModelField = viewModel.getHeaderViewModel();
                }
                updateRegistration(5, viewModelHeaderViewModelField);


                if (viewModelHeaderViewModelField != null) {
                    // read viewModel.headerViewModel.get()
                    viewModelHeaderViewModel = viewModelHeaderViewModelField.get();
                }


                if (viewModelHeaderViewModel != null) {
                    // read viewModel.headerViewModel.get().getStatus()
                    viewModelHeaderViewModelStatusField = viewModelHeaderViewModel.getStatus();
                }
                updateRegistration(0, viewModelHeaderViewModelStatusField);


                if (viewModelHeaderViewModelStatusField != null) {
                    // read viewModel.headerViewModel.get().getStatus().get()
                    viewModelHeaderViewModelGetStatus = viewModelHeaderViewModelStatusField.get();
                }


                // read viewModel.headerViewModel.get().getStatus().get() == com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus.NORMAL
                viewModelHeaderViewModelGetStatusNormal = (viewModelHeaderViewModelGetStatus) == (com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus.NORMAL);
                // Inside this block the test always passes, since 0xc00021 is part of 0x800c00021.
                // Bit 27 marks status NORMAL and bit 26 marks anything else, null included; the
                // later status branches test these bits.
                if ((dirtyFlags & 0x800c00021L) != 0) {
                    if (viewModelHeaderViewModelGetStatusNormal) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Mask 0xd00240 groups indexStr, uid and sex, the three inputs of bindIndexLabel.
            if ((dirtyFlags & 0xd00240L) != 0) {


                if (viewModel != null) {
                    // read viewModel.indexStr
                    viewModelIndexStr = viewModel.getIndexStr();
                }
                updateRegistration(6, viewModelIndexStr);


                if (viewModelIndexStr != null) {
                    // read viewModel.indexStr.get()
                    viewModelIndexStrGet = viewModelIndexStr.get();
                }


                if (viewModel != null) {
                    // read viewModel.uid
                    viewModelUid = viewModel.getUid();
                }
                updateRegistration(9, viewModelUid);


                if (viewModelUid != null) {
                    // read viewModel.uid.get()
                    viewModelUidGet = viewModelUid.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uid.get())
                uidValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUidGet);


                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.getSex();
                }
                updateRegistration(20, viewModelSex);


                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sex.get())
                sexValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexGet);
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateRegistration(7, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.animListener
                    viewModelAnimListener = viewModel.getAnimListener();
                }
                updateRegistration(8, viewModelAnimListener);


                if (viewModelAnimListener != null) {
                    // read viewModel.animListener.get()
                    viewModelAnimListenerGet = viewModelAnimListener.get();
                }
            }
            // Mask 0xc08021 is the union of status, header model and shownScore with the model and
            // invalidate bits, the same mask the label visibility rule uses. Bit 35 records a
            // non-null model and bit 34 a null one.
            if ((dirtyFlags & 0xc08021L) != 0) {
                // read viewModel != null
                viewModelNotNull = viewModel != null;
                if ((dirtyFlags & 0xc08021L) != 0) {
                    if (viewModelNotNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shownScoreBackground
                    viewModelShownScoreBackground = viewModel.getShownScoreBackground();
                }
                updateRegistration(10, viewModelShownScoreBackground);


                if (viewModelShownScoreBackground != null) {
                    // read viewModel.shownScoreBackground.get()
                    viewModelShownScoreBackgroundGet = viewModelShownScoreBackground.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shownScoreBackground.get())
                shownScoreBackgroundValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShownScoreBackgroundGet);
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(11, viewModelBackground);


                if (viewModelBackground != null) {
                    // read viewModel.background.get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.musicalInstrumentAnimUrl
                    viewModelMusicalInstrumentAnimUrl = viewModel.getMusicalInstrumentAnimUrl();
                }
                updateRegistration(12, viewModelMusicalInstrumentAnimUrl);


                if (viewModelMusicalInstrumentAnimUrl != null) {
                    // read viewModel.musicalInstrumentAnimUrl.get()
                    viewModelMusicalInstrumentAnimUrlGet = viewModelMusicalInstrumentAnimUrl.get();
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.levelHat
                    viewModelLevelHat = viewModel.getLevelHat();
                }
                updateRegistration(13, viewModelLevelHat);


                if (viewModelLevelHat != null) {
                    // read viewModel.levelHat.get()
                    viewModelLevelHatGet = viewModelLevelHat.get();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.labelBackgroundColor
                    viewModelLabelBackgroundColor = viewModel.getLabelBackgroundColor();
                }
                updateRegistration(14, viewModelLabelBackgroundColor);


                if (viewModelLabelBackgroundColor != null) {
                    // read viewModel.labelBackgroundColor.get()
                    viewModelLabelBackgroundColorGet = viewModelLabelBackgroundColor.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.labelBackgroundColor.get())
                labelBackgroundColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLabelBackgroundColorGet);
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.levelMvp
                    viewModelLevelMvp = viewModel.getLevelMvp();
                }
                updateRegistration(16, viewModelLevelMvp);


                if (viewModelLevelMvp != null) {
                    // read viewModel.levelMvp.get()
                    viewModelLevelMvpGet = viewModelLevelMvp.get();
                }


                // read TextUtils.isEmpty(viewModel.levelMvp.get())
                viewModelLevelMvpGetIsEmpty = android.text.TextUtils.isEmpty(viewModelLevelMvpGet);
                if ((dirtyFlags & 0xc10000L) != 0) {
                    if (viewModelLevelMvpGetIsEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.levelMvp.get()) ? 4 : 0
                viewModelLevelMvpGetIsEmptyEnableIntVisibles = ((viewModelLevelMvpGetIsEmpty) ? (4) : (0));
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFlowLabel
                    viewModelIsFlowLabel = viewModel.isFlowLabel();
                }
                updateRegistration(17, viewModelIsFlowLabel);


                if (viewModelIsFlowLabel != null) {
                    // read viewModel.isFlowLabel.get()
                    viewModelIsFlowLabelGet = viewModelIsFlowLabel.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFlowLabel.get())
                viewModelIsFlowLabelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFlowLabelGet);
                // Bits 33 and 32 record whether the flow-label padding was chosen.
                if ((dirtyFlags & 0xc20000L) != 0) {
                    if (viewModelIsFlowLabelValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFlowLabel.get()) ? @dimen/dp_5 : @dimen/dp_0
                voiceRoomSeatNickPaddingviewModelIsFlowLabelGetViewDimensionDpDp5voiceRoomSeatNickPaddingviewModelIsFlowLabelGetViewDimensionDpDp0 = ((viewModelIsFlowLabelValue) ? (voiceRoomSeatNick.getResources().getDimension(R.dimen.dp_5)) : (voiceRoomSeatNick.getResources().getDimension(R.dimen.dp_0)));
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBoardEffectUrl
                    viewModelOnBoardEffectUrl = viewModel.getOnBoardEffectUrl();
                }
                updateRegistration(18, viewModelOnBoardEffectUrl);


                if (viewModelOnBoardEffectUrl != null) {
                    // read viewModel.onBoardEffectUrl.get()
                    viewModelOnBoardEffectUrlGet = viewModelOnBoardEffectUrl.get();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMaster
                    viewModelIsMaster = viewModel.isMaster();
                }
                updateRegistration(19, viewModelIsMaster);


                if (viewModelIsMaster != null) {
                    // read viewModel.isMaster.get()
                    viewModelIsMasterGet = viewModelIsMaster.get();
                }
            }
            // Mask 0xe00000 is the posIcon bit 0x200000 plus 0xc00000; a null icon becomes 0.
            if ((dirtyFlags & 0xe00000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.posIcon
                    viewModelPosIcon = viewModel.getPosIcon();
                }
                updateRegistration(21, viewModelPosIcon);


                if (viewModelPosIcon != null) {
                    // read viewModel.posIcon.get()
                    viewModelPosIconGet = viewModelPosIcon.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.posIcon.get())
                posIconValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPosIconGet);
            }
        }
        // Bit 35 is set whenever the label rule must run with a non-null model. If only shownScore
        // (0x8000) changed, the block at 510 was skipped and the status local is still null, so
        // the header model and status are read again here. Example: status BANNED and shownScore
        // set to true makes 0x8000 dirty, 621 sets bit 35, and this block reads BANNED so the
        // label can show.
        if ((dirtyFlags & 0x800000000L) != 0) {


            if (viewModel != null) {
                // read viewModel.headerViewModel
                viewModelHeaderViewModelField = viewModel.getHeaderViewModel();
            }
            updateRegistration(5, viewModelHeaderViewModelField);


            if (viewModelHeaderViewModelField != null) {
                // read viewModel.headerViewModel.get()
                viewModelHeaderViewModel = viewModelHeaderViewModelField.get();
            }


            if (viewModelHeaderViewModel != null) {
                // read viewModel.headerViewModel.get().getStatus()
                viewModelHeaderViewModelStatusField = viewModelHeaderViewModel.getStatus();
            }
            updateRegistration(0, viewModelHeaderViewModelStatusField);


            if (viewModelHeaderViewModelStatusField != null) {
                // read viewModel.headerViewModel.get().getStatus().get()
                viewModelHeaderViewModelGetStatus = viewModelHeaderViewModelStatusField.get();
            }


            // read viewModel.headerViewModel.get().getStatus().get() == com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus.NORMAL
            viewModelHeaderViewModelGetStatusNormal = (viewModelHeaderViewModelGetStatus) == (com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus.NORMAL);
            // Sets the same NORMAL and non-NORMAL branch bits as the block at 541, now from the
            // status just re-read.
            if ((dirtyFlags & 0x800c00021L) != 0) {
                if (viewModelHeaderViewModelGetStatusNormal) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        // Bit 26 means the status was not NORMAL; the flag then becomes true only for BANNED, and
        // any other value or null gives false.
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read viewModel.headerViewModel.get().getStatus().get() == com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus.BANNED
                viewModelHeaderViewModelGetStatusShown = ((viewModelHeaderViewModelGetStatus) == (com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus.BANNED));
        }
        // With the branch above, the flag ends true for NORMAL or BANNED and false otherwise. Bits
        // 31 and 30 record the result.
        if ((dirtyFlags & 0x800c00021L) != 0) {

            // status NORMAL or BANNED
            if (viewModelHeaderViewModelGetStatusNormal) {
                    viewModelHeaderViewModelGetStatusShown = true;
            }
            if ((dirtyFlags & 0xc00021L) != 0) {
                if (viewModelHeaderViewModelGetStatusShown) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // 4 (INVISIBLE) only when header data changed in this pass and the status is neither
            // NORMAL nor BANNED; otherwise 0. For example status BANNED gives 0. When bit 35 alone
            // led here, the value stays 0, but the write at 958 needs 0xc00021 and so skips it.
            voiceRoomSeatNickVisibility = ((dirtyFlags & 0xc00021L) != 0 && !viewModelHeaderViewModelGetStatusShown) ? (4) : (0);
        }
        else {
            // No header, status or model bit is set this pass, so the combined flag is treated as
            // false.
            viewModelHeaderViewModelGetStatusShown = false;
        }
        // A null model forces the flag to false whatever the status was. Bit 25 then marks that
        // shownScore must be read, and bit 24 marks that it is skipped.
        if ((dirtyFlags & 0xc08021L) != 0) {
            if (!viewModelNotNull) {
                    viewModelHeaderViewModelGetStatusShown = false;
            }
            if ((dirtyFlags & 0xc08021L) != 0) {
                if (viewModelHeaderViewModelGetStatusShown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            // Not evaluated this pass, so false.
            viewModelHeaderViewModelGetStatusShown = false;
        }
        // shownScore is read, and its listener under id 15 refreshed, only when the status rule
        // passed with a non-null model.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.shownScore
                viewModelShownScore = viewModel.getShownScore();
            }
            updateRegistration(15, viewModelShownScore);


            if (viewModelShownScore != null) {
                // read viewModel.shownScore.get()
                viewModelShownScoreGet = viewModelShownScore.get();
            }
        }
        if ((dirtyFlags & 0xc08021L) != 0) {
            // The label shows only when the status rule passed and shownScore is true. A null
            // shownScore, or a failed rule that substitutes FALSE, unboxes to false.
            viewModelShownScoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderViewModelGetStatusShown ? viewModelShownScoreGet : java.lang.Boolean.FALSE);
            if ((dirtyFlags & 0xc08021L) != 0) {
                if (viewModelShownScoreGetValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


            // Example: status BANNED and shownScore true gives 0 (VISIBLE); status NORMAL and
            // shownScore null gives 4 (INVISIBLE).
            labelLayoutVisibility = ((viewModelShownScoreGetValue) ? (0) : (4));
        }

        if ((dirtyFlags & 0xc00008L) != 0) {
            // A null listener removes any listener set earlier on the root.
            this.rootLayout.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // Uses the unboxed shownScoreBackground, so 0 when the field or model is null.
            com.tencent.jaltalor.presentation.widget.Binding.labelBG(this.labelLayout, shownScoreBackgroundValue);
        }
        if ((dirtyFlags & 0xc08021L) != 0) {
            // Written whenever any input of the combined rule changed, including a null model,
            // which leaves the label invisible.
            this.labelLayout.setVisibility(labelLayoutVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            this.animTextView.setAnimListener(viewModelAnimListenerGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // Animates the counter toward the unboxed heart count.
            this.animTextView.setAnimationToTarget(heartNumValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            com.tencent.jaltalor.presentation.widget.Binding.headerRound(this.headerRoundView, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImgOnlyDiff(this.levelHatView, viewModelLevelHatGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // The Boolean passes through unboxed and may be null.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisible(this.indexLabelView, viewModelShowIndexStrGet);
        }
        if ((dirtyFlags & 0xd00240L) != 0) {
            // All three values are sent together. For example a uid-only change (0x200) re-sends
            // the current sex and index string with the new uid.
            com.tencent.jaltalor.presentation.widget.AbsVoiceRoomSeatView.bindIndexLabel(this.indexLabelView, sexValue, viewModelIndexStrGet, uidValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // Receives the unboxed posIcon, so 0 when the field is null.
            com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel.setImageResource(this.posIconView, posIconValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // The isMaster Boolean passes through as read and may be null.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisible(this.posIconView, viewModelIsMasterGet);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            com.tencent.jaltalor.presentation.widget.OverSizeDraweeView.bindingUrl(this.musicalInstrumentView, viewModelMusicalInstrumentAnimUrlGet);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImgOnlyDiff(this.levelMvpView, viewModelLevelMvpGet);
            // Runs after the image call in the same block, so an empty string loads nothing and
            // also leaves the view invisible.
            this.levelMvpView.setVisibility(viewModelLevelMvpGetIsEmptyEnableIntVisibles);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // Mask 0xc00020 leaves out the status bit, so a status-only change updates the
            // nickname visibility but does not hand the header model to the header view again.
            this.voiceRoomSeatHeaderView.setViewModel(viewModelHeaderViewModel);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // The same pixel value goes to both sides, so the nickname stays centered in its
            // padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.voiceRoomSeatNick, voiceRoomSeatNickPaddingviewModelIsFlowLabelGetViewDimensionDpDp5voiceRoomSeatNickPaddingviewModelIsFlowLabelGetViewDimensionDpDp0);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.voiceRoomSeatNick, voiceRoomSeatNickPaddingviewModelIsFlowLabelGetViewDimensionDpDp5voiceRoomSeatNickPaddingviewModelIsFlowLabelGetViewDimensionDpDp0);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceRoomSeatNick, viewModelLabelGet);
        }
        // Uses the value from 859; written only when header model, status, model or invalidate
        // bits are set.
        if ((dirtyFlags & 0xc00021L) != 0) {
            this.voiceRoomSeatNick.setVisibility(voiceRoomSeatNickVisibility);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // The nickname background uses labelBackgroundColor, while the label layout above uses
            // shownScoreBackground through the same helper.
            com.tencent.jaltalor.presentation.widget.Binding.labelBG(this.voiceRoomSeatNick, labelBackgroundColorValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // The third argument is passed as a null Boolean.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.voiceRoomSeatOnBoardAnim, viewModelOnBoardEffectUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // Receives the unboxed speaking value, 0 when the field or model is null.
            com.tencent.jaltalor.presentation.widget.Binding.isSpeaking(this.voiceRoomSeatSpeakerAnimView, androidxDatabindingViewDataBindingSafeUnboxViewModelSpeakingGet);
        }
    }
}
