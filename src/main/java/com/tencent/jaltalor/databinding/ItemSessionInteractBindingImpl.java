/*
 * Concrete binding for the session interaction item. It copies four observable fields of the view
 * model into views: the click listener to the root layout, the unread count to the red-dot text,
 * the entry icon to the fans image and the entry name to the fans text. Each field has its own
 * dirty bit, 0x1 to 0x8; the view model itself uses 0x10 and invalidateAll uses 0x20. As a result,
 * executeBindings re-reads, re-registers and rewrites a field's view only when that field, the
 * view model or everything has changed. onFieldChange routes change notifications from the
 * registered fields to those bits.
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
import com.tencent.jaltalor.presentation.viewmodels.personal.SessionIteractItemViewModel;

public class ItemSessionInteractBindingImpl extends ItemSessionInteractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the space view is looked up by id, into slot 4; the other views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_session_item_red_dot, 4);
    }

    public ItemSessionInteractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the fans image, 2 the fans text, 3 the red dot and 4
        // the space, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSessionInteractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each observable field registered in executeBindings
        // under updateRegistration indexes 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // The space view's tag is left as it is, since that view was found by id rather than by a
        // binding tag.
        this.clRootSessionInteract.setTag(null);
        this.ivFans.setTag(null);
        this.sessionItemRedDot.setTag(null);
        this.tvFans.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit. It is contained in every per-view mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so setting it alone rebinds all four
                // views.
                mDirtyFlags = 0x20L;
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
        // Variable id 9 is the view model, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.personal.SessionIteractItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.SessionIteractItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four per-view masks. A new view model therefore re-reads
            // every field and moves each registration from the old model's fields to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so these cases must match indexes
        // 0 to 3 there. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelUnReadNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEntryIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEntryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        // fieldId 0 is the change an ObservableField reports when its value is set, and other
        // property ids are ignored. Returning true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadNum, int fieldId) {
        // Sets the unread-count bit 0x2, which the mask 0x32 reads back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelEntryIcon, int fieldId) {
        // Sets the entry icon bit 0x4, which the mask 0x34 reads back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryName(androidx.databinding.ObservableField<java.lang.String> ViewModelEntryName, int fieldId) {
        // Sets the entry name bit 0x8, which the mask 0x38 reads back.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionIteractItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickListenerGet = null;
        java.lang.String viewModelUnReadNumGet = null;
        java.lang.String viewModelEntryIconGet = null;
        java.lang.String viewModelEntryNameGet = null;
        // 0x3f is the union of all six bits; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only the click listener changed, the flags are 0x1. 0x1 & 0x31 is
            // nonzero while 0x1 & 0x32, 0x34 and 0x38 are all zero, so only this block and the
            // setOnClickListener call run.
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<View.OnClickListener> viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListener = null;
                    if (viewModel != null) {
                        // read ViewModel.onClickListener
                        viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListener = viewModel.getOnClickListener();
                    }
                    // Registering slot 0 with the current field, or with null, drops the listener
                    // on any previous field, so a replaced view model stops triggering this
                    // binding.
                    updateRegistration(0, viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListener);
                    // A null view model or a null field leaves the listener null, which removes
                    // the root's click listener.
                    if (viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListener != null) {
                        viewModelOnClickListenerGet = viewModelOnClickListenerJavaLangObjectNullViewModelOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelUnReadNum = null;
                    if (viewModel != null) {
                        // read ViewModel.unReadNum
                        viewModelUnReadNum = viewModel.getUnReadNum();
                    }
                    // Same pattern as slot 0; a missing field leaves the red-dot text null.
                    updateRegistration(1, viewModelUnReadNum);
                    if (viewModelUnReadNum != null) {
                        viewModelUnReadNumGet = viewModelUnReadNum.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> viewModelEntryIcon = null;
                    if (viewModel != null) {
                        // read ViewModel.entryIcon
                        viewModelEntryIcon = viewModel.getEntryIcon();
                    }
                    // Slot 2 follows the entry icon field; a null field passes a null URL to
                    // setImgUrlStr.
                    updateRegistration(2, viewModelEntryIcon);
                    if (viewModelEntryIcon != null) {
                        viewModelEntryIconGet = viewModelEntryIcon.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> viewModelEntryName = null;
                    if (viewModel != null) {
                        // read ViewModel.entryName
                        viewModelEntryName = viewModel.getEntryName();
                    }
                    // Slot 3 follows the entry name field; a null field leaves the fans text null.
                    updateRegistration(3, viewModelEntryName);
                    if (viewModelEntryName != null) {
                        viewModelEntryNameGet = viewModelEntryName.get();
                    }
            }
        }
        // Each view is written under the same mask as the block that read its value, so a view
        // never receives a null left over from a skipped read.
        if ((dirtyFlags & 0x31L) != 0) {
            this.clRootSessionInteract.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.ivFans, viewModelEntryIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionItemRedDot, viewModelUnReadNumGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, viewModelEntryNameGet);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
