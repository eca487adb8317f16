/*
 * Finds the five views of layout_title_bar_follow_picker. Four ids map to slots 1 to 4 and the
 * root takes slot 0, and the constructor hands each slot to the base field of the matching type.
 * With no variables, observed fields or bindings, executeBindings only resets the single dirty
 * flag.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTitleBarFollowPickerBindingImpl extends LayoutTitleBarFollowPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the constructor's indexes; example:
        // btn_follow_picker_right_finish goes to slot 3, the second constructor argument,
        // btnFollowPickerRightFinish.
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.btn_follow_picker_left_cancel, 1);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.tv_follow_picker_title, 2);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.btn_follow_picker_right_finish, 3);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.ll_content, 4);
    }

    public LayoutTitleBarFollowPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarFollowPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the casts depend on the slot numbers in the id table.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Clears the root's binding tag once mapping is done.
        this.llFollowPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks one pending pass.
                mDirtyFlags = 0x1L;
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
        // Reports success for any id although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag ends the pending state reported by hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
