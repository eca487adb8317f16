/*
 * Binds one picker list item to a QuanZiItemViewModel: the selected and dividerShow flags set the
 * visibility of ivSelected and divider, name fills tvName, and the click listener goes on the root
 * ConstraintLayout. Setting the view model, or a change in one of its four observable fields, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the fields they cover, re-registers observers on them and writes
 * the results to the views. The constructor calls invalidateAll, so the first pass rewrites every
 * view.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.upload.compoment.BR;

public class ItemQuanZiPickerBindingImpl extends ItemQuanZiPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemQuanZiPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 4 bound views into an array, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuanZiPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are 0 for the root, 1 for divider, 2 for tvName and 3 for ivSelected. The 4
        // is the number of observable fields this binding can watch, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Clears the tags that were used to locate these views while mapping, so no view keeps a
        // leftover tag.
        this.clFollowSearchItem.setTag(null);
        this.divider.setTag(null);
        this.ivSelected.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and each of the masks 0x31, 0x32, 0x34 and 0x38
                // in executeBindings contains it, so the next pass re-reads and rewrites all four
                // views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, because executeBindings sets the field back to 0 once
            // it has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.jaltalor.upload.compoment.presentation.viewmodels.QuanZiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.QuanZiItemViewModel ViewModel) {
        // Bit 0x10 is in every read mask, so a new model, null included, causes all four fields to
        // be re-read from it on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 selected, 1
        // name, 2 dividerShow, 3 onItemClickListener. A true result means a dirty bit was set and
        // a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOnItemClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, and the three handlers below
        // follow the same rule; example: selected changing sets 0x1, so the next pass re-reads
        // only the selected flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDividerShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnItemClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnItemClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // the pass sets new bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        int viewModelDividerShowViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnItemClickListenerGet = null;
        com.tencent.jaltalor.upload.compoment.presentation.viewmodels.QuanZiItemViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;

        // 0x3f covers bits 0x1 through 0x20; when none is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is selected, viewModel and invalidate-all; example: if only the name changed,
            // dirtyFlags is 0x2, 0x2 & 0x31 is 0, and ivSelected is neither read nor written.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.selected
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = viewModel != null ? viewModel.getSelected() : null;

                // Moves the observer for slot 0 onto the current field object, or drops it when
                // that object is null, so later set calls on the field arrive in onFieldChange as
                // id 0.
                updateRegistration(0, viewModelSelected);

                    // read viewModel.selected.get()
                    boolean viewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);

                if ((dirtyFlags & 0x31L) != 0) {
                    // safeUnbox turns a null model, null field or null value into false, so in
                    // each of those cases ivSelected ends up GONE.
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is name, viewModel and invalidate-all; a null name is passed to setText
            // unchanged.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.name
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel != null ? viewModel.getName() : null;

                updateRegistration(1, viewModelName);

                    viewModelNameGet = viewModelName != null ? viewModelName.get() : null;
            }
            // 0x34 covers dividerShow, with the same null-to-false rule, so a missing value hides
            // the divider.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.dividerShow
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelDividerShow = viewModel != null ? viewModel.getDividerShow() : null;

                updateRegistration(2, viewModelDividerShow);

                    // read viewModel.dividerShow.get()
                    boolean viewModelDividerShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDividerShow != null ? viewModelDividerShow.get() : null);

                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelDividerShowGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.dividerShow.get() ? View.VISIBLE : View.GONE
                    viewModelDividerShowViewVISIBLEViewGONE = ((viewModelDividerShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 covers the listener; a null listener is passed on to the root view as it is.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.onItemClickListener
                    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnItemClickListener = viewModel != null ? viewModel.getOnItemClickListener() : null;

                updateRegistration(3, viewModelOnItemClickListener);

                    viewModelOnItemClickListenerGet = viewModelOnItemClickListener != null ? viewModelOnItemClickListener.get() : null;
            }
        }
        // Each write uses the same mask as its read above, and every mask lies inside 0x3f, so a
        // view is only given a value computed in this same pass.
        if ((dirtyFlags & 0x38L) != 0) {
            this.clFollowSearchItem.setOnClickListener(viewModelOnItemClickListenerGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.divider.setVisibility(viewModelDividerShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivSelected.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
    }
    // dirty flag: 0x1 selected, 0x2 name, 0x4 dividerShow, 0x8 onItemClickListener, 0x10 viewModel, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
