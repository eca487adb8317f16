/*
 * Concrete binding for adv_ryt_layout. The public constructor has mapBindings walk the root view
 * and fill a five-slot array: the root goes to slot 0 and the views listed in sViewsWithIds go to
 * slots 1 to 4. Those entries are then cast and handed to the superclass fields. The layout
 * declares no variables or observed fields, so the only mutable state is a dirty-flag word guarded
 * by synchronizing on this. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class AdvRytLayoutBindingImpl extends AdvRytLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match a cast in the private constructor; for example, ad_tag at
        // slot 4 becomes adTag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ryt_click_area, 1);
        sViewsWithIds.put(R.id.ryt_play_view, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.ad_tag, 4);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public AdvRytLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdvRytLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.QgAnimView) bindings[2]
            );
        // Clears the tag that mapBindings reads from the root before setRootTag attaches this
        // binding to it.
        this.advRytWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the reset
        // in executeBindings.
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

    /**
     * Taking and zeroing the flags under the lock makes hasPendingBindings return false
     * afterwards; there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
