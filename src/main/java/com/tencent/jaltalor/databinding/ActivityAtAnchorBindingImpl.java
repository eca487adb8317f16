/*
 * Concrete binding for the activity_at_anchor layout that finds the root FrameLayout and eight id
 * views, casts them to their widget types and passes the eight to the base class. It holds no
 * variables and observes no fields, so each rebind only clears the dirty flags.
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

public class ActivityAtAnchorBindingImpl extends ActivityAtAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8 of the bindings array; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.animated_path_view, 1);
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.place_holder_view, 3);
        sViewsWithIds.put(R.id.quick_sidebar_tips_view, 4);
        sViewsWithIds.put(R.id.quick_sidebar_view, 5);
        sViewsWithIds.put(R.id.sticky_head_container, 6);
        sViewsWithIds.put(R.id.sticky_header_text, 7);
        sViewsWithIds.put(R.id.toutiao_list, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAtAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root and 1 to 8 for the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAtAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed; the casts fix each slot to the type the
        // base class field declares.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarTipsView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyHeadContainer) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's binding tag is cleared after lookup, then setRootTag stores this binding on
        // the root so a later bind call on it returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value means a rebind is pending.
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
        // Reports every id as set without storing the value or marking anything dirty.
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
            // No expressions follow, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
