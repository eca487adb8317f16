/*
 * Binds a voice-room seat layout to a VoiceRoomSeatView.VoiceRoomSeatViewModel whose properties
 * are ObservableFields, pushing the label, background, position icon, heart count, score box,
 * speaking state and on-board effect into the inflated views. Setting the model, or a change in
 * any registered field, ORs a bit into mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the fields whose bits are set,
 * moves listeners onto the observables it read, and updates only the matching views. Bits 14
 * (model replaced) and 15 (invalidateAll) are in every mask, so either one forces a full pass.
 * Bits above 15 exist only inside one executeBindings call, where they carry the header's seat
 * status into the nick and score visibility.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel;
import com.tencent.jaltalor.presentation.widget.Binding;
import com.tencent.jaltalor.presentation.widget.NumAnimTextView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView;

/**
 * Holds the five expression-bound views that get no public field here, plus the dirty-bit state.
 * The other bound and id-only views are cast in the private constructor and passed to the
 * superclass.
 */
public class VoiceRoomStationSeatViewLayoutBindingImpl extends VoiceRoomStationSeatViewLayoutBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. They are looked up only so their references
     * exist, and no setter in executeBindings ever touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values 9 to 15 are the slots these id-only views take in the bindings array. Slots 0
        // to 8 hold the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.jaltalor.R.id.voice_room_seat_header_view_place, 9);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.voice_room_seat_gift_anim, 10);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.voice_room_seat_face_emoji_layout, 11);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.voice_room_seat_face_emoji_bg, 12);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.voice_room_seat_face_emoji, 13);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.voice_room_seat_face_emoji_anim, 14);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.voice_room_seat_heart_icon, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView3;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.NumAnimTextView mboundView8;

    /**
     * mapBindings walks the inflated root and fills a 16-slot array (indexes 0 to 15). The private
     * constructor then casts each slot to its view type.
     */
    public VoiceRoomStationSeatViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VoiceRoomStationSeatViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding can register. It matches local field
        // ids 0 to 13, used by both updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[13]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.GiftAnimView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView) bindings[2]
            , (android.widget.Space) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.SpeakingView) bindings[1]
            );
        // Each expression-bound view has its lookup tag cleared once it has been mapped into the
        // array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tencent.jaltalor.presentation.widget.NumAnimTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.voiceRoomSeatHeaderView.setTag(null);
        this.voiceRoomSeatNick.setTag(null);
        this.voiceRoomSeatOnBoardAnim.setTag(null);
        this.voiceRoomSeatSpeakerAnimView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing every pending bit with bit 15. Every mask tested in
        // executeBindings contains 0x8000, so the next pass recomputes every value and calls every
        // setter.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The views are not touched here. The work is deferred to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the lone 0x8000 left by
            // invalidateAll. executeBindings zeroes the field when it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9, the seat view model, belongs to this layout. Any other id leaves all
        // state untouched and returns false, so the caller knows the value was not accepted.
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel ViewModel) {
        // The model field is written outside the lock. Bit 14 then reruns every model-derived
        // branch, because each mask includes 0x4000.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells callbacks registered on this binding that variable 9 changed, then schedules the
        // pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot n
        // always marks bit 1<<n. For example, slot 4 (header model) sets 0x10 and slot 13
        // (posIcon) sets 0x2000. Returning true lets the library schedule a rebind, while an
        // unknown slot returns false and schedules nothing.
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
                return onChangeViewModelHeaderViewModel((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAnimListener((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.NumAnimTextView.AnimListener>) object, fieldId);
            case 7 :
                return onChangeViewModelShownScoreBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLabelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShownScore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelOnBoardEffectUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsMaster((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPosIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewModelGetStatus(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus> ViewModelHeaderViewModelGetStatus, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(). Any other
        // property id is ignored and marks nothing dirty. Bit 0x1 feeds only the nick visibility
        // and score branches, not the header view's own setter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeaking(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSpeaking, int fieldId) {
        // Bit 0x2 is tested only by the speaking read and the isSpeaking setter, so a speaking
        // change reruns nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartNum(androidx.databinding.ObservableField<java.lang.Long> ViewModelHeartNum, int fieldId) {
        // Bit 0x4 reaches only the heart count, which is passed to setAnimationToTarget.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        // Bit 0x8 reaches only the click listener on the root layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewModel(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> ViewModelHeaderViewModel, int fieldId) {
        // Bit 0x10 is in both mask 0xc011 and mask 0xc010. A new header model therefore re-reads
        // and re-registers its status and is also pushed into the header view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Bit 0x20 updates only the nick text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimListener(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.NumAnimTextView.AnimListener> ViewModelAnimListener, int fieldId) {
        // Bit 0x40 updates only the animation listener of mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShownScoreBackground(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShownScoreBackground, int fieldId) {
        // Bit 0x80 updates only the background of the score container mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        // Bit 0x100 reaches only Binding.headerRound on mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLabelBackgroundColor, int fieldId) {
        // Bit 0x200 updates only the nick's background color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShownScore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShownScore, int fieldId) {
        // Bit 0x400 is tested through mask 0xc411 for the score container's visibility. That score
        // depends on the header status, which the pass reaches again through derived bit 25.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnBoardEffectUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelOnBoardEffectUrl, int fieldId) {
        // Bit 0x800 updates only the on-board effect image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaster(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaster, int fieldId) {
        // Bit 0x1000 reaches only the visibility of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPosIcon, int fieldId) {
        // Bit 0x2000 reaches only the image resource of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. Changes arriving during the pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every branch below reads the model through this local, so one pass sees a single model
        // even if setViewModel runs meanwhile.
        VoiceRoomSeatView.VoiceRoomSeatViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnClickListenerGet;
        ObservableField<VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> viewModelHeaderViewModel;
        NumAnimTextView.AnimListener viewModelAnimListenerGet;
        boolean viewModelNotNull;
        String viewModelBackgroundGet;
        Boolean viewModelIsMasterGet;
        int safeUnboxViewModelPosIcon;
        ObservableField<VoiceRoomSeatHeaderView.SeatStatus> viewModelHeaderViewModelStatus;
        boolean statusIsNormal;
        int safeUnboxViewModelShownScoreBackground;
        int safeUnboxViewModelLabelBackgroundColor;
        String viewModelLabelGet;
        long safeUnboxViewModelHeartNum;
        int safeUnboxViewModelSpeaking;
        VoiceRoomSeatHeaderView.SeatStatus viewModelHeaderViewModelStatusGet;
        VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel viewModelHeaderViewModelGet;
        String viewModelOnBoardEffectUrlGet;

        // 0xffff covers every bit that can be set from outside (0 to 15). Derived bits above it
        // are only ever added during this call.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each block tests its own observable bit plus 0xc000. For example, a speaking change
            // leaves dirtyFlags at 0x2; since 0x2 & 0xc002 is nonzero, only this block and the
            // isSpeaking setter run.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<Integer> viewModelSpeaking = null;
                if (viewModel != null) {
                    // read ViewModel.speaking
                    viewModelSpeaking = viewModel.getSpeaking();
                }
                // updateRegistration moves slot 1's listener onto the current observable, or drops
                // it when that observable is null. A replaced model's old field then stops marking
                // this binding dirty.
                updateRegistration(1, viewModelSpeaking);
                // ViewDataBinding.safeUnbox turns a null value into 0. A missing model, field or
                // value therefore all become 0.
                safeUnboxViewModelSpeaking = ViewDataBinding.safeUnbox(viewModelSpeaking != null ? viewModelSpeaking.get() : null);
            } else {
                safeUnboxViewModelSpeaking = 0;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<Long> viewModelHeartNum = null;
                if (viewModel != null) {
                    // read ViewModel.heartNum
                    viewModelHeartNum = viewModel.getHeartNum();
                }
                updateRegistration(2, viewModelHeartNum);
                safeUnboxViewModelHeartNum = ViewDataBinding.safeUnbox(viewModelHeartNum != null ? viewModelHeartNum.get() : null);
            } else {
                safeUnboxViewModelHeartNum = 0L;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<View.OnClickListener> viewModelOnClickListener = null;
                if (viewModel != null) {
                    // read ViewModel.onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
                updateRegistration(3, viewModelOnClickListener);
                if (viewModelOnClickListener != null) {
                    viewModelOnClickListenerGet = viewModelOnClickListener.get();
                } else {
                    viewModelOnClickListenerGet = null;
                }
            } else {
                viewModelOnClickListenerGet = null;
            }
            // Runs when the header model or its status changed, or on a full pass. The nested
            // status observable is re-read and re-registered in slot 0 whenever its parent in slot
            // 4 may have changed. Without this, status updates from a new header model would not
            // reach this binding.
            if ((dirtyFlags & 0xc011L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                } else {
                    viewModelHeaderViewModel = null;
                }
                updateRegistration(4, viewModelHeaderViewModel);
                if (viewModelHeaderViewModel != null) {
                    viewModelHeaderViewModelGet = viewModelHeaderViewModel.get();
                } else {
                    viewModelHeaderViewModelGet = null;
                }
                if (viewModelHeaderViewModelGet != null) {
                    // read ViewModel.headerViewModel.status
                    viewModelHeaderViewModelStatus = viewModelHeaderViewModelGet.getStatus();
                } else {
                    viewModelHeaderViewModelStatus = null;
                }
                updateRegistration(0, viewModelHeaderViewModelStatus);
                if (viewModelHeaderViewModelStatus != null) {
                    viewModelHeaderViewModelStatusGet = viewModelHeaderViewModelStatus.get();
                } else {
                    viewModelHeaderViewModelStatusGet = null;
                }
                // A null model, header model or status all compare unequal to NORMAL, so each of
                // them leaves statusIsNormal false.
                statusIsNormal = viewModelHeaderViewModelStatusGet == VoiceRoomSeatHeaderView.SeatStatus.NORMAL;
                // This test always passes inside this block, because the mask includes 0xc011. It
                // records the outcome as bit 19 (NORMAL) or bit 18 (not NORMAL) for the derived
                // steps below.
                if ((dirtyFlags & 0x200c011L) != 0) {
                    if (statusIsNormal) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                viewModelHeaderViewModelStatus = null;
                viewModelHeaderViewModelStatusGet = null;
                statusIsNormal = false;
                viewModelHeaderViewModel = null;
                viewModelHeaderViewModelGet = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read ViewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateRegistration(5, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                } else {
                    viewModelLabelGet = null;
                }
            } else {
                viewModelLabelGet = null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<NumAnimTextView.AnimListener> viewModelAnimListener = null;
                if (viewModel != null) {
                    // read ViewModel.animListener
                    viewModelAnimListener = viewModel.getAnimListener();
                }
                updateRegistration(6, viewModelAnimListener);
                if (viewModelAnimListener != null) {
                    viewModelAnimListenerGet = viewModelAnimListener.get();
                } else {
                    viewModelAnimListenerGet = null;
                }
            } else {
                viewModelAnimListenerGet = null;
            }
            // The mask adds shownScore (0x400) to the header bits, because score visibility
            // depends on both. Bit 25 or bit 24 records whether a model is present.
            if ((dirtyFlags & 0xc411L) != 0) {
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            } else {
                viewModelNotNull = false;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<Integer> viewModelShownScoreBackground = null;
                if (viewModel != null) {
                    // read ViewModel.shownScoreBackground
                    viewModelShownScoreBackground = viewModel.getShownScoreBackground();
                }
                updateRegistration(7, viewModelShownScoreBackground);
                safeUnboxViewModelShownScoreBackground = ViewDataBinding.safeUnbox(viewModelShownScoreBackground != null ? viewModelShownScoreBackground.get() : null);
            } else {
                safeUnboxViewModelShownScoreBackground = 0;
            }
            // The background string goes to Binding.headerRound. It is null when the model, the
            // field or its value is absent.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> viewModelBackground = null;
                if (viewModel != null) {
                    // read ViewModel.background
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(8, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                } else {
                    viewModelBackgroundGet = null;
                }
            } else {
                viewModelBackgroundGet = null;
            }
            // The label background color unboxes to 0 when absent, and that 0 is still passed to
            // Binding.labelBG.
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<Integer> viewModelLabelBackgroundColor = null;
                if (viewModel != null) {
                    // read ViewModel.labelBackgroundColor
                    viewModelLabelBackgroundColor = viewModel.getLabelBackgroundColor();
                }
                updateRegistration(9, viewModelLabelBackgroundColor);
                safeUnboxViewModelLabelBackgroundColor = ViewDataBinding.safeUnbox(viewModelLabelBackgroundColor != null ? viewModelLabelBackgroundColor.get() : null);
            } else {
                safeUnboxViewModelLabelBackgroundColor = 0;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<String> viewModelOnBoardEffectUrl = null;
                if (viewModel != null) {
                    // read ViewModel.onBoardEffectUrl
                    viewModelOnBoardEffectUrl = viewModel.getOnBoardEffectUrl();
                }
                updateRegistration(11, viewModelOnBoardEffectUrl);
                if (viewModelOnBoardEffectUrl != null) {
                    viewModelOnBoardEffectUrlGet = viewModelOnBoardEffectUrl.get();
                } else {
                    viewModelOnBoardEffectUrlGet = null;
                }
            } else {
                viewModelOnBoardEffectUrlGet = null;
            }
            // isMaster is kept as a Boolean, with no unboxing, and is handed as is to setVisible
            // on mboundView5.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<Boolean> viewModelIsMaster = null;
                if (viewModel != null) {
                    // read ViewModel.isMaster
                    viewModelIsMaster = viewModel.isMaster();
                }
                updateRegistration(12, viewModelIsMaster);
                if (viewModelIsMaster != null) {
                    viewModelIsMasterGet = viewModelIsMaster.get();
                } else {
                    viewModelIsMasterGet = null;
                }
            } else {
                viewModelIsMasterGet = null;
            }
            // posIcon unboxes to 0 when the model or value is absent, and that 0 is passed to
            // setImageResource.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<Integer> viewModelPosIcon = null;
                if (viewModel != null) {
                    // read ViewModel.posIcon
                    viewModelPosIcon = viewModel.getPosIcon();
                }
                updateRegistration(13, viewModelPosIcon);
                safeUnboxViewModelPosIcon = ViewDataBinding.safeUnbox(viewModelPosIcon != null ? viewModelPosIcon.get() : null);
            } else {
                safeUnboxViewModelPosIcon = 0;
            }
        } else {
            // Nothing external is dirty, so every value takes its default. No setter mask below
            // can match, so no view is touched.
            safeUnboxViewModelPosIcon = 0;
            safeUnboxViewModelShownScoreBackground = 0;
            viewModelIsMasterGet = null;
            viewModelBackgroundGet = null;
            viewModelLabelGet = null;
            viewModelOnClickListenerGet = null;
            viewModelAnimListenerGet = null;
            safeUnboxViewModelHeartNum = 0L;
            viewModelNotNull = false;
            viewModelOnBoardEffectUrlGet = null;
            safeUnboxViewModelSpeaking = 0;
            safeUnboxViewModelLabelBackgroundColor = 0;
            viewModelHeaderViewModel = null;
            viewModelHeaderViewModelGet = null;
            viewModelHeaderViewModelStatus = null;
            viewModelHeaderViewModelStatusGet = null;
            statusIsNormal = false;
        }
        // Re-reads the header chain whenever a model is present. This matters when only shownScore
        // changed: flags 0x400 skip the 0xc011 block and the status would still be null here. Bit
        // 25 from the 0xc411 block brings the real status back for the score decision. On passes
        // where the header block already ran, these reads repeat with the same result.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                // read ViewModel.headerViewModel
                viewModelHeaderViewModel = viewModel.getHeaderViewModel();
            }
            updateRegistration(4, viewModelHeaderViewModel);
            if (viewModelHeaderViewModel != null) {
                viewModelHeaderViewModelGet = viewModelHeaderViewModel.get();
            }
            if (viewModelHeaderViewModelGet != null) {
                viewModelHeaderViewModelStatus = viewModelHeaderViewModelGet.getStatus();
            }
            updateRegistration(0, viewModelHeaderViewModelStatus);
            if (viewModelHeaderViewModelStatus != null) {
                viewModelHeaderViewModelStatusGet = viewModelHeaderViewModelStatus.get();
            }
            statusIsNormal = viewModelHeaderViewModelStatusGet == VoiceRoomSeatHeaderView.SeatStatus.NORMAL;
            if ((dirtyFlags & 0x200c011L) != 0) {
                if (statusIsNormal) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // true when the seat status is NORMAL or BANNED
        boolean statusIsNormalOrBanned;
        // Bit 18 means the status is not NORMAL, so only then is BANNED worth testing. The NORMAL
        // case is folded in just below.
        if ((dirtyFlags & 0x40000L) != 0) {
            statusIsNormalOrBanned = viewModelHeaderViewModelStatusGet == VoiceRoomSeatHeaderView.SeatStatus.BANNED;
        } else {
            statusIsNormalOrBanned = false;
        }
        int voiceRoomSeatNickVisibility;
        // Any header bit, or bit 25, reaches this branch. OR-ing in statusIsNormal completes the
        // NORMAL-or-BANNED test. For example, NORMAL sets it directly, BANNED arrives from the
        // bit-18 test, and any other status stays false.
        if ((dirtyFlags & 0x200c011L) != 0) {
            if (statusIsNormal) {
                statusIsNormalOrBanned = true;
            }
            if ((dirtyFlags & 0xc011L) != 0) {
                if (statusIsNormalOrBanned) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // The nick hides only when header bits are dirty and the status is neither NORMAL nor
            // BANNED, so a null status gives INVISIBLE. When only bit 25 led here, the value is
            // VISIBLE, but the setter under mask 0xc011 does not run.
            voiceRoomSeatNickVisibility = (dirtyFlags & 0xc011L) != 0 && !statusIsNormalOrBanned ? View.INVISIBLE : View.VISIBLE;
        } else {
            // No header bit is dirty and no model was seen, so the status counts as neither NORMAL
            // nor BANNED and the score stays unread.
            voiceRoomSeatNickVisibility = View.VISIBLE;
            statusIsNormalOrBanned = false;
        }
        // the score is only read for a present view model with a NORMAL or BANNED seat
        boolean readShownScore;
        if ((dirtyFlags & 0xc411L) != 0) {
            readShownScore = viewModelNotNull && statusIsNormalOrBanned;
            if (readShownScore) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        } else {
            readShownScore = false;
        }
        Boolean viewModelShownScoreGet;
        // shownScore is read, and slot 10 registered, only on this path. With a null model, or a
        // status other than NORMAL or BANNED, the field is neither read nor re-registered.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableField<Boolean> viewModelShownScore = null;
            if (viewModel != null) {
                // read ViewModel.shownScore
                viewModelShownScore = viewModel.getShownScore();
            }
            updateRegistration(10, viewModelShownScore);
            if (viewModelShownScore != null) {
                viewModelShownScoreGet = viewModelShownScore.get();
            } else {
                viewModelShownScoreGet = null;
            }
        } else {
            viewModelShownScoreGet = null;
        }
        int mboundView7Visibility;
        if ((dirtyFlags & 0xc411L) != 0) {
            // A null shownScore value unboxes to false. The score container therefore becomes
            // INVISIBLE unless the value is explicitly true and the seat qualifies.
            boolean showScore = readShownScore ? ViewDataBinding.safeUnbox(viewModelShownScoreGet) : false;
            if (showScore) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            mboundView7Visibility = showScore ? View.VISIBLE : View.INVISIBLE;
        } else {
            mboundView7Visibility = View.VISIBLE;
        }
        // Setters run only for bits that changed. A view whose inputs are clean keeps whatever it
        // last received.
        if ((dirtyFlags & 0xc008L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            Binding.headerRound(this.mboundView3, viewModelBackgroundGet);
        }
        // posIcon and isMaster both target mboundView5, one setting its image and the other its
        // visibility, each under its own mask. A change to one does not reapply the other.
        if ((dirtyFlags & 0xe000L) != 0) {
            GameManagerContentViewModel.setImageResource(this.mboundView5, safeUnboxViewModelPosIcon);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            DataBindingHelperKt.setVisible(this.mboundView5, viewModelIsMasterGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // mboundView7 takes its background from shownScoreBackground here and its visibility
            // from the computed score flag just below.
            Binding.labelBG(this.mboundView7, safeUnboxViewModelShownScoreBackground);
        }
        if ((dirtyFlags & 0xc411L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // Within one pass the listener is assigned before the new heart target is set.
            this.mboundView8.setAnimListener(viewModelAnimListenerGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.mboundView8.setAnimationToTarget(safeUnboxViewModelHeartNum);
        }
        // Mask 0xc010 leaves out the status bit 0x1. A status-only change updates the nick
        // visibility but does not push the header model again.
        if ((dirtyFlags & 0xc010L) != 0) {
            this.voiceRoomSeatHeaderView.setViewModel(viewModelHeaderViewModelGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // The label text is null when the model, the field or its value is absent, and that
            // null is what setText receives.
            TextViewBindingAdapter.setText(this.voiceRoomSeatNick, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            Binding.labelBG(this.voiceRoomSeatNick, safeUnboxViewModelLabelBackgroundColor);
        }
        if ((dirtyFlags & 0xc011L) != 0) {
            this.voiceRoomSeatNick.setVisibility(voiceRoomSeatNickVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // The URL string is null when the model or field is absent. The final argument is
            // always a null Boolean.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.voiceRoomSeatOnBoardAnim, viewModelOnBoardEffectUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // speaking is passed as an int, 0 when absent, rather than as a boolean.
            Binding.isSpeaking(this.voiceRoomSeatSpeakerAnimView, safeUnboxViewModelSpeaking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerViewModel.status
        flag 1 (0x2L): viewModel.speaking
        flag 2 (0x4L): viewModel.heartNum
        flag 3 (0x8L): viewModel.onClickListener
        flag 4 (0x10L): viewModel.headerViewModel
        flag 5 (0x20L): viewModel.label
        flag 6 (0x40L): viewModel.animListener
        flag 7 (0x80L): viewModel.shownScoreBackground
        flag 8 (0x100L): viewModel.background
        flag 9 (0x200L): viewModel.labelBackgroundColor
        flag 10 (0x400L): viewModel.shownScore
        flag 11 (0x800L): viewModel.onBoardEffectUrl
        flag 12 (0x1000L): viewModel.isMaster
        flag 13 (0x2000L): viewModel.posIcon
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): shownScore is not read
        flag 17 (0x20000L): shownScore is read (viewModel != null and status is NORMAL or BANNED)
        flag 18 (0x40000L): status != NORMAL
        flag 19 (0x80000L): status == NORMAL
        flag 20 (0x100000L): score hidden
        flag 21 (0x200000L): score shown
        flag 22 (0x400000L): status is neither NORMAL nor BANNED
        flag 23 (0x800000L): status is NORMAL or BANNED
        flag 24 (0x1000000L): viewModel == null
        flag 25 (0x2000000L): viewModel != null
    flag mapping end*/
}
