/*
 * Binds the minor dialog's view model to its views, and only the iKnow text is data-driven,
 * formatted from the view model's observable leftSecond value. The setter and the field listener
 * set bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits
 * under the lock, re-registers on the current leftSecond field and pushes the formatted string to
 * iKnow. The flag mapping block at the bottom names each bit.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class DialogMinorLayoutBindingImpl extends DialogMinorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-bearing views to their slots in the bindings array. The root and iKnow are not
        // listed; they are matched through binding tags in the layout, which is why their tags are
        // cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qdv_bg_img, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.enter_minor, 5);
    }

    public DialogMinorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root and 1 to 5 are child views. mapBindings fills them before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMinorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for leftSecond.
        // The casts must follow the parent's parameter order: enterMinor, iKnow, qdvBgImg,
        // rootLayout, tvContent, tvTitle.
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // These tags only served to locate the views during mapping, so they are cleared
        // afterwards.
        this.iKnow.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so iKnow gets its text even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already passes the 0x7 mask and
                // makes executeBindings recompute everything.
                mDirtyFlags = 0x4L;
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
        // Only id 152 is accepted; any other id leaves the binding unchanged and returns false so
        // the caller can tell.
        if (152 == variableId) {
            setMinorDialogViewModel((com.tencent.jaltalor.presentation.viewmodels.minor.MinorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinorDialogViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.minor.MinorDialogViewModel MinorDialogViewModel) {
        this.mMinorDialogViewModel = MinorDialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told property 152 changed before the rebind is scheduled.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot executeBindings registers with leftSecond, so this cast
                // matches what was registered.
                return onChangeMinorDialogViewModelLeftSecond((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinorDialogViewModelLeftSecond(androidx.databinding.ObservableField<java.lang.Integer> MinorDialogViewModelLeftSecond, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports on set. That change
        // sets bit 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes arriving during the pass
            // set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iKnowText = null;
        com.tencent.jaltalor.presentation.viewmodels.minor.MinorDialogViewModel minorDialogViewModel = mMinorDialogViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> minorDialogViewModelLeftSecond = null;
        java.lang.Integer minorDialogViewModelLeftSecondGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (minorDialogViewModel != null) {
                    // read minorDialogViewModel.leftSecond
                    minorDialogViewModelLeftSecond = minorDialogViewModel.getLeftSecond();
                }
                // Moves slot 0's listener to the current field and drops the one on any previous
                // view model's field; a null field just unregisters.
                updateRegistration(0, minorDialogViewModelLeftSecond);


                if (minorDialogViewModelLeftSecond != null) {
                    // read minorDialogViewModel.leftSecond.get()
                    minorDialogViewModelLeftSecondGet = minorDialogViewModelLeftSecond.get();
                }


                // The Integer is null when there is no view model or no value, and it is passed as
                // the format argument of minor_i_know. Example: a new view model sets 0x2, 0x2 &
                // 0x7 is nonzero, so the text is rebuilt.
                iKnowText = iKnow.getResources().getString(R.string.minor_i_know, minorDialogViewModelLeftSecondGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three bits fall under the same 0x7 mask, so any dirty bit rewrites the iKnow
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iKnow, iKnowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minorDialogViewModel.leftSecond
        flag 1 (0x2L): minorDialogViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
