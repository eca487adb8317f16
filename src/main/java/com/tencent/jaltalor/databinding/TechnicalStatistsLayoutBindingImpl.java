/*
 * Keeps a statistics row of views in step with a TechnicalStatisticViewModel. It writes the left
 * and right team names, the info texts and the card lists into the views, and picks each team
 * name's background from the model's win flags. Each of the model's eight observable fields has
 * one registration slot and one dirty bit; bit 8 marks a new model and bit 9 marks a full
 * invalidation. Setters and change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads only the flagged fields, moves
 * listeners onto them and writes the new values into the views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticViewModel;

import java.util.ArrayList;

public class TechnicalStatistsLayoutBindingImpl extends TechnicalStatistsLayoutBinding  {

    /**
     * With no included layouts and no id table, every bound view is found by its layout tag when
     * mapBindings runs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout sits at binding index 0; the six child views at indices 1 to 6 are
     * handed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TechnicalStatistsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover index 0 for the root plus the six bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TechnicalStatistsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches the registration slots 0 to 7 used by
        // updateRegistration in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.layout.CardContainerView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.layout.CardContainerView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views during mapBindings, so they are cleared
        // from each bound view.
        this.mboundView0.setTag(null);
        this.technicalCardInfo.setTag(null);
        this.technicalLeftCard.setTag(null);
        this.technicalLeftTeamName.setTag(null);
        this.technicalLoseCard.setTag(null);
        this.technicalRightTeamKill.setTag(null);
        this.technicalRightTeamName.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass writes every view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is part of every mask in executeBindings (0x301 through 0x380), so
                // each read and each view write runs. Plain assignment is enough because this bit
                // already covers all the others.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 144 is the id of the statists variable; any other id leaves the binding unchanged and
        // reports false.
        if (144 == variableId) {
            setStatists((TechnicalStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatists(@Nullable TechnicalStatisticViewModel Statists) {
        // The model is stored before its bit is set so that the rebind triggered below reads the
        // new value.
        this.mStatists = Statists;
        synchronized(this) {
            // Every per-field mask includes 0x100, so a new model makes the next pass re-read all
            // eight fields and re-register listeners on the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. Each
        // handler sets the dirty bit with the same number (slot 3 sets 0x8), and an unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStatistsLeftInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatistsLeftList((androidx.databinding.ObservableField<ArrayList<com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel>>) object, fieldId);
            case 2 :
                return onChangeStatistsIsRightWin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStatistsLeftName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStatistsRightList((androidx.databinding.ObservableField<ArrayList<com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel>>) object, fieldId);
            case 5 :
                return onChangeStatistsRightName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStatistsRightInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStatistsIsLeftWin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatistsLeftInfo(androidx.databinding.ObservableField<java.lang.String> StatistsLeftInfo, int fieldId) {
        // fieldId 0 is the whole-object change id used by ObservableField and ObservableBoolean;
        // only that id marks slot 0 dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistsLeftList(androidx.databinding.ObservableField<ArrayList<com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel>> StatistsLeftList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistsIsRightWin(androidx.databinding.ObservableBoolean StatistsIsRightWin, int fieldId) {
        // Slot 2 is the right-win flag, so a change here later re-runs only the right name's
        // background update (mask 0x304).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistsLeftName(androidx.databinding.ObservableField<java.lang.String> StatistsLeftName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistsRightList(androidx.databinding.ObservableField<ArrayList<com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel>> StatistsRightList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistsRightName(androidx.databinding.ObservableField<java.lang.String> StatistsRightName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistsRightInfo(androidx.databinding.ObservableField<java.lang.String> StatistsRightInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatistsIsLeftWin(androidx.databinding.ObservableBoolean StatistsIsLeftWin, int fieldId) {
        // Slot 7 is the left-win flag, which drives only the left name's background (mask 0x380),
        // not its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel> statistsRightListGet = null;
        androidx.databinding.ObservableField<java.lang.String> statistsRightInfo = null;
        boolean statistsIsRightWinGet = false;
        androidx.databinding.ObservableField<java.lang.String> statistsLeftNameGet = null;
        java.lang.String statistsLeftNameGet1 = null;
        // A local copy of mStatists keeps a setStatists call made during the pass from mixing two
        // models in one pass.
        com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticViewModel statists = mStatists;
        androidx.databinding.ObservableBoolean statistsIsRightWin = null;
        boolean statistsIsLeftWinGet = false;
        androidx.databinding.ObservableField<java.util.ArrayList<com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel>> statistsLeftListGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel>> statistsRightListGet1 = null;
        androidx.databinding.ObservableBoolean statistsIsLeftWin = null;
        java.lang.String statistsRightInfoGet1 = null;
        java.util.ArrayList<com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel> statistsLeftListGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> statistsLeftInfoGet = null;
        java.lang.String statistsRightNameGet = null;
        java.lang.String statistsLeftInfoGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> statistsRightNameGet1 = null;

        // 0x3ff covers all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 matches bit 0 (leftInfo changed), bit 8 (new model) or bit 9 (invalidate). For
            // example, after setStatists the flags are 0x100, and 0x100 & 0x301 = 0x100, so
            // leftInfo is re-read.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (statists != null) {
                        // read statists.leftInfo
                        statistsLeftInfoGet = statists.leftInfo;
                    }
                    // Runs even when statists is null: passing null drops the listener held in
                    // slot 0, so an old model's field no longer triggers rebinds.
                    updateRegistration(0, statistsLeftInfoGet);


                    // A missing model or field leaves the text null, and the info view is then
                    // given null text.
                    if (statistsLeftInfoGet != null) {
                        // read statists.leftInfo.get()
                        statistsLeftInfoGet1 = statistsLeftInfoGet.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (statists != null) {
                        // read statists.leftList
                        statistsLeftListGet = statists.leftList;
                    }
                    // The list observable is watched, but a change made inside the same ArrayList
                    // object does not fire this field; only a new value set on the observable
                    // does.
                    updateRegistration(1, statistsLeftListGet);


                    if (statistsLeftListGet != null) {
                        // read statists.leftList.get()
                        statistsLeftListGet1 = statistsLeftListGet.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (statists != null) {
                        // read statists.isRightWin
                        statistsIsRightWin = statists.isRightWin;
                    }
                    updateRegistration(2, statistsIsRightWin);


                    // A missing flag stays false, so the right name is given the not-won
                    // background.
                    if (statistsIsRightWin != null) {
                        // read statists.isRightWin.get()
                        statistsIsRightWinGet = statistsIsRightWin.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (statists != null) {
                        // read statists.leftName
                        statistsLeftNameGet = statists.leftName;
                    }
                    updateRegistration(3, statistsLeftNameGet);


                    if (statistsLeftNameGet != null) {
                        // read statists.leftName.get()
                        statistsLeftNameGet1 = statistsLeftNameGet.get();
                    }
            }
            // Here the names are swapped compared with the left side: statistsRightListGet1 holds
            // the observable and statistsRightListGet holds the list.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (statists != null) {
                        // read statists.rightList
                        statistsRightListGet1 = statists.rightList;
                    }
                    updateRegistration(4, statistsRightListGet1);


                    if (statistsRightListGet1 != null) {
                        // read statists.rightList.get()
                        statistsRightListGet = statistsRightListGet1.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (statists != null) {
                        // read statists.rightName
                        statistsRightNameGet1 = statists.rightName;
                    }
                    updateRegistration(5, statistsRightNameGet1);


                    if (statistsRightNameGet1 != null) {
                        // read statists.rightName.get()
                        statistsRightNameGet = statistsRightNameGet1.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (statists != null) {
                        // read statists.rightInfo
                        statistsRightInfo = statists.rightInfo;
                    }
                    updateRegistration(6, statistsRightInfo);


                    if (statistsRightInfo != null) {
                        // read statists.rightInfo.get()
                        statistsRightInfoGet1 = statistsRightInfo.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (statists != null) {
                        // read statists.isLeftWin
                        statistsIsLeftWin = statists.isLeftWin;
                    }
                    updateRegistration(7, statistsIsLeftWin);


                    if (statistsIsLeftWin != null) {
                        // read statists.isLeftWin.get()
                        statistsIsLeftWinGet = statistsIsLeftWin.get();
                    }
            }
        }
        // All reads finish before any view is touched. Each write uses the same mask as its read,
        // so a view is written only when its source or the model changed.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalCardInfo, statistsLeftInfoGet1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The list may be null here when the model or its leftList field is null.
            com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticViewModel.loadImageById(this.technicalLeftCard, statistsLeftListGet1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The left team name view takes two separate updates: its text on bit 3 and its
            // background on bit 7, each independent of the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalLeftTeamName, statistsLeftNameGet1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticHeaderViewModel.setNameBackground(this.technicalLeftTeamName, statistsIsLeftWinGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The right card list goes into technicalLoseCard, through the same helper as the left
            // list.
            com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticViewModel.loadImageById(this.technicalLoseCard, statistsRightListGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalRightTeamKill, statistsRightInfoGet1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalRightTeamName, statistsRightNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Follows the same rule as the left side: a null model or flag passes false.
            com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticHeaderViewModel.setNameBackground(this.technicalRightTeamName, statistsIsRightWinGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statists.leftInfo
        flag 1 (0x2L): statists.leftList
        flag 2 (0x4L): statists.isRightWin
        flag 3 (0x8L): statists.leftName
        flag 4 (0x10L): statists.rightList
        flag 5 (0x20L): statists.rightName
        flag 6 (0x40L): statists.rightInfo
        flag 7 (0x80L): statists.isLeftWin
        flag 8 (0x100L): statists
        flag 9 (0x200L): null
    flag mapping end*/
}
