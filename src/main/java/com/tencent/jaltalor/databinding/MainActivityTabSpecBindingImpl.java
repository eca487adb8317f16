/*
 * Keeps the tab views of main_activity_tab_spec in step with a BottomTabIconViewModel whose desp
 * and specialIcon are ObservableField<String> values. setIconViewModel, onFieldChange and
 * invalidateAll each set bits in mDirtyFlags under the binding's lock and lead to a rebind.
 * executeBindings takes and clears those bits and re-reads only the observables whose masks match.
 * It then writes desp as the text of tabTv and specialIcon as the image of tabSpecialImg. The tab
 * image and red dot are only looked up by id here and are never written.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.bottomtab.BottomTabIconViewModel;

public class MainActivityTabSpecBindingImpl extends MainActivityTabSpecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_img, 3);
        sViewsWithIds.put(R.id.redDot, 4);
    }

    public MainActivityTabSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 root, 1 text, 2 special image, 3 tab image, 4 red dot. Slots 3
        // and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityTabSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives one listener slot each: 0 for desp and 1 for specialIcon, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.tencent.jaltalor.reddot.SuperRedDotView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.tab.AnimSelectorView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.rootTab.setTag(null);
        this.tabSpecialImg.setTag(null);
        this.tabTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so the first pass after construction writes
                // the text and the image even with no model.
                mDirtyFlags = 0x8L;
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
        // 132 is the only variable id accepted; any other id returns false.
        if (132 == variableId) {
            setIconViewModel((BottomTabIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconViewModel(@Nullable BottomTabIconViewModel IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model, or null, refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIconViewModelDesp((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIconViewModelSpecialIcon((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconViewModelDesp(ObservableField<String> IconViewModelDesp, int fieldId) {
        // Only property id 0 counts. Bit 0x1 is only in mask 0xd, so a desp change rewrites just
        // the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconViewModelSpecialIcon(ObservableField<String> IconViewModelSpecialIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the view writes sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.bottomtab.BottomTabIconViewModel iconViewModel = mIconViewModel;
        java.lang.String iconViewModelSpecialIconGet = null;
        java.lang.String iconViewModelDespGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is desp 0x1, model 0x4 and refresh-all 0x8; the 0xe mask below swaps 0x1 for
            // specialIcon's 0x2.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> iconViewModelDesp = null;

                    if (iconViewModel != null) {
                        // read iconViewModel.desp
                        iconViewModelDesp = iconViewModel.desp;
                    }
                    // Points listener slot 0 at the current model's desp, or releases the slot
                    // when there is none, so a replaced model's field no longer triggers rebinds.
                    updateRegistration(0, iconViewModelDesp);


                    if (iconViewModelDesp != null) {
                        // read iconViewModel.desp.get()
                        iconViewModelDespGet = iconViewModelDesp.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> iconViewModelSpecialIcon = null;

                    if (iconViewModel != null) {
                        // read iconViewModel.specialIcon
                        iconViewModelSpecialIcon = iconViewModel.specialIcon;
                    }
                    updateRegistration(1, iconViewModelSpecialIcon);


                    if (iconViewModelSpecialIcon != null) {
                        // read iconViewModel.specialIcon.get()
                        iconViewModelSpecialIconGet = iconViewModelSpecialIcon.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so each view changes only when its string was
        // re-read; a null model or field passes null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.tabSpecialImg, iconViewModelSpecialIconGet, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTv, iconViewModelDespGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconViewModel.desp
        flag 1 (0x2L): iconViewModel.specialIcon
        flag 2 (0x4L): iconViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
