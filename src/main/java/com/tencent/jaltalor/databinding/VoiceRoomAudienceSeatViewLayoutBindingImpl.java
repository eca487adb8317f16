/*
 * Keeps a voice-room audience seat layout in step with a VoiceRoomSeatViewModel, whose observable
 * fields drive the root click listener, a heart counter, the images in slots 3, 5 and 7, an index
 * label, the nickname, a lucky-chess text, an intimacy row, an on-board animation and a speaking
 * view. Setting the view model, or a change to any of the 22 watched fields, only sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock. It re-reads only the fields whose bits are set, re-registers listeners on them and updates
 * only the views whose inputs changed. Some views depend on several fields at once, so the pass
 * adds extra branch bits to its local copy of the flags to decide which further fields to read.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel;
import com.tencent.jaltalor.presentation.widget.AbsVoiceRoomSeatView;
import com.tencent.jaltalor.presentation.widget.Binding;
import com.tencent.jaltalor.presentation.widget.NumAnimTextView;
import com.tencent.jaltalor.presentation.widget.OverSizeDraweeView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Holds the views found once at construction and the pending dirty bits. The setters never touch
 * views; every view update happens on the rebind pass in executeBindings.
 */
public class VoiceRoomAudienceSeatViewLayoutBindingImpl extends VoiceRoomAudienceSeatViewLayoutBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no bound expression to slots 12 to 18 of the bindings array,
     * after the expression-bound views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voice_room_seat_header_view_place, 12);
        sViewsWithIds.put(R.id.voice_room_seat_gift_anim, 13);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji_layout, 14);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji_bg, 15);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji, 16);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji_anim, 17);
        sViewsWithIds.put(R.id.voice_room_seat_heart_icon, 18);
    }
    /**
     * Bits 0 to 21 each belong to one observable field, numbered as in onFieldChange. Bit 22 means
     * the view model was replaced and bit 23 means invalidate all. The field starts with every bit
     * set, and the constructor then narrows it to bit 23 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Bound views kept only in this class. The number in each name is the view's slot in the
     * bindings array, as the casts in the constructor show.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NumAnimTextView mboundView11;
    @NonNull
    private final JaltaLorDraweeView mboundView3;
    @NonNull
    private final OverSizeDraweeView mboundView5;
    @NonNull
    private final BaseTextView mboundView6;
    @NonNull
    private final JaltaLorDraweeView mboundView7;

    /**
     * mapBindings walks root's view tree into a 19-slot array, placing bound views by slot and
     * id-only views by sViewsWithIds, before the private constructor wires them up.
     */
    public VoiceRoomAudienceSeatViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VoiceRoomAudienceSeatViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the count of observable local fields this binding tracks, matching case ids 0 to
        // 21 in onFieldChange. The other arguments are cast from their slots in the order of the
        // base constructor's parameters.
        super(bindingComponent, root, 22
            , (android.widget.LinearLayout) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[16]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.tencent.jaltalor.presentation.widget.GiftAnimView) bindings[13]
            , (com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView) bindings[2]
            , (android.widget.Space) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.SpeakingView) bindings[1]
            );
        // Every expression-bound view has its tag reset to null once it has been located in the
        // array.
        this.llIntimacy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (NumAnimTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (JaltaLorDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (OverSizeDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (JaltaLorDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLuckyChessState.setTag(null);
        this.voiceRoomSeatHeaderView.setTag(null);
        this.voiceRoomSeatNick.setTag(null);
        this.voiceRoomSeatOnBoardAnim.setTag(null);
        this.voiceRoomSeatSpeakerAnimView.setTag(null);
        // Tags the root with this binding before the first invalidation, so the root view and this
        // object are linked from the start.
        setRootTag(root);
        // Makes the first executeBindings pass push a value to every bound view, even before any
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 23 rather than OR-ing it in. Every mask in executeBindings
     * includes 0xc00000, so this one bit makes the next pass recompute and apply all views.
     * requestRebind runs outside the lock, so the lock covers only the flag write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the invalidate-all bit set at
     * construction. There are no included child bindings to ask as well.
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
     * Only variable id 9 is accepted; it is cast and routed to setViewModel. Any other id leaves
     * the binding unchanged and returns false, so a caller can tell the variable is not part of
     * this layout.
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
     * Stores the view model and sets bit 22, which every block in executeBindings also tests.
     * Replacing the view model therefore re-reads every field from the new object and moves each
     * listener registration to it. Null is accepted: the next pass reads nulls, which safeUnbox
     * turns into 0 or false.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the id given to
     * updateRegistration for that observable, and each case sets the dirty bit with the same
     * number, so id n sets 1 << n. Returning true makes the base class request a rebind; an id
     * with no case returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderViewModelGetStatus((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeaking((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLuckyChessStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSeatType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowIndexStr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderViewModel((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIndexStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUid((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLevelHat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLabelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelFakeUid((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 12 :
                return onChangeViewModelHeartNum((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 13 :
                return onChangeViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 14 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAnimListener((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.NumAnimTextView.AnimListener>) object, fieldId);
            case 16 :
                return onChangeViewModelShownScoreBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelShownScore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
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
     * Only property id 0 marks the field dirty. ObservableField.set notifies with that id, so any
     * other id is ignored. Every handler below follows the same pattern with its own bit.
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
    private boolean onChangeViewModelSpeaking(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSpeaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLuckyChessStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLuckyChessStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds three results: the lucky-chess visibility, the choice between uid and fake uid,
     * and the intimacy-row rule.
     */
    private boolean onChangeViewModelSeatType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSeatType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 5 also makes executeBindings re-read the status held inside the header view model. It
     * then re-registers id 0 on that status field, so a new header view model brings its own
     * status listener.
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
     * Bit 7 feeds the index label, and also the lucky-chess text while the seat type is 4.
     */
    private boolean onChangeViewModelUid(androidx.databinding.ObservableField<java.lang.Long> ViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelHat(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelHat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLabelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 only matters while the seat type is not 4, the case in which the fake uid is the
     * value handed to the lucky-chess text.
     */
    private boolean onChangeViewModelFakeUid(androidx.databinding.ObservableField<java.lang.Long> ViewModelFakeUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartNum(androidx.databinding.ObservableField<java.lang.Long> ViewModelHeartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimListener(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.NumAnimTextView.AnimListener> ViewModelAnimListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShownScoreBackground(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShownScoreBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 re-runs the intimacy-row rule. The field itself is read only for a seat with a view
     * model whose header status is NORMAL or BANNED.
     */
    private boolean onChangeViewModelShownScore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShownScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnBoardEffectUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelOnBoardEffectUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaster(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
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
     * Takes a snapshot of the dirty bits and clears them under the lock, so changes that arrive
     * during the pass set fresh bits and schedule another pass instead of being lost. Work then
     * runs in three phases: read each dirty field and register on it, derive combined values, then
     * apply them to views. Each step is gated by a mask of the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once so every step of this pass uses the same object. A setViewModel
        // call during the pass sets bit 22 again and so causes a further pass.
        VoiceRoomSeatView.VoiceRoomSeatViewModel viewModel = mViewModel;
        // These defaults stand for an absent view model or field, and safeUnbox likewise maps a
        // null boxed value to 0 or false.
        boolean seatTypeIsFour = false;
        boolean headerStatusIsNormal = false;
        boolean viewModelNotNull = false;
        ObservableField<Long> viewModelUid = null;
        Long viewModelUidGet = null;
        ObservableField<Integer> viewModelSeatType = null;
        Integer viewModelSeatTypeGet = null;
        ObservableField<VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> viewModelHeaderViewModel = null;
        VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel viewModelHeaderViewModelGet = null;
        ObservableField<VoiceRoomSeatHeaderView.SeatStatus> viewModelHeaderViewModelGetStatus = null;
        VoiceRoomSeatHeaderView.SeatStatus viewModelHeaderViewModelGetStatusGet = null;
        Boolean viewModelShowIndexStrGet = null;
        Boolean viewModelIsMasterGet = null;
        int luckyChessStateVisibility = 0;
        long viewModelUidUnboxed = 0;
        int viewModelSpeakingUnboxed = 0;
        int viewModelLuckyChessStatusUnboxed = 0;
        String viewModelIndexStrGet = null;
        String viewModelBackgroundGet = null;
        String viewModelLevelHatGet = null;
        int viewModelLabelBackgroundColorUnboxed = 0;
        View.OnClickListener viewModelOnClickListenerGet = null;
        String viewModelLabelGet = null;
        NumAnimTextView.AnimListener viewModelAnimListenerGet = null;
        String viewModelOnBoardEffectUrlGet = null;
        long viewModelHeartNumUnboxed = 0;
        int viewModelShownScoreBackgroundUnboxed = 0;
        int viewModelSexUnboxed = 0;
        int viewModelPosIconUnboxed = 0;

        // 0xffffff covers bits 0 to 23, the only bits that can be set on mDirtyFlags. Each inner
        // mask is 0xc00000 (bits 22 and 23, view model replaced or invalidate all) plus the field
        // bits that step reads.
        if ((dirtyFlags & 0xffffffL) != 0) {
            if ((dirtyFlags & 0xc00002L) != 0) {
                // updateRegistration runs before each get, so the listener for this id follows the
                // field object the view model now holds. Passing null drops the old listener when
                // the view model is gone.
                ObservableField<Integer> viewModelSpeaking = viewModel != null ? viewModel.getSpeaking() : null;
                updateRegistration(1, viewModelSpeaking);
                viewModelSpeakingUnboxed = ViewDataBinding.safeUnbox(viewModelSpeaking != null ? viewModelSpeaking.get() : null);
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                ObservableField<Integer> viewModelLuckyChessStatus = viewModel != null ? viewModel.getLuckyChessStatus() : null;
                updateRegistration(2, viewModelLuckyChessStatus);
                viewModelLuckyChessStatusUnboxed = ViewDataBinding.safeUnbox(viewModelLuckyChessStatus != null ? viewModelLuckyChessStatus.get() : null);
            }
            // 0xc00888 is seat type (bit 3), uid (bit 7) and fake uid (bit 11). The seat type
            // decides both which uid is shown and the lucky-chess visibility, so any of the three
            // bits re-reads it.
            if ((dirtyFlags & 0xc00888L) != 0) {
                viewModelSeatType = viewModel != null ? viewModel.getSeatType() : null;
                updateRegistration(3, viewModelSeatType);
                viewModelSeatTypeGet = viewModelSeatType != null ? viewModelSeatType.get() : null;
                // A null seat type unboxes to 0, so it counts as not 4.
                seatTypeIsFour = ViewDataBinding.safeUnbox(viewModelSeatTypeGet) == 4;
                if ((dirtyFlags & 0xc00008L) != 0) {
                    if (seatTypeIsFour) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Branch bit 35 (0x800000000) asks for the real uid and bit 34 (0x400000000) for
                // the fake uid. Only the chosen field is read and registered further down.
                if ((dirtyFlags & 0xc00888L) != 0) {
                    if (seatTypeIsFour) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Example: seat type 2 gives GONE and seat type 4 gives VISIBLE. When only the uid
                // or fake uid changed, the result is VISIBLE but is not applied, because the
                // setVisibility call is gated on 0xc00008.
                luckyChessStateVisibility = ((dirtyFlags & 0xc00008L) != 0 && !seatTypeIsFour) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                ObservableField<Boolean> viewModelShowIndexStr = viewModel != null ? viewModel.getShowIndexStr() : null;
                updateRegistration(4, viewModelShowIndexStr);
                viewModelShowIndexStrGet = viewModelShowIndexStr != null ? viewModelShowIndexStr.get() : null;
            }
            // 0xc00021 is header status (bit 0) and header view model (bit 5).
            if ((dirtyFlags & 0xc00021L) != 0) {
                viewModelHeaderViewModel = viewModel != null ? viewModel.getHeaderViewModel() : null;
                updateRegistration(5, viewModelHeaderViewModel);
                viewModelHeaderViewModelGet = viewModelHeaderViewModel != null ? viewModelHeaderViewModel.get() : null;
                viewModelHeaderViewModelGetStatus = viewModelHeaderViewModelGet != null ? viewModelHeaderViewModelGet.getStatus() : null;
                // The status is an observable inside the header view model, so it is registered as
                // id 0 on each pass. This moves the listener when the header view model is
                // swapped, and drops it when either is null.
                updateRegistration(0, viewModelHeaderViewModelGetStatus);
                viewModelHeaderViewModelGetStatusGet = viewModelHeaderViewModelGetStatus != null ? viewModelHeaderViewModelGetStatus.get() : null;
                // A null header view model or a null status compares unequal to NORMAL.
                headerStatusIsNormal = viewModelHeaderViewModelGetStatusGet == VoiceRoomSeatHeaderView.SeatStatus.NORMAL;
                // Bit 37 (0x2000000000) records NORMAL and bit 36 (0x1000000000) any other status.
                // Bit 36 later enables the BANNED test.
                if ((dirtyFlags & 0x200c00021L) != 0) {
                    if (headerStatusIsNormal) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            // 0xd000c0 is index string (bit 6), uid (bit 7) and sex (bit 20), the three inputs of
            // the index label.
            if ((dirtyFlags & 0xd000c0L) != 0) {
                ObservableField<String> viewModelIndexStr = null;
                ObservableField<Integer> viewModelSex = null;
                if (viewModel != null) {
                    viewModelIndexStr = viewModel.getIndexStr();
                    viewModelUid = viewModel.getUid();
                    viewModelSex = viewModel.getSex();
                }
                updateRegistration(6, viewModelIndexStr);
                updateRegistration(7, viewModelUid);
                updateRegistration(20, viewModelSex);
                viewModelIndexStrGet = viewModelIndexStr != null ? viewModelIndexStr.get() : null;
                viewModelUidGet = viewModelUid != null ? viewModelUid.get() : null;
                Integer viewModelSexGet = viewModelSex != null ? viewModelSex.get() : null;
                viewModelUidUnboxed = ViewDataBinding.safeUnbox(viewModelUidGet);
                viewModelSexUnboxed = ViewDataBinding.safeUnbox(viewModelSexGet);
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                ObservableField<String> viewModelBackground = viewModel != null ? viewModel.getBackground() : null;
                updateRegistration(8, viewModelBackground);
                viewModelBackgroundGet = viewModelBackground != null ? viewModelBackground.get() : null;
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                ObservableField<String> viewModelLevelHat = viewModel != null ? viewModel.getLevelHat() : null;
                updateRegistration(9, viewModelLevelHat);
                viewModelLevelHatGet = viewModelLevelHat != null ? viewModelLevelHat.get() : null;
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                ObservableField<Integer> viewModelLabelBackgroundColor = viewModel != null ? viewModel.getLabelBackgroundColor() : null;
                updateRegistration(10, viewModelLabelBackgroundColor);
                viewModelLabelBackgroundColorUnboxed = ViewDataBinding.safeUnbox(viewModelLabelBackgroundColor != null ? viewModelLabelBackgroundColor.get() : null);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                ObservableField<Long> viewModelHeartNum = viewModel != null ? viewModel.getHeartNum() : null;
                updateRegistration(12, viewModelHeartNum);
                viewModelHeartNumUnboxed = ViewDataBinding.safeUnbox(viewModelHeartNum != null ? viewModelHeartNum.get() : null);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                ObservableField<View.OnClickListener> viewModelOnClickListener = viewModel != null ? viewModel.getOnClickListener() : null;
                updateRegistration(13, viewModelOnClickListener);
                viewModelOnClickListenerGet = viewModelOnClickListener != null ? viewModelOnClickListener.get() : null;
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableField<String> viewModelLabel = viewModel != null ? viewModel.getLabel() : null;
                updateRegistration(14, viewModelLabel);
                viewModelLabelGet = viewModelLabel != null ? viewModelLabel.get() : null;
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                ObservableField<NumAnimTextView.AnimListener> viewModelAnimListener = viewModel != null ? viewModel.getAnimListener() : null;
                updateRegistration(15, viewModelAnimListener);
                viewModelAnimListenerGet = viewModelAnimListener != null ? viewModelAnimListener.get() : null;
            }
            // 0xc20029 gathers every input of the intimacy row: header status (bit 0), seat type
            // (bit 3), header view model (bit 5) and shown score (bit 17). Bit 33 (0x200000000)
            // marks a non-null view model. It forces the header status to be re-read below even
            // when only the seat type or shown score changed.
            if ((dirtyFlags & 0xc20029L) != 0) {
                viewModelNotNull = viewModel != null;
                if ((dirtyFlags & 0xc20029L) != 0) {
                    if (viewModelNotNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                ObservableField<Integer> viewModelShownScoreBackground = viewModel != null ? viewModel.getShownScoreBackground() : null;
                updateRegistration(16, viewModelShownScoreBackground);
                viewModelShownScoreBackgroundUnboxed = ViewDataBinding.safeUnbox(viewModelShownScoreBackground != null ? viewModelShownScoreBackground.get() : null);
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                ObservableField<String> viewModelOnBoardEffectUrl = viewModel != null ? viewModel.getOnBoardEffectUrl() : null;
                updateRegistration(18, viewModelOnBoardEffectUrl);
                viewModelOnBoardEffectUrlGet = viewModelOnBoardEffectUrl != null ? viewModelOnBoardEffectUrl.get() : null;
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                ObservableField<Boolean> viewModelIsMaster = viewModel != null ? viewModel.isMaster() : null;
                updateRegistration(19, viewModelIsMaster);
                viewModelIsMasterGet = viewModelIsMaster != null ? viewModelIsMaster.get() : null;
            }
            // 0xe00000 is pos icon (bit 21) together with bits 22 and 23.
            if ((dirtyFlags & 0xe00000L) != 0) {
                ObservableField<Integer> viewModelPosIcon = viewModel != null ? viewModel.getPosIcon() : null;
                updateRegistration(21, viewModelPosIcon);
                viewModelPosIconUnboxed = ViewDataBinding.safeUnbox(viewModelPosIcon != null ? viewModelPosIcon.get() : null);
            }
        }
        Long viewModelFakeUidGet = null;
        // Second read phase, driven by the branch bits 33 to 35 chosen above: it refreshes the
        // header status for the intimacy rule and reads whichever uid the seat type selected.
        if ((dirtyFlags & 0xe00000000L) != 0) {
            if ((dirtyFlags & 0x200000000L) != 0) {
                // The earlier header read runs only when bit 0, 5, 22 or 23 is set. This one
                // covers a pass where only the seat type or shown score changed, so
                // headerStatusIsNormal is current for the intimacy rule.
                viewModelHeaderViewModel = viewModel != null ? viewModel.getHeaderViewModel() : viewModelHeaderViewModel;
                updateRegistration(5, viewModelHeaderViewModel);
                if (viewModelHeaderViewModel != null) {
                    viewModelHeaderViewModelGet = viewModelHeaderViewModel.get();
                }
                viewModelHeaderViewModelGetStatus = viewModelHeaderViewModelGet != null ? viewModelHeaderViewModelGet.getStatus() : viewModelHeaderViewModelGetStatus;
                updateRegistration(0, viewModelHeaderViewModelGetStatus);
                if (viewModelHeaderViewModelGetStatus != null) {
                    viewModelHeaderViewModelGetStatusGet = viewModelHeaderViewModelGetStatus.get();
                }
                headerStatusIsNormal = viewModelHeaderViewModelGetStatusGet == VoiceRoomSeatHeaderView.SeatStatus.NORMAL;
                if ((dirtyFlags & 0x200c00021L) != 0) {
                    if (headerStatusIsNormal) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                // With a null view model this keeps the uid field from the earlier read, which is
                // then also null.
                viewModelUid = viewModel != null ? viewModel.getUid() : viewModelUid;
                updateRegistration(7, viewModelUid);
                if (viewModelUid != null) {
                    viewModelUidGet = viewModelUid.get();
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                // The fake uid is read, and its id-11 listener registered, only on passes where
                // the seat type is not 4.
                ObservableField<Long> viewModelFakeUid = viewModel != null ? viewModel.getFakeUid() : null;
                updateRegistration(11, viewModelFakeUid);
                viewModelFakeUidGet = viewModelFakeUid != null ? viewModelFakeUid.get() : null;
            }
        }
        // seat type 4 shows the real uid, every other seat the fake uid
        long shownUid = (dirtyFlags & 0xc00888L) != 0 ? ViewDataBinding.safeUnbox(seatTypeIsFour ? viewModelUidGet : viewModelFakeUidGet) : 0L;

        // Starts true only for a BANNED status on the not-NORMAL branch, and is forced true below
        // for NORMAL, so it ends true for exactly those two statuses.
        boolean headerStatusNormalOrBanned = (dirtyFlags & 0x1000000000L) != 0
                && viewModelHeaderViewModelGetStatusGet == VoiceRoomSeatHeaderView.SeatStatus.BANNED;
        int nickVisibility;
        if ((dirtyFlags & 0x200c00021L) != 0) {
            if (headerStatusIsNormal) {
                headerStatusNormalOrBanned = true;
            }
            if ((dirtyFlags & 0xc00021L) != 0) {
                if (headerStatusNormalOrBanned) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // Example: status NORMAL or BANNED leaves the nickname VISIBLE. Any other status, or a
            // null one, makes it INVISIBLE, so it keeps its layout space.
            nickVisibility = ((dirtyFlags & 0xc00021L) != 0 && !headerStatusNormalOrBanned) ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            // Neither value reaches a view here, because the nickname visibility call is gated on
            // 0xc00021, which is clear in this branch.
            headerStatusNormalOrBanned = false;
            nickVisibility = View.VISIBLE;
        }
        boolean readShownScore;
        if ((dirtyFlags & 0xc20029L) != 0) {
            // The shown score counts only for a seat with a view model whose header status is
            // NORMAL or BANNED; otherwise it is taken as false without a read. Branch bit 25
            // (0x2000000) triggers the read.
            readShownScore = viewModelNotNull && headerStatusNormalOrBanned;
            if ((dirtyFlags & 0xc20029L) != 0) {
                if (readShownScore) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            readShownScore = false;
        }
        Boolean viewModelShownScoreGet = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Registered as id 17 only on passes where it is read. A null value unboxes to false.
            ObservableField<Boolean> viewModelShownScore = viewModel != null ? viewModel.getShownScore() : null;
            updateRegistration(17, viewModelShownScore);
            viewModelShownScoreGet = viewModelShownScore != null ? viewModelShownScore.get() : null;
        }
        boolean viewModelShownScoreUnboxed = false;
        if ((dirtyFlags & 0xc20029L) != 0) {
            viewModelShownScoreUnboxed = ViewDataBinding.safeUnbox(readShownScore ? viewModelShownScoreGet : Boolean.FALSE);
            if ((dirtyFlags & 0xc20029L) != 0) {
                if (viewModelShownScoreUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        boolean seatTypeNotFour = false;
        // The seat type is re-read only when the shown score is true (branch bit 29, 0x20000000).
        // A null seat type unboxes to 0 and so counts as not 4.
        if ((dirtyFlags & 0x20000000L) != 0) {
            ObservableField<Integer> seatTypeField = viewModel != null ? viewModel.getSeatType() : viewModelSeatType;
            updateRegistration(3, seatTypeField);
            seatTypeNotFour = ViewDataBinding.safeUnbox(seatTypeField != null ? seatTypeField.get() : viewModelSeatTypeGet) != 4;
        }
        int intimacyVisibility = 0;
        if ((dirtyFlags & 0xc20029L) != 0) {
            // A false shown score overrides the seat-type test, so the row shows only when every
            // condition holds.
            if (!viewModelShownScoreUnboxed) {
                seatTypeNotFour = false;
            }
            if ((dirtyFlags & 0xc20029L) != 0) {
                if (seatTypeNotFour) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Example: a non-null view model, status BANNED, shown score true and seat type 2 give
            // VISIBLE. The same with seat type 4, or with shown score false, gives INVISIBLE.
            intimacyVisibility = seatTypeNotFour ? View.VISIBLE : View.INVISIBLE;
        }

        // Apply phase: each view is touched only when a bit in its mask is set, so the other views
        // keep their current state and no setter runs without need.
        if ((dirtyFlags & 0xc20029L) != 0) {
            this.llIntimacy.setVisibility(intimacyVisibility);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            // The intimacy row's background comes from the shown-score background value, under its
            // own mask and separate from its visibility.
            Binding.labelBG(this.llIntimacy, viewModelShownScoreBackgroundUnboxed);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // A null listener, from an absent view model or field, removes the root's click
            // listener.
            this.mboundView0.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            // The listener is set before the heart target, so when both change in one pass the new
            // listener is already in place when setAnimationToTarget runs.
            this.mboundView11.setAnimListener(viewModelAnimListenerGet);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.mboundView11.setAnimationToTarget(viewModelHeartNumUnboxed);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // Each helper from here on receives the raw field value, which may be null, or 0 for
            // unboxed numbers, when the view model or field is absent.
            Binding.headerRound(this.mboundView3, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            OverSizeDraweeView.imageUrlOnlyDiff(this.mboundView5, viewModelLevelHatGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // Slot 6 takes its visibility from showIndexStr and its content from sex, index string
            // and uid. The two calls have separate masks, so either can run alone.
            DataBindingHelperKt.setVisible(this.mboundView6, viewModelShowIndexStrGet);
        }
        if ((dirtyFlags & 0xd000c0L) != 0) {
            AbsVoiceRoomSeatView.bindIndexLabel(this.mboundView6, viewModelSexUnboxed, viewModelIndexStrGet, viewModelUidUnboxed);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // Slot 7 likewise splits its image (pos icon, 0 when absent) from its visibility
            // (isMaster).
            GameManagerContentViewModel.setImageResource(this.mboundView7, viewModelPosIconUnboxed);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            DataBindingHelperKt.setVisible(this.mboundView7, viewModelIsMasterGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            // The lucky-chess text gets three independent updates in this order: visibility from
            // the seat type, status from bit 2, and the uid chosen by the seat type.
            this.tvLuckyChessState.setVisibility(luckyChessStateVisibility);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            Binding.luckyChessStatus(this.tvLuckyChessState, viewModelLuckyChessStatusUnboxed);
        }
        if ((dirtyFlags & 0xc00888L) != 0) {
            Binding.luckyChessStatusShow(this.tvLuckyChessState, shownUid);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // Passes the header view model object itself to the header view. Only bits 5, 22 and
            // 23 trigger this call; a status change alone (bit 0) does not.
            this.voiceRoomSeatHeaderView.setViewModel(viewModelHeaderViewModelGet);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.voiceRoomSeatNick, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xc00021L) != 0) {
            // Shares the 0xc00021 mask with the header reads, so a status or header view model
            // change re-evaluates nickname visibility.
            this.voiceRoomSeatNick.setVisibility(nickVisibility);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            Binding.labelBG(this.voiceRoomSeatNick, viewModelLabelBackgroundColorUnboxed);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.voiceRoomSeatOnBoardAnim, viewModelOnBoardEffectUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // The speaking value from bit 1, 0 when absent, goes to the speaker animation view.
            Binding.isSpeaking(this.voiceRoomSeatSpeakerAnimView, viewModelSpeakingUnboxed);
        }
    }
}
