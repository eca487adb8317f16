/*
 * Wires the battle fragment layout to its binding. The constructor walks the inflated tree once
 * through mapBindings, hands fourteen id'd views to the parent class and then marks the binding
 * dirty. No variable or observable is bound, so a rebind only clears the dirty flag, and the views
 * keep whatever state other code gives them.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;

public class RecommandBattleFragmentBindingImpl extends RecommandBattleFragmentBinding {

    /**
     * No include tags are merged into this layout, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 14 and the array size passed to mapBindings must be 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animated_path_view, 1);
        sViewsWithIds.put(R.id.battle_list, 2);
        sViewsWithIds.put(R.id.blank_place_view, 3);
        sViewsWithIds.put(R.id.drop_down_menu, 4);
        sViewsWithIds.put(R.id.game_indicator, 5);
        sViewsWithIds.put(R.id.launch_battle, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.non_net_view, 8);
        sViewsWithIds.put(R.id.pull_refresh, 9);
        sViewsWithIds.put(R.id.pull_to_refresh, 10);
        sViewsWithIds.put(R.id.recommand_list, 11);
        sViewsWithIds.put(R.id.select_button, 12);
        sViewsWithIds.put(R.id.shadow_right, 13);
        sViewsWithIds.put(R.id.top_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root once and returns an array where each view sits at the slot its id has
     * in sViewsWithIds; for example, the view with R.id.top_bar ends up at index 14.
     */
    public RecommandBattleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecommandBattleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the view type in the
        // layout, or construction throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignPanel) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is always the root, here a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so later lookups on the same view find it instead of
        // building a second binding.
        setRootTag(root);
        // Runs last so the flag is set after every field above is assigned; it replaces the
        // all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists because no variables are bound; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is reported for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing the flags under one lock makes hasPendingBindings return false
        // afterward; there are no expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
