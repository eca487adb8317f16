/*
 * Binds a seat view model's observable fields onto the views of a host seat layout and keeps them
 * in step as those fields change. The constructor looks up the layout's views and schedules a full
 * bind. After that, setViewModel and the per-field change handlers only set bits in mDirtyFlags
 * while holding the lock on this object. executeBindings later takes a snapshot of those bits and
 * clears them, re-subscribes to whichever observable fields their blocks cover, and reads those
 * fields' current values. From the header seat status it works out the nickname visibility and the
 * score-row visibility, then pushes values only to the views whose bits were set.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel;
import com.tencent.jaltalor.presentation.widget.AbsVoiceRoomSeatView;
import com.tencent.jaltalor.presentation.widget.Binding;
import com.tencent.jaltalor.presentation.widget.GiftAnimView;
import com.tencent.jaltalor.presentation.widget.NumAnimTextView;
import com.tencent.jaltalor.presentation.widget.OverSizeDraweeView;
import com.tencent.jaltalor.presentation.widget.SpeakingView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Bits 0 to 18 of the dirty mask belong to the observable fields, in the same order as the local
 * field ids used by onFieldChange and updateRegistration. Bit 19 marks a viewModel swap and bit 20
 * marks a full invalidation. Bits above 20 exist only in the local copy inside executeBindings,
 * where they carry derived branch results between steps.
 */
public class VoiceRoomHosterSeatViewLayoutBindingImpl extends VoiceRoomHosterSeatViewLayoutBinding {

