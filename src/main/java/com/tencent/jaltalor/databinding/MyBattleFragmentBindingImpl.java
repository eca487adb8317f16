/*
 * Populates MyBattleFragmentBinding from an inflated my_battle_fragment tree. The static table
 * maps the seven view ids to slots 1 to 7, and mapBindings returns an eight-slot array with the
 * root FrameLayout at 0. The private constructor casts each slot to the parent's field type in the
 * same order. Since no values are bound, the rest of the class only manages one dirty flag: set to
 * 0x1 by invalidateAll, checked by hasPendingBindings, cleared by executeBindings.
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

public class MyBattleFragmentBindingImpl extends MyBattleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Adding a view means a new slot here, a matching cast in the constructor and a larger
        // array size in mapBindings.
        sViewsWithIds.put(R.id.battle_list, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.login_view, 5);
        sViewsWithIds.put(R.id.non_net_view, 6);
        sViewsWithIds.put(R.id.pull_to_refresh, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MyBattleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyBattleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignPanel) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[7]
            );
        // Slot 0 is always the layout root, kept here rather than passed to the parent.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a complete object.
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
            // Resetting to 0 is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
