/*
 * Concrete binding that finds the 19 child views of lottie_view_dynamic_device_return by id and
 * passes them, with the root, to the base constructor. The static id map assigns slots 1 to 19,
 * and the root takes slot 0. There are no variables, so a binding pass only clears the dirty
 * flags.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LottieViewDynamicDeviceReturnBindingImpl extends LottieViewDynamicDeviceReturnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps view id to slot, and each slot number must match the index the private
        // constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.jaltalor.R.id.guideline_vertical, 1);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_nick_name, 2);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_welcome_tip, 3);
        // Each gift N takes four consecutive slots: image 4+4N, wrapper 5+4N, name 6+4N and
        // description 7+4N. For example, N=2 gives 12, 13, 14 and 15.
        sViewsWithIds.put(com.tencent.jaltalor.R.id.img_gift_0, 4);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.gift_0, 5);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_gift_0_name, 6);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_gift_0_des, 7);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.img_gift_1, 8);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.gift_1, 9);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_gift_1_name, 10);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_gift_1_des, 11);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.img_gift_2, 12);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.gift_2, 13);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_gift_2_name, 14);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_gift_2_des, 15);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.img_gift_3, 16);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.gift_3, 17);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_gift_3_name, 18);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.tv_gift_3_des, 19);
    }

    public LottieViewDynamicDeviceReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots hold the root plus the 19 mapped ids, so a slot number of 20 or more would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LottieViewDynamicDeviceReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[19]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[18]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Only the root's tag is cleared, because the other views are reached through their ids.
        this.clRootAnonymousUserCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; requestRebind schedules the pass that clears it.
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
        // This returns true for any id and stores nothing.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all this pass does, so hasPendingBindings becomes false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
