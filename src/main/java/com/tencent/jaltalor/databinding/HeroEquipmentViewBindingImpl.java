/*
 * Concrete binding for the equipment panel, whose layout has several top-level views instead of
 * one root, so it works on an array of roots. mapBindings collects the three views into slots. The
 * private constructor passes them to the base class, clears their tags and records the binding on
 * the roots. No variables or observable fields are handled, so a rebind only clears the dirty
 * flag.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeroEquipmentViewBindingImpl extends HeroEquipmentViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; all three are found by their binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public HeroEquipmentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private HeroEquipmentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the base class root; the slot order is tips 0, list 1, divider 2,
        // unlike the order of the base constructor's arguments.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.heroEquipmentDivider.setTag(null);
        this.heroEquipmentList.setTag(null);
        this.heroEquipmentRecommendEquipTips.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit; executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
}
