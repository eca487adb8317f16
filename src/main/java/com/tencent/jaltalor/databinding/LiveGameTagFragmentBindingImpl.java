/*
 * Concrete binding for live_game_tag_fragment that only gathers views. A static table gives each
 * view id a slot, and the constructor passes the mapped views to the superclass. The binding loop
 * has no variables or observables. invalidateAll and executeBindings still set and clear the
 * single dirty bit, but a pass writes nothing.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class LiveGameTagFragmentBindingImpl extends LiveGameTagFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fixes slots 1 to 9 here; slot 0 is the root, so mapBindings is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_tag_root, 1);
        sViewsWithIds.put(R.id.game_tag_indicator, 2);
        sViewsWithIds.put(R.id.game_tag_shawdow_right, 3);
        sViewsWithIds.put(R.id.game_tag_divider, 4);
        sViewsWithIds.put(R.id.pull_refresh, 5);
        sViewsWithIds.put(R.id.game_tag_pager, 6);
        sViewsWithIds.put(R.id.blankView, 7);
        sViewsWithIds.put(R.id.nonNetWorkView, 8);
        sViewsWithIds.put(R.id.animatedPathView, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LiveGameTagFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LiveGameTagFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // animatedPathView is slot 9 but comes first, and the root RelativeLayout is slot 1 but
        // comes sixth. Zero observable slots.
        super(bindingComponent, root, 0
                , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[9]
                , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[7]
                , (android.view.View) bindings[4]
                , (com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView) bindings[2]
                , (com.tencent.jaltalor.presentation.widget.GiftPanelNoScrollViewPager) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[3]
                , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[8]
                , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[5]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass, so hasPendingBindings stays true until it runs.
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
        // Returns true for any id while storing nothing, because this layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock; nothing else happens in the pass.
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
