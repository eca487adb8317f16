/*
 * Concrete binding for debug_view_layout: it locates the root, typed RootView, and six views by
 * id, and since no data variables exist its rebind cycle does nothing beyond clearing one dirty
 * bit.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class DebugViewLayoutBindingImpl extends DebugViewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 6; slot 0 is left for the root, which mapBindings fills itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.debug_panel, 1);
        sViewsWithIds.put(R.id.debug_key_container, 2);
        sViewsWithIds.put(R.id.debug_switch_btn_2, 3);
        sViewsWithIds.put(R.id.debug_info_container, 4);
        sViewsWithIds.put(R.id.gift_reward_divider, 5);
        sViewsWithIds.put(R.id.debug_switch_btn, 6);
    }
    // views
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.debug.RootView mboundView0;

    public DebugViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DebugViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.debug.MoveView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.debug.MoveView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The cast requires the layout's root element to be a RootView; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (com.tencent.jaltalor.presentation.widget.debug.RootView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial rebind, which for this binding only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single dirty bit; no variable contributes another.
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
        // Nothing is stored; true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flag under the lock and then returns, as there are no bound
        // expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
