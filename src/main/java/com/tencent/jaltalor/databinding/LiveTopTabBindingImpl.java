/*
 * Supplies the concrete binding for live_top_tab: mapBindings finds the root and three id-mapped
 * views, and the constructor hands them to the base class in its parameter order. No expressions
 * or variables are bound, so the dirty-flag cycle only sets and clears a single bit.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveTopTabBindingImpl extends LiveTopTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids map non_net_view, blank_view and animatedPathView to bindings indexes 1 to 3;
        // index 0 is the root frame.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.jaltalor.R.id.non_net_view, 1);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.blank_view, 2);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.animatedPathView, 3);
    }

    /**
     * Asks mapBindings for 4 views, matching the three id-mapped entries plus the root.
     */
    public LiveTopTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveTopTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[1]
            );
        // Only the root frame has its tag cleared; the other three views are found through the id
        // map.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variable is stored; the method returns true whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Taking and zeroing the flags is the whole pass, which lets hasPendingBindings return false
     * after the first bind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
