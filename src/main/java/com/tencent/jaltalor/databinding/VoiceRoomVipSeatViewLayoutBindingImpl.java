/*
 * Binds a VIP voice-room seat layout to a VoiceRoomSeatViewModel. Each observable field of the
 * view model, and the seat status nested inside its header view model, is watched in its own
 * listener slot, and a change there sets one bit in mDirtyFlags. setViewModel and invalidateAll
 * set bits that force every value to be re-read, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the bits, re-reads only the fields whose bits are set, and
 * re-registers listeners on the field objects it reads. It then derives visibilities from uid,
 * seat status and the shown-score flag and pushes the results into the views. Dirty bits are
 * always read and written under the binding's own lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.NumAnimTextView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView;

public class VoiceRoomVipSeatViewLayoutBindingImpl extends VoiceRoomVipSeatViewLayoutBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of the gift animation and heart icon, which carry no binding
        // expressions, to array slots 10 and 11, so mapBindings places them next to the bound
        // views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voice_room_seat_gift_anim, 10);
        sViewsWithIds.put(R.id.voice_room_seat_heart_icon, 11);
    }
    /**
     * These views are bound by expressions but have no layout id, so they are held only here and
     * not as superclass fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.SpeakingView mboundView1;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.NumAnimTextView mboundView9;

    public VoiceRoomVipSeatViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 views into an array indexed by binding slot; the count matches the highest
        // slot used below (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VoiceRoomVipSeatViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable listener slots, 0 to 12, used by onFieldChange and
        // updateRegistration. The cast views that have ids go to the superclass, which exposes
        // them as fields such as voiceRoomSeatNick.
        super(bindingComponent, root, 13
            , (com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.GiftAnimView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, leaving the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.SpeakingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.jaltalor.presentation.widget.NumAnimTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.voiceRoomGameVipHeader.setTag(null);
        this.voiceRoomLoveMatchVip.setTag(null);
        this.voiceRoomLoveMatchVipBorder.setTag(null);
        this.voiceRoomSeatNick.setTag(null);
        this.voiceRoomSeatOnBoardAnim.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full binding pass; this replaces the all-ones initial value of
        // mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x4000 is in every block's mask, so
                // all values are recomputed anyway. Bits 0x1 to 0x1000 are the observed fields in
                // slot order, 0x2000 is a new view model and 0x4000 is a full refresh.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this binding accepts, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every block's mask, so a new or null view model makes every block
            // run and re-registers the listener slots against the new fields.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under by updateRegistration, and the
        // slot order fixes the bit order 0x1 to 0x1000 in mDirtyFlags. A true return asks the base
        // class to schedule a rebind.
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
                return onChangeViewModelUid((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeViewModelShownScoreBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelLevelHat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLabelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelShownScore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelOnBoardEffectUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelHeaderViewModelGetStatus(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus> ViewModelHeaderViewModelGetStatus, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField reports a set
        // call; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // A status change sets only bit 0x1. Because 0x1 is in the header, nickname
                    // and score masks, the nickname visibility and score container are recomputed
                    // too.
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
    private boolean onChangeViewModelHeartNum(androidx.databinding.ObservableField<java.lang.Long> ViewModelHeartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewModel(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> ViewModelHeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimListener(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.NumAnimTextView.AnimListener> ViewModelAnimListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUid(androidx.databinding.ObservableField<java.lang.Long> ViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives only the uid block and the three VIP visibilities.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShownScoreBackground(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShownScoreBackground, int fieldId) {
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
    private boolean onChangeViewModelShownScore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShownScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 appears only in the 0x6811 mask, so a shown-score change
                    // recomputes the score container visibility and nothing else.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnBoardEffectUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelOnBoardEffectUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit and schedules another pass instead of being lost.
            // From here on dirtyFlags is a local copy that also gains branch bits of 0x8000 and
            // above.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so every block in this pass uses the same view model, even if
        // setViewModel runs during the pass.
        VoiceRoomSeatView.VoiceRoomSeatViewModel viewModel = mViewModel;
        int speakingValue = 0;
        long heartNumValue = 0L;
        android.view.View.OnClickListener onClickListenerValue = null;
        NumAnimTextView.AnimListener animListenerValue = null;
        boolean viewModelNotNull = false;
        ObservableField<VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> headerViewModelField = null;
        VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel headerViewModelValue = null;
        ObservableField<VoiceRoomSeatHeaderView.SeatStatus> statusField = null;
        VoiceRoomSeatHeaderView.SeatStatus statusValue = null;
        boolean statusIsNormal = false;
        java.lang.String labelValue = null;
        int gameVipHeaderVisibility = 0;
        int loveMatchVipVisibility = 0;
        int loveMatchVipBorderVisibility = 0;
        int shownScoreBackgroundValue = 0;
        java.lang.String levelHatValue = null;
        int labelBackgroundColorValue = 0;
        java.lang.String onBoardEffectUrlValue = null;

        // 0x7fff covers all fifteen input bits; with none of them set, every value keeps its
        // default and no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block's mask is its own field bit plus 0x2000 and 0x4000. A new view model or
            // invalidateAll therefore refreshes every value, while a single field change refreshes
            // only its own.
            if ((dirtyFlags & 0x6002L) != 0) {

                    // read viewModel.speaking
                    ObservableField<java.lang.Integer> speakingField = (viewModel != null) ? viewModel.getSpeaking() : null;
                    // Moves the slot 1 listener onto this field object, or drops it when the view
                    // model or field is null, so later set calls on the field reach onFieldChange.
                    updateRegistration(1, speakingField);

                    // safeUnbox turns a null Integer into 0, so a missing speaking value binds as
                    // 0.
                    speakingValue = ViewDataBinding.safeUnbox(speakingField != null ? speakingField.get() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    // read viewModel.heartNum
                    ObservableField<java.lang.Long> heartNumField = (viewModel != null) ? viewModel.getHeartNum() : null;
                    updateRegistration(2, heartNumField);

                    // A null heart count likewise becomes 0L.
                    heartNumValue = ViewDataBinding.safeUnbox(heartNumField != null ? heartNumField.get() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    // read viewModel.onClickListener
                    ObservableField<android.view.View.OnClickListener> onClickListenerField = (viewModel != null) ? viewModel.getOnClickListener() : null;
                    updateRegistration(3, onClickListenerField);

                    onClickListenerValue = (onClickListenerField != null) ? onClickListenerField.get() : null;
            }
            if ((dirtyFlags & 0x6011L) != 0) {

                    // read viewModel.headerViewModel
                    headerViewModelField = (viewModel != null) ? viewModel.getHeaderViewModel() : null;
                    // The header field is re-registered when its own bit, the nested status bit or
                    // a view model bit is set, so the nested status can be re-read from the
                    // current header.
                    updateRegistration(4, headerViewModelField);

                    headerViewModelValue = (headerViewModelField != null) ? headerViewModelField.get() : null;

                    // read viewModel.headerViewModel.get().getStatus()
                    statusField = (headerViewModelValue != null) ? headerViewModelValue.getStatus() : null;
                    // Watching the current header's status field in slot 0 means a status change
                    // inside the header sets bit 0x1. Replacing the header view model moves this
                    // listener to the new header's status field.
                    updateRegistration(0, statusField);

                    statusValue = (statusField != null) ? statusField.get() : null;
                    // A null header, null status field or null status value all compare unequal to
                    // NORMAL.
                    statusIsNormal = statusValue == VoiceRoomSeatHeaderView.SeatStatus.NORMAL;
                if((dirtyFlags & 0x10006011L) != 0) {
                    if(statusIsNormal) {
                            // These branch bits live only in this pass: 0x40000 marks NORMAL and
                            // 0x20000 marks anything else. 0x20000 later decides whether the
                            // BANNED comparison is made.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    // read viewModel.label
                    ObservableField<java.lang.String> labelField = (viewModel != null) ? viewModel.getLabel() : null;
                    updateRegistration(5, labelField);

                    labelValue = (labelField != null) ? labelField.get() : null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    // read viewModel.animListener
                    ObservableField<NumAnimTextView.AnimListener> animListenerField = (viewModel != null) ? viewModel.getAnimListener() : null;
                    updateRegistration(6, animListenerField);

                    animListenerValue = (animListenerField != null) ? animListenerField.get() : null;
            }
            if ((dirtyFlags & 0x6811L) != 0) {

                    // read viewModel != null
                    viewModelNotNull = viewModel != null;
                if((dirtyFlags & 0x6811L) != 0) {
                    if(viewModelNotNull) {
                            // 0x10000000 triggers the status re-read after these blocks and is
                            // part of the 0x10006011 masks used for the nickname.
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read viewModel.uid
                    ObservableField<java.lang.Long> uidField = (viewModel != null) ? viewModel.getUid() : null;
                    updateRegistration(7, uidField);

                    // A null uid unboxes to 0L, so a missing uid and a uid of 0 give the same
                    // layout.
                    boolean uidIsZero = ViewDataBinding.safeUnbox(uidField != null ? uidField.get() : null) == 0L;
                if((dirtyFlags & 0x6080L) != 0) {
                    if(uidIsZero) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // For uid 0, the love-match VIP view is VISIBLE, the game VIP header INVISIBLE
                    // (keeping its space) and the border GONE. For any other uid, say 42, the
                    // love-match view is GONE and the header and border are VISIBLE.
                    loveMatchVipVisibility = uidIsZero ? View.VISIBLE : View.GONE;
                    gameVipHeaderVisibility = uidIsZero ? View.INVISIBLE : View.VISIBLE;
                    loveMatchVipBorderVisibility = uidIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    // read viewModel.shownScoreBackground
                    ObservableField<java.lang.Integer> shownScoreBackgroundField = (viewModel != null) ? viewModel.getShownScoreBackground() : null;
                    updateRegistration(8, shownScoreBackgroundField);

                    shownScoreBackgroundValue = ViewDataBinding.safeUnbox(shownScoreBackgroundField != null ? shownScoreBackgroundField.get() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    // read viewModel.levelHat
                    ObservableField<java.lang.String> levelHatField = (viewModel != null) ? viewModel.getLevelHat() : null;
                    updateRegistration(9, levelHatField);

                    levelHatValue = (levelHatField != null) ? levelHatField.get() : null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read viewModel.labelBackgroundColor
                    ObservableField<java.lang.Integer> labelBackgroundColorField = (viewModel != null) ? viewModel.getLabelBackgroundColor() : null;
                    updateRegistration(10, labelBackgroundColorField);

                    labelBackgroundColorValue = ViewDataBinding.safeUnbox(labelBackgroundColorField != null ? labelBackgroundColorField.get() : null);
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    // read viewModel.onBoardEffectUrl
                    ObservableField<java.lang.String> onBoardEffectUrlField = (viewModel != null) ? viewModel.getOnBoardEffectUrl() : null;
                    updateRegistration(12, onBoardEffectUrlField);

                    onBoardEffectUrlValue = (onBoardEffectUrlField != null) ? onBoardEffectUrlField.get() : null;
            }
        }

        // re-read the seat status when the view model is present
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Example: only shownScore changed, so dirtyFlags is 0x800 and the header block
                // above was skipped. With a view model present, the 0x6811 block set 0x10000000,
                // so this block fetches the current status and the score visibility below can use
                // it.
                ObservableField<VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> headerField = (viewModel != null) ? viewModel.getHeaderViewModel() : headerViewModelField;
                updateRegistration(4, headerField);
                if (headerField != null) {
                    // With a null header field, the header value already read in this pass, or
                    // null, is kept.
                    headerViewModelValue = headerField.get();
                }

                ObservableField<VoiceRoomSeatHeaderView.SeatStatus> seatStatusField = (headerViewModelValue != null) ? headerViewModelValue.getStatus() : statusField;
                updateRegistration(0, seatStatusField);
                // A null status field keeps any status value already read in this pass.
                statusValue = (seatStatusField != null) ? seatStatusField.get() : statusValue;

                // Re-deriving the NORMAL branch here lets the nickname and score logic below see a
                // status even when the header block did not run.
                statusIsNormal = statusValue == VoiceRoomSeatHeaderView.SeatStatus.NORMAL;
            if((dirtyFlags & 0x10006011L) != 0) {
                if(statusIsNormal) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        boolean statusIsNormalOrBanned = false;
        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.headerViewModel.get().getStatus() == BANNED
                statusIsNormalOrBanned = statusValue == VoiceRoomSeatHeaderView.SeatStatus.BANNED;
        }
        int seatNickVisibility = 0;
        if ((dirtyFlags & 0x10006011L) != 0) {
            // Combined with the BANNED test above, statusIsNormalOrBanned ends up true for a
            // NORMAL or BANNED status.
            if (statusIsNormal) {
                statusIsNormalOrBanned = true;
            }
            if((dirtyFlags & 0x6011L) != 0) {
                if(statusIsNormalOrBanned) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Example: a NORMAL or BANNED status leaves the nickname VISIBLE, while null or any
            // other status makes it INVISIBLE, keeping its space. The value is applied only when a
            // header, status or view model bit is set.
            seatNickVisibility = ((dirtyFlags & 0x6011L) != 0 && !statusIsNormalOrBanned) ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            // This branch is reached, for example, on a shown-score change with no view model
            // present, giving false so the score stays hidden.
            statusIsNormalOrBanned = false;
        }

        boolean canShowScore = false;
        if ((dirtyFlags & 0x6811L) != 0) {
            // The score container can show only when a view model exists and the seat status is
            // NORMAL or BANNED.
            canShowScore = viewModelNotNull && statusIsNormalOrBanned;
            if((dirtyFlags & 0x6811L) != 0) {
                if(canShowScore) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        java.lang.Boolean shownScoreValue = null;
        // Shown score is read, and its slot 11 listener registered, only when canShowScore holds.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read viewModel.shownScore
                ObservableField<java.lang.Boolean> shownScoreField = (viewModel != null) ? viewModel.getShownScore() : null;
                updateRegistration(11, shownScoreField);

                shownScoreValue = (shownScoreField != null) ? shownScoreField.get() : null;
        }

        int scoreVisibility = 0;
        if ((dirtyFlags & 0x6811L) != 0) {
            // A null shownScore unboxes to false. Example: view model present, status BANNED and
            // shownScore true gives VISIBLE; status NORMAL with shownScore null, or no view model
            // at all, gives INVISIBLE.
            boolean scoreShown = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(canShowScore ? ViewDataBinding.safeUnbox(shownScoreValue) : false));
            if((dirtyFlags & 0x6811L) != 0) {
                if(scoreShown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            scoreVisibility = scoreShown ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x6008L) != 0) {

            // The click listener goes on the root layout, so the whole seat is the click target; a
            // null listener is passed through as is.
            this.mboundView0.setOnClickListener(onClickListenerValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // A null speaking value reaches this adapter as 0.
            com.tencent.jaltalor.presentation.widget.Binding.isSpeaking(this.mboundView1, speakingValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView6, levelHatValue, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x6811L) != 0) {

            // The score container's visibility and background depend on separate bits, so either
            // can change without the other.
            this.mboundView8.setVisibility(scoreVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            com.tencent.jaltalor.presentation.widget.Binding.labelBG(this.mboundView8, shownScoreBackgroundValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The listener is set before the heart count target in the same pass, so when both
            // change together the new target is set with the new listener already in place.
            this.mboundView9.setAnimListener(animListenerValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.mboundView9.setAnimationToTarget(heartNumValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // All three visibilities are set together because they derive from the same uid test.
            this.voiceRoomGameVipHeader.setVisibility(gameVipHeaderVisibility);
            this.voiceRoomLoveMatchVip.setVisibility(loveMatchVipVisibility);
            this.voiceRoomLoveMatchVipBorder.setVisibility(loveMatchVipBorderVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Runs when the header view model or the view model changes, but not on a nested
            // status change alone (bit 0x1), which affects only the nickname and score.
            this.voiceRoomGameVipHeader.setViewModel(headerViewModelValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceRoomSeatNick, labelValue);
        }
        if ((dirtyFlags & 0x6011L) != 0) {

            // Nickname visibility follows the header and status bits, separately from its text and
            // background.
            this.voiceRoomSeatNick.setVisibility(seatNickVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.tencent.jaltalor.presentation.widget.Binding.labelBG(this.voiceRoomSeatNick, labelBackgroundColorValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // 0x7000 is the effect URL bit 0x1000 plus the view model and full-refresh bits; the
            // URL is passed to the helper even when null.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.voiceRoomSeatOnBoardAnim, onBoardEffectUrlValue, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
