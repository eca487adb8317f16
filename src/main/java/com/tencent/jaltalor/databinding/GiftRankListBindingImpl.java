/*
 * Binds the gift rank list layout to the view fields of GiftRankListBinding, and no data variable
 * is pushed into those views. The constructor maps the inflated views into a five-slot array,
 * hands them to the superclass in a fixed order, clears their tags and marks the binding dirty.
 * The dirty flag is guarded by this object's lock; hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GiftRankListBindingImpl extends GiftRankListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Slots 0 and 1 are not listed here,
        // so mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_rank, 2);
        sViewsWithIds.put(R.id.self_container, 3);
        sViewsWithIds.put(R.id.blank_view, 4);
    }

    public GiftRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 5 is the array length, one slot for each view passed to the superclass, at
        // indexes 0 to 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private GiftRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding root. Each cast must match the slot its view was
        // placed in; for example, slot 2 holds the RecyclerView with id gift_rank.
        super(bindingComponent, roots[0], 0
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Removes the tags that were used to find the loading and pull-refresh views.
        this.loading.setTag(null);
        this.pullRefresh.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark the whole binding stale, since no variable has a
                // flag of its own.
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
        return true;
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
            // Setting the flags to zero under the lock makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
