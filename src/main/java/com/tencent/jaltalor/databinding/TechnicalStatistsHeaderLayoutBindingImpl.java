/*
 * Binds a header layout of a LinearLayout root and two text views to a header model that exposes a
 * win flag, a name and an info text as observables. One bit per observable, one for the model and
 * one for a full refresh share a dirty mask. Setting the model or changing an observable sets its
 * bit and requests a rebind; executeBindings then reads and re-registers only the dirty values and
 * writes them to the views. The name view takes both the name text and a background chosen from
 * the win flag.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticHeaderViewModel;

public class TechnicalStatistsHeaderLayoutBindingImpl extends TechnicalStatistsHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view with an id in this layout is bound, so mapBindings needs no extra
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TechnicalStatistsHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name view at 1 and the info view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TechnicalStatistsHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables tracked, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (BaseTextView) bindings[2]
            , (BaseTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.technicalCardInfo.setTag(null);
        this.technicalLeftTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask below, so it forces all three values to be re-read and
                // all views rewritten.
                mDirtyFlags = 0x10L;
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
        // Only id 160 is accepted; any other id is rejected with false.
        if (160 == variableId) {
            setStatisticHeader((TechnicalStatisticHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticHeader(@Nullable TechnicalStatisticHeaderViewModel StatisticHeader) {
        this.mStatisticHeader = StatisticHeader;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new model, or null, refreshes every view on
            // the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the win flag, 1 the name and 2 the info; a true result from a handler leads to
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticHeaderIsWin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatisticHeaderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatisticHeaderInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean also reports a set with fieldId 0, so it follows the same pattern as the
     * string fields.
     */
    private boolean onChangeStatisticHeaderIsWin(androidx.databinding.ObservableBoolean StatisticHeaderIsWin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticHeaderName(androidx.databinding.ObservableField<java.lang.String> StatisticHeaderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticHeaderInfo(androidx.databinding.ObservableField<java.lang.String> StatisticHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive during this pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticHeaderViewModel statisticHeader = mStatisticHeader;
        androidx.databinding.ObservableBoolean statisticHeaderIsWin = null;
        java.lang.String statisticHeaderNameGet = null;
        java.lang.String statisticHeaderInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> statisticHeaderName = null;
        // Defaults to false, so a missing model or flag passes false to setNameBackground.
        boolean statisticHeaderIsWinGet = false;
        androidx.databinding.ObservableField<java.lang.String> statisticHeaderInfo = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: when only the win flag changes, dirtyFlags is 0x1; 0x1 & 0x19 is nonzero
            // while 0x1 & 0x1a and 0x1 & 0x1c are 0, so only the background is set and both texts
            // stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (statisticHeader != null) {
                        // read statisticHeader.isWin
                        statisticHeaderIsWin = statisticHeader.isWin;
                    }
                    // Ties slot 0 to the current model's flag so later changes on it come back
                    // through onFieldChange.
                    updateRegistration(0, statisticHeaderIsWin);


                    if (statisticHeaderIsWin != null) {
                        // read statisticHeader.isWin.get()
                        statisticHeaderIsWinGet = statisticHeaderIsWin.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (statisticHeader != null) {
                        // read statisticHeader.name
                        statisticHeaderName = statisticHeader.name;
                    }
                    updateRegistration(1, statisticHeaderName);


                    if (statisticHeaderName != null) {
                        // read statisticHeader.name.get()
                        statisticHeaderNameGet = statisticHeaderName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (statisticHeader != null) {
                        // read statisticHeader.info
                        statisticHeaderInfo = statisticHeader.info;
                    }
                    updateRegistration(2, statisticHeaderInfo);


                    if (statisticHeaderInfo != null) {
                        // read statisticHeader.info.get()
                        statisticHeaderInfoGet = statisticHeaderInfo.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalCardInfo, statisticHeaderInfoGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalLeftTeamName, statisticHeaderNameGet);
        }
        // This write shares its mask with the win-flag read block; a differing mask would apply
        // the false default instead of the real flag.
        if ((dirtyFlags & 0x19L) != 0) {

            TechnicalStatisticHeaderViewModel.setNameBackground(this.technicalLeftTeamName, statisticHeaderIsWinGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticHeader.isWin
        flag 1 (0x2L): statisticHeader.name
        flag 2 (0x4L): statisticHeader.info
        flag 3 (0x8L): statisticHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
