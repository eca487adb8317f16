/*
 * Ties the league fragment layout's seven id'd views to the typed fields of LeagueFragmentBinding.
 * mapBindings fills an array from the inflated tree using the static id table. The private
 * constructor casts each slot to its field type and keeps slot 0 as the root FrameLayout. No
 * values are bound: setVariable ignores its input, and the dirty flag only moves between 0x1 after
 * invalidateAll and 0 after executeBindings, which hasPendingBindings reports.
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

public class LeagueFragmentBindingImpl extends LeagueFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices cast in the private constructor;
        // slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battle_pager, 1);
        sViewsWithIds.put(R.id.game_sort_view, 2);
        sViewsWithIds.put(R.id.indicator_content, 3);
        sViewsWithIds.put(R.id.my_battle, 4);
        sViewsWithIds.put(R.id.secondary_indicator_text, 5);
        sViewsWithIds.put(R.id.status_place, 6);
        sViewsWithIds.put(R.id.tab_indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LeagueFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: seven mapped views plus the root, so it must grow with any new
        // entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LeagueFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.GameSortView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.layout.Indicator) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once the rebind
        // happens.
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
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
