/*
 * Concrete binding for live_game_tab_fragment that only gathers views. A static table gives each
 * view id a slot, and the constructor hands the mapped views to the superclass. There are no
 * variables or observables to track. Dirty bits still pass through invalidateAll and
 * executeBindings, but a pass only clears them.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class LiveGameTabFragmentBindingImpl extends LiveGameTabFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fixes slots 1 to 9 here; slot 0 is the root, so the array built by mapBindings needs 10
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_tab_left, 1);
        sViewsWithIds.put(R.id.game_tab_indicator, 2);
        sViewsWithIds.put(R.id.gamt_tab_sort_btn, 3);
        sViewsWithIds.put(R.id.game_tab_pager, 4);
        sViewsWithIds.put(R.id.game_tab_sort_root, 5);
        sViewsWithIds.put(R.id.game_tab_sort_title_root, 6);
        sViewsWithIds.put(R.id.game_tab_sort_title, 7);
        sViewsWithIds.put(R.id.game_tab_sort_close, 8);
        sViewsWithIds.put(R.id.game_tab_list, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LiveGameTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LiveGameTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // indicator is slot 2 but comes first, and the left image is slot 1 but comes second. Zero
        // observable slots, since nothing here is observed.
        super(bindingComponent, root, 0
                , (com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.tencent.jaltalor.presentation.widget.viewpager.OuterViewPager) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, because this layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock; no view is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