    /**
     * With no included layouts, mapBindings creates no nested bindings, and every slot holds a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression writes to their slots in the bindings array, so
     * mapBindings can place them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 17 come after the tagged views in slots 0 to 10, and the public constructor
        // sizes the array at 18 to hold all of them.
        sViewsWithIds.put(R.id.voice_room_seat_header_view_place, 11);
        sViewsWithIds.put(R.id.voice_room_seat_gift_anim, 12);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji_layout, 13);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji_bg, 14);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji, 15);
        sViewsWithIds.put(R.id.voice_room_seat_face_emoji_anim, 16);
        sViewsWithIds.put(R.id.voice_room_seat_heart_icon, 17);
    }
    /**
     * The layout root; the view model's click listener goes on this view, so a tap anywhere on the
     * seat reaches it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the heart count; it gets its animation listener and its animated target value in
     * separate steps.
     */
    @NonNull
    private final NumAnimTextView mboundView10;
    /**
     * Gets the view model's background string through Binding.headerRound.
     */
    @NonNull
    private final JaltaLorDraweeView mboundView3;
    /**
     * Gets the level-hat string through imageUrlOnlyDiff.
     */
    @NonNull
    private final OverSizeDraweeView mboundView5;
    /**
     * A single text view that is driven by two inputs: showIndexStr sets its visibility, and sex,
     * indexStr and uid set its content through bindIndexLabel.
     */
    @NonNull
    private final BaseTextView mboundView6;
    /**
     * Like mboundView6, this view has two inputs: posIcon sets its image and isMaster sets its
     * visibility.
     */
    @NonNull
    private final JaltaLorDraweeView mboundView7;
    /**
     * The score row; its background comes from shownScoreBackground and its visibility comes from
     * the derived status/shownScore result.
     */
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * Entry point used to inflate the binding for an existing view tree; it resolves all 18 view
     * slots before delegating.
     */
    public VoiceRoomHosterSeatViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed to super is the number of observable local fields (ids 0 to 18). It must equal
     * the number of cases in onFieldChange, or registrations would index out of range.
     */
    private VoiceRoomHosterSeatViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these views must match the base class constructor's parameters, because
        // each cast is tied to a fixed slot index.
        super(bindingComponent, root, 19
            , (JaltaLorDraweeView) bindings[15]
            , (JaltaLorDraweeView) bindings[16]
            , (View) bindings[14]
            , (FrameLayout) bindings[13]
            , (GiftAnimView) bindings[12]
            , (VoiceRoomSeatHeaderView) bindings[2]
            , (Space) bindings[11]
            , (ImageView) bindings[17]
            , (BaseTextView) bindings[8]
            , (JaltaLorDraweeView) bindings[4]
            , (SpeakingView) bindings[1]
            );
        // Each view found by its layout tag has that tag cleared after lookup; the tag was only
        // needed for mapBindings to locate it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (NumAnimTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (JaltaLorDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (OverSizeDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (JaltaLorDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // These four named views are also expression targets, so their lookup tags are cleared the
        // same way as the private fields above.
        this.voiceRoomSeatHeaderView.setTag(null);
        this.voiceRoomSeatNick.setTag(null);
        this.voiceRoomSeatOnBoardAnim.setTag(null);
        this.voiceRoomSeatSpeakerAnimView.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // Schedules the first bind; until it runs, none of the views shows view-model data.
        invalidateAll();
    }

    /**
     * Forces every view to refresh on the next bind, because every mask in executeBindings
     * includes bit 0x100000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR: it discards any partial bits,
                // since 0x100000 alone already selects every block.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports whether a bind is still owed. Any set bit counts, including the initial all-ones
     * value that the field starts with.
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
     * Generic setter used by the binding framework; only variable id 9 is accepted, and it is
     * routed to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((VoiceRoomSeatView.VoiceRoomSeatViewModel) variable);
        }
        else {
            // For any other id, this returns false so the caller knows this layout has no such
            // variable; nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x80000. Every read mask contains that bit, so all
     * observables are re-read and re-registered against the new object.
     */
    @Override
    public void setViewModel(@Nullable VoiceRoomSeatView.VoiceRoomSeatViewModel ViewModel) {
        // The field is written before the lock is taken. executeBindings reads mViewModel once
        // into a local, so each bind works with a single consistent object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies listeners that observe this binding itself that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id that was passed to
     * updateRegistration, and each case sets bit (1 << id) in the dirty mask.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderViewModelGetStatus((ObservableField<VoiceRoomSeatHeaderView.SeatStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeaking((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHeartNum((ObservableField<Long>) object, fieldId);
            case 3 :
                return onChangeViewModelOnClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelShowIndexStr((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderViewModel((ObservableField<VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIndexStr((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelAnimListener((ObservableField<NumAnimTextView.AnimListener>) object, fieldId);
            case 9 :
                return onChangeViewModelUid((ObservableField<Long>) object, fieldId);
            case 10 :
                return onChangeViewModelShownScoreBackground((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelBackground((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelLevelHat((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelLabelBackgroundColor((ObservableField<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelShownScore((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelOnBoardEffectUrl((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsMaster((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelSex((ObservableField<Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelPosIcon((ObservableField<Integer>) object, fieldId);
        }
        // Ids outside 0 to 18 are not registered by this binding, so they never mark anything
        // dirty.
        return false;
    }
    /**
     * Each handler reacts only when fieldId is 0. That is the id ObservableField sends when its
     * whole value is replaced; any other id returns false and schedules no rebind.
     */
    private boolean onChangeViewModelHeaderViewModelGetStatus(ObservableField<VoiceRoomSeatHeaderView.SeatStatus> ViewModelHeaderViewModelGetStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in the nickname mask 0x180021 and the score-row mask
                    // 0x184021, so a status change alone refreshes both visibilities.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeaking(ObservableField<Integer> ViewModelSpeaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartNum(ObservableField<Long> ViewModelHeartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, heartNum.set(5) sets only 0x4. On the next bind, only the
                    // 0x180004 blocks match, so just setAnimationToTarget(5) runs.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(ObservableField<View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIndexStr(ObservableField<Boolean> ViewModelShowIndexStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewModel(ObservableField<VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> ViewModelHeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new header view model sets 0x20. This re-reads the header and its status
                    // chain, and also pushes the new header object into voiceRoomSeatHeaderView.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexStr(ObservableField<String> ViewModelIndexStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // indexStr, uid (0x200) and sex (0x20000) share the combined mask 0x1a0240, so
                    // a change to any one of them re-runs bindIndexLabel with all three values.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimListener(ObservableField<NumAnimTextView.AnimListener> ViewModelAnimListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUid(ObservableField<Long> ViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShownScoreBackground(ObservableField<Integer> ViewModelShownScoreBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(ObservableField<String> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelHat(ObservableField<String> ViewModelLevelHat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelBackgroundColor(ObservableField<Integer> ViewModelLabelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShownScore(ObservableField<Boolean> ViewModelShownScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // shownScore's bit 0x4000 sits only in mask 0x184021. Its value is read only
                    // when the derived "allowed" branch is taken.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnBoardEffectUrl(ObservableField<String> ViewModelOnBoardEffectUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaster(ObservableField<Boolean> ViewModelIsMaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(ObservableField<Integer> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosIcon(ObservableField<Integer> ViewModelPosIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bind. It has three phases: read the dirty fields, derive the status-based
     * visibilities, and then apply values only to views whose masks match.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during this bind
        // set fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every value at its default below: null, 0 or false.
        VoiceRoomSeatView.VoiceRoomSeatViewModel viewModel = mViewModel;
        // These defaults are what views receive when their field or the view model is null,
        // because safeUnbox turns a null into 0 or false.
        View.OnClickListener viewModelOnClickListenerGet = null;
        Boolean viewModelShowIndexStrGet = null;
        int viewModelSexGetInt = 0;
        boolean viewModelJavaLangObjectNull = false;
        int viewModelSpeakingGetInt0 = 0;
        ObservableField<VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel> viewModelHeaderViewModel = null;
        boolean viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1 = false;
        ObservableField<VoiceRoomSeatHeaderView.SeatStatus> viewModelHeaderViewModelGetStatus = null;
        long viewModelUidGetJavaLangLong = 0;
        String viewModelLabelGet = null;
        NumAnimTextView.AnimListener viewModelAnimListenerGet = null;
        String viewModelIndexStrGet = null;
        int viewModelShownScoreBackgroundGetInt0 = 0;
        String viewModelLevelHatGet = null;
        int viewModelLabelBackgroundColorGetInt0 = 0;
        String viewModelOnBoardEffectUrlGet = null;
        long viewModelHeartNumGet = 0;
        String viewModelBackgroundGet = null;
        int viewModelPosIconGetInt0 = 0;
        Boolean viewModelIsMasterGet = null;
        VoiceRoomSeatHeaderView.SeatStatus viewModelHeaderViewModelGetStatusGet = null;
        VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel viewModelHeaderViewModelGet = null;

        // 0x1fffff covers bits 0 to 20, so any pending change, swap or invalidation enters the
        // read phase.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each read block's mask is its own field bit plus 0x180000, so it runs on its own
            // change, on a view-model swap, or on invalidation.
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<Integer> viewModelGetSpeaking = null;

                    if (viewModel != null) {
                        // read viewModel.speaking
                        viewModelGetSpeaking = viewModel.getSpeaking();
                    }
                // Moves the listener for id 1 to the current field. When the field is null, the
                // old listener is dropped and none is added.
                updateRegistration(1, viewModelGetSpeaking);


                    // read safeUnbox(viewModel.speaking.get())
                    viewModelSpeakingGetInt0 = ViewDataBinding.safeUnbox(viewModelGetSpeaking != null ? viewModelGetSpeaking.get() : null);
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<Long> viewModelHeartNum = null;

                    if (viewModel != null) {
                        // read viewModel.heartNum
                        viewModelHeartNum = viewModel.getHeartNum();
                    }
                updateRegistration(2, viewModelHeartNum);


                    // read safeUnbox(viewModel.heartNum.get())
                    viewModelHeartNumGet = ViewDataBinding.safeUnbox(viewModelHeartNum != null ? viewModelHeartNum.get() : null);
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<View.OnClickListener> viewModelOnClickListener = null;

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
                updateRegistration(3, viewModelOnClickListener);


                    // The listener stays null if the field is missing. The click step below then
                    // sets a null listener on the root.
                    if (viewModelOnClickListener != null) {
                        // read viewModel.onClickListener.get()
                        viewModelOnClickListenerGet = viewModelOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                ObservableField<Boolean> viewModelShowIndexStr = null;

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
            // Mask 0x180021 joins the header view model (0x20) and its status (0x1), because the
            // status field lives inside the header object and must be re-found whenever either
            // changes.
            if ((dirtyFlags & 0x180021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerViewModel
                        viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                    }
                // The header field is registered first; only then can its current object be asked
                // for the status field.
                updateRegistration(5, viewModelHeaderViewModel);


                    if (viewModelHeaderViewModel != null) {
                        // read viewModel.headerViewModel.get()
                        viewModelHeaderViewModelGet = viewModelHeaderViewModel.get();
                    }
                    if (viewModelHeaderViewModelGet != null) {
                        // read viewModel.headerViewModel.get().status
                        viewModelHeaderViewModelGetStatus = viewModelHeaderViewModelGet.getStatus();
                    }
                // The status field is registered under id 0, so its own set() calls trigger a
                // rebind even when the header object stays the same.
                updateRegistration(0, viewModelHeaderViewModelGetStatus);


                    if (viewModelHeaderViewModelGetStatus != null) {
                        // read viewModel.headerViewModel.get().status.get()
                        viewModelHeaderViewModelGetStatusGet = viewModelHeaderViewModelGetStatus.get();
                    }


                    // read viewModel.headerViewModel.get().status.get() == SeatStatus.NORMAL
                    viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1 = (viewModelHeaderViewModelGetStatusGet) == (VoiceRoomSeatHeaderView.SeatStatus.NORMAL);
                // Records whether the status is NORMAL by setting 0x1000000 or 0x800000. 0x800000
                // enables the BANNED check further down.
                if((dirtyFlags & 0x40180021L) != 0) {
                    if(viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // The three fields are read together because bindIndexLabel needs all of them at once;
            // a change in one refreshes the label with the current values of all three.
            if ((dirtyFlags & 0x1a0240L) != 0) {
                ObservableField<String> viewModelIndexStr = null;
                ObservableField<Long> viewModelUid = null;
                ObservableField<Integer> viewModelSex = null;

                    if (viewModel != null) {
                        // read viewModel.indexStr
                        viewModelIndexStr = viewModel.getIndexStr();
                        // read viewModel.uid
                        viewModelUid = viewModel.getUid();
                        // read viewModel.sex
                        viewModelSex = viewModel.getSex();
                    }
                // All three registrations are refreshed together so each stays tied to the current
                // view model even when only one bit was dirty.
                updateRegistration(6, viewModelIndexStr);
                updateRegistration(9, viewModelUid);
                updateRegistration(17, viewModelSex);


                    if (viewModelIndexStr != null) {
                        // read viewModel.indexStr.get()
                        viewModelIndexStrGet = viewModelIndexStr.get();
                    }
                    // read viewModel.uid.get()
                    Long viewModelUidGet = viewModelUid != null ? viewModelUid.get() : null;
                    // read viewModel.sex.get()
                    Integer viewModelSexGet = viewModelSex != null ? viewModelSex.get() : null;


                    // read safeUnbox(viewModel.uid.get())
                    viewModelUidGetJavaLangLong = ViewDataBinding.safeUnbox(viewModelUidGet);
                    // read safeUnbox(viewModel.sex.get())
                    viewModelSexGetInt = ViewDataBinding.safeUnbox(viewModelSexGet);
            }
            // The label string may stay null, and setText then receives null.
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField<String> viewModelLabel = null;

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
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField<NumAnimTextView.AnimListener> viewModelAnimListener = null;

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
            // Mask 0x184021 covers status, header and shownScore, which are the inputs to the
            // score-row visibility; whether a view model is present is one of its conditions.
            if ((dirtyFlags & 0x184021L) != 0) {

                    // read (viewModel != null)
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if((dirtyFlags & 0x184021L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // Setting 0x40000000 makes the second pass below re-read the header
                            // status. This is needed when only shownScore (0x4000) changed and the
                            // header block above was skipped.
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            // With no view model, 0x20000000 is set and the second pass is
                            // skipped, so the status stays null and the score row ends up
                            // INVISIBLE.
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableField<Integer> viewModelShownScoreBackground = null;

                    if (viewModel != null) {
                        // read viewModel.shownScoreBackground
                        viewModelShownScoreBackground = viewModel.getShownScoreBackground();
                    }
                updateRegistration(10, viewModelShownScoreBackground);


                    // read safeUnbox(viewModel.shownScoreBackground.get())
                    viewModelShownScoreBackgroundGetInt0 = ViewDataBinding.safeUnbox(viewModelShownScoreBackground != null ? viewModelShownScoreBackground.get() : null);
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableField<String> viewModelBackground = null;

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
            if ((dirtyFlags & 0x181000L) != 0) {
                ObservableField<String> viewModelLevelHat = null;

                    if (viewModel != null) {
                        // read viewModel.levelHat
                        viewModelLevelHat = viewModel.getLevelHat();
                    }
                updateRegistration(12, viewModelLevelHat);


                    if (viewModelLevelHat != null) {
                        // read viewModel.levelHat.get()
                        viewModelLevelHatGet = viewModelLevelHat.get();
                    }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableField<Integer> viewModelLabelBackgroundColor = null;

                    if (viewModel != null) {
                        // read viewModel.labelBackgroundColor
                        viewModelLabelBackgroundColor = viewModel.getLabelBackgroundColor();
                    }
                updateRegistration(13, viewModelLabelBackgroundColor);


                    // read safeUnbox(viewModel.labelBackgroundColor.get())
                    viewModelLabelBackgroundColorGetInt0 = ViewDataBinding.safeUnbox(viewModelLabelBackgroundColor != null ? viewModelLabelBackgroundColor.get() : null);
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField<String> viewModelOnBoardEffectUrl = null;

                    if (viewModel != null) {
                        // read viewModel.onBoardEffectUrl
                        viewModelOnBoardEffectUrl = viewModel.getOnBoardEffectUrl();
                    }
                updateRegistration(15, viewModelOnBoardEffectUrl);


                    if (viewModelOnBoardEffectUrl != null) {
                        // read viewModel.onBoardEffectUrl.get()
                        viewModelOnBoardEffectUrlGet = viewModelOnBoardEffectUrl.get();
                    }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField<Boolean> viewModelIsMaster = null;

                    if (viewModel != null) {
                        // read viewModel.isMaster
                        viewModelIsMaster = viewModel.isMaster();
                    }
                updateRegistration(16, viewModelIsMaster);


                    if (viewModelIsMaster != null) {
                        // read viewModel.isMaster.get()
                        viewModelIsMasterGet = viewModelIsMaster.get();
                    }
            }
            // posIcon is unboxed to 0 when it is null or missing, and setImageResource then
            // receives 0.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableField<Integer> viewModelPosIcon = null;

                    if (viewModel != null) {
                        // read viewModel.posIcon
                        viewModelPosIcon = viewModel.getPosIcon();
                    }
                updateRegistration(18, viewModelPosIcon);


                    // read safeUnbox(viewModel.posIcon.get())
                    viewModelPosIconGetInt0 = ViewDataBinding.safeUnbox(viewModelPosIcon != null ? viewModelPosIcon.get() : null);
            }
        }
        // The second pass repeats the header and status reads so the status-derived values are
        // correct even when the header block was skipped. This runs only when the view model is
        // present.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                }
            // Registration is repeated here so the header and status listeners stay attached after
            // a bind in which only shownScore was dirty.
            updateRegistration(5, viewModelHeaderViewModel);


                if (viewModelHeaderViewModel != null) {
                    // read viewModel.headerViewModel.get()
                    viewModelHeaderViewModelGet = viewModelHeaderViewModel.get();
                }
                if (viewModelHeaderViewModelGet != null) {
                    // read viewModel.headerViewModel.get().status
                    viewModelHeaderViewModelGetStatus = viewModelHeaderViewModelGet.getStatus();
                }
            updateRegistration(0, viewModelHeaderViewModelGetStatus);


                if (viewModelHeaderViewModelGetStatus != null) {
                    // read viewModel.headerViewModel.get().status.get()
                    viewModelHeaderViewModelGetStatusGet = viewModelHeaderViewModelGetStatus.get();
                }


                // read viewModel.headerViewModel.get().status.get() == SeatStatus.NORMAL
                viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1 = (viewModelHeaderViewModelGetStatusGet) == (VoiceRoomSeatHeaderView.SeatStatus.NORMAL);
            // As in the first pass, this picks between 0x1000000 (NORMAL) and 0x800000 (not
            // NORMAL) for the checks that follow.
            if((dirtyFlags & 0x40180021L) != 0) {
                if(viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Stays false unless the status was found not to be NORMAL, so NORMAL never needs the
        // BANNED comparison.
        boolean viewModelHeaderViewModelGetStatusBANNEDViewModelHeaderViewModelGetStatusInt0 = false;
        // A null status also takes this path, and null == BANNED is false.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read viewModel.headerViewModel.get().status.get() == SeatStatus.BANNED
                viewModelHeaderViewModelGetStatusBANNEDViewModelHeaderViewModelGetStatusInt0 = viewModelHeaderViewModelGetStatusGet == VoiceRoomSeatHeaderView.SeatStatus.BANNED;
        }
        // The visibility default is VISIBLE and is replaced only when a header or status input was
        // read on this pass.
        boolean viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1ViewModelHeaderViewModelGetStatusInt0 = false;
        int voiceRoomSeatNickVisibility = View.VISIBLE;
        // Mask 0x40180021 includes the second-pass bit, so the NORMAL-or-BANNED result is computed
        // whenever the status was read in either pass.
        if ((dirtyFlags & 0x40180021L) != 0) {

                // status is NORMAL or BANNED
                viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1ViewModelHeaderViewModelGetStatusInt0 = viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1 || viewModelHeaderViewModelGetStatusBANNEDViewModelHeaderViewModelGetStatusInt0;
            if((dirtyFlags & 0x180021L) != 0) {
                if(viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1ViewModelHeaderViewModelGetStatusInt0) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // the nick is hidden unless the status is NORMAL or BANNED
                voiceRoomSeatNickVisibility = ((dirtyFlags & 0x180021L) != 0 && !viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1ViewModelHeaderViewModelGetStatusInt0) ? View.INVISIBLE : View.VISIBLE;
        }
        // Example: view model present and status BANNED gives true; view model null, or status not
        // NORMAL/BANNED, gives false.
        boolean viewModelShownScoreAllowed = false;
        if ((dirtyFlags & 0x184021L) != 0) {

                // read (viewModel != null) && status is NORMAL or BANNED
                viewModelShownScoreAllowed = viewModelJavaLangObjectNull && viewModelHeaderViewModelGetStatusNORMALViewModelHeaderViewModelGetStatusInt1ViewModelHeaderViewModelGetStatusInt0;
            if((dirtyFlags & 0x184021L) != 0) {
                // 0x400000 turns on the shownScore read below. When the result is false,
                // shownScore is neither read nor registered on this pass.
                if(viewModelShownScoreAllowed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        Boolean viewModelShownScoreGet = null;
        // Reached only when the view model is present and the status is NORMAL or BANNED.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<Boolean> viewModelShownScore = null;

                if (viewModel != null) {
                    // read viewModel.shownScore
                    viewModelShownScore = viewModel.getShownScore();
                }
            // Registering shownScore here means that later changes to it set 0x4000 and repeat the
            // whole derivation above.
            updateRegistration(14, viewModelShownScore);


                if (viewModelShownScore != null) {
                    // read viewModel.shownScore.get()
                    viewModelShownScoreGet = viewModelShownScore.get();
                }
        }
        // Holds the score row's final visibility; the expression below produces only VISIBLE or
        // INVISIBLE.
        int viewModelShownScoreJavaLangObjectNullViewModelShownScoreGetBoolean0Boolean1GONE = View.VISIBLE;
        // Example: status NORMAL and shownScore true gives VISIBLE. Status NORMAL with shownScore
        // null gives INVISIBLE, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x184021L) != 0) {

                // read safeUnbox(allowed ? viewModel.shownScore.get() : false)
                boolean viewModelShownScoreJavaLangObjectNullViewModelShownScoreGetBoolean0Boolean1 = viewModelShownScoreAllowed ? ViewDataBinding.safeUnbox(viewModelShownScoreGet) : false;
            if((dirtyFlags & 0x184021L) != 0) {
                if(viewModelShownScoreJavaLangObjectNullViewModelShownScoreGetBoolean0Boolean1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // INVISIBLE keeps the row's space in the layout while it is hidden.
                viewModelShownScoreJavaLangObjectNullViewModelShownScoreGetBoolean0Boolean1GONE = ((viewModelShownScoreJavaLangObjectNullViewModelShownScoreGetBoolean0Boolean1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The apply phase starts here. Each step tests the same mask as the read that produced its
        // value, so a view is touched only when its inputs were read on this pass.
        if ((dirtyFlags & 0x180008L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // The animation listener is set before the target value so that an animation started
            // by a new target reports to the current listener.
            this.mboundView10.setAnimListener(viewModelAnimListenerGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // Passes the unboxed heart count; a missing or null field animates toward 0.
            this.mboundView10.setAnimationToTarget(viewModelHeartNumGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            Binding.headerRound(this.mboundView3, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            OverSizeDraweeView.imageUrlOnlyDiff(this.mboundView5, viewModelLevelHatGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // Visibility comes from showIndexStr, while the label content is set separately under
            // mask 0x1a0240, so the two inputs update independently.
            DataBindingHelperKt.setVisible(this.mboundView6, viewModelShowIndexStrGet);
        }
        if ((dirtyFlags & 0x1a0240L) != 0) {

            AbsVoiceRoomSeatView.bindIndexLabel(this.mboundView6, viewModelSexGetInt, viewModelIndexStrGet, viewModelUidGetJavaLangLong);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // Both this image and the isMaster visibility below go to mboundView7. Either bit
            // alone updates only its own property.
            GameManagerContentViewModel.setImageResource(this.mboundView7, viewModelPosIconGetInt0);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            DataBindingHelperKt.setVisible(this.mboundView7, viewModelIsMasterGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // The same labelBG helper is used for the nickname below, with a different colour
            // field.
            Binding.labelBG(this.mboundView9, viewModelShownScoreBackgroundGetInt0);
        }
        if ((dirtyFlags & 0x184021L) != 0) {

            // Applied under 0x184021, so a status, header or shownScore change re-applies the
            // value derived above.
            this.mboundView9.setVisibility(viewModelShownScoreJavaLangObjectNullViewModelShownScoreGetBoolean0Boolean1GONE);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // Mask 0x180020 leaves out the status bit: a status-only change does not re-push the
            // header object, because the header view holds the same object.
            this.voiceRoomSeatHeaderView.setViewModel(viewModelHeaderViewModelGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            TextViewBindingAdapter.setText(this.voiceRoomSeatNick, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            Binding.labelBG(this.voiceRoomSeatNick, viewModelLabelBackgroundColorGetInt0);
        }
        if ((dirtyFlags & 0x180021L) != 0) {

            // Nickname visibility is applied only under 0x180021. On a shownScore-only pass the
            // default VISIBLE computed above is not written to the view.
            this.voiceRoomSeatNick.setVisibility(voiceRoomSeatNickVisibility);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // The URL string is passed with a null Boolean, leaving that option to the helper's
            // own handling.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.voiceRoomSeatOnBoardAnim, viewModelOnBoardEffectUrlGet, (Boolean) null);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // Passes the unboxed speaking value; a missing or null field passes 0.
            Binding.isSpeaking(this.voiceRoomSeatSpeakerAnimView, viewModelSpeakingGetInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerViewModel.getStatus()
        flag 1 (0x2L): viewModel.speaking
        flag 2 (0x4L): viewModel.heartNum
        flag 3 (0x8L): viewModel.onClickListener
        flag 4 (0x10L): viewModel.showIndexStr
        flag 5 (0x20L): viewModel.headerViewModel
        flag 6 (0x40L): viewModel.indexStr
        flag 7 (0x80L): viewModel.label
        flag 8 (0x100L): viewModel.animListener
        flag 9 (0x200L): viewModel.uid
        flag 10 (0x400L): viewModel.shownScoreBackground
        flag 11 (0x800L): viewModel.background
        flag 12 (0x1000L): viewModel.levelHat
        flag 13 (0x2000L): viewModel.labelBackgroundColor
        flag 14 (0x4000L): viewModel.shownScore
        flag 15 (0x8000L): viewModel.onBoardEffectUrl
        flag 16 (0x10000L): viewModel.isMaster
        flag 17 (0x20000L): viewModel.sex
        flag 18 (0x40000L): viewModel.posIcon
        flag 19 (0x80000L): viewModel
    flag mapping end*/
}
