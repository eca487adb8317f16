/*
 * Concrete binding for the grid layout. It finds the root and the eight containers in an inflated
 * tree and passes them to the abstract base. The constructor maps views by id, clears the root's
 * tag, records itself on the root and marks itself dirty, which schedules one rebind. Dirty state
 * is a single long guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it. The layout has no variables or observed fields, so a rebind
 * changes no view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GiftPanelViewGridLayoutBindingImpl extends GiftPanelViewGridLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is mapped to the array slot that mapBindings fills, and slot 0 is kept for the
        // root; for example, view_container_1 lands in bindings[1] and becomes viewContainer1.
        sViewsWithIds.put(R.id.view_container_1, 1);
        sViewsWithIds.put(R.id.view_container_2, 2);
        sViewsWithIds.put(R.id.view_container_3, 3);
        sViewsWithIds.put(R.id.view_container_4, 4);
        sViewsWithIds.put(R.id.view_container_5, 5);
        sViewsWithIds.put(R.id.view_container_6, 6);
        sViewsWithIds.put(R.id.view_container_7, 7);
        sViewsWithIds.put(R.id.view_container_8, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GiftPanelViewGridLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 counts the eight mapped containers plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftPanelViewGridLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root, which lets later bind calls on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is used, so any nonzero value means a rebind is pending.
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
     * Reads and clears the flags under the same lock as invalidateAll, so each invalidation is
     * consumed either by this pass or by the next one; no view is updated afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
