/*
 * Resolves the personal-list layout's twelve views into the parent's fields and runs a binding
 * cycle that updates nothing, since there are no variables and no observed fields. mapBindings
 * fills a 12-slot array with the root RelativeLayout at index 0 and eleven id-mapped views at 1 to
 * 11. The private constructor casts those slots and hands them to the parent. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags and change it only under the instance
 * lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ActivityMyPersonalListBindingImpl extends ActivityMyPersonalListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor; for example,
        // all_select maps to 8, which becomes allSelect.
        sViewsWithIds.put(R.id.pull_refresh_container, 1);
        sViewsWithIds.put(R.id.float_container, 2);
        sViewsWithIds.put(R.id.pull_refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.animatedPathView, 5);
        sViewsWithIds.put(R.id.phv_view, 6);
        sViewsWithIds.put(R.id.edit_layout, 7);
        sViewsWithIds.put(R.id.all_select, 8);
        sViewsWithIds.put(R.id.sign, 9);
        sViewsWithIds.put(R.id.sign_divider, 10);
        sViewsWithIds.put(R.id.delete, 11);
    }

    public ActivityMyPersonalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyPersonalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: allSelect from slot 8
        // comes first, and root from slot 0 is tenth.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // this.root is the field filled from slot 0; the unqualified root on the next line is the
        // constructor parameter, the same inflated view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks a full rebind, which requestRebind schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock; no view updates follow, because no expressions
            // exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
