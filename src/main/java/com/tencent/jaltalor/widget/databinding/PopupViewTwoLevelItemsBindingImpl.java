/*
 * Binds a popup layout whose root is a FrameLayout holding one RecyclerView, which is handed to
 * the superclass constructor. The layout declares no variables or observable fields, so the dirty
 * flag only records whether a rebind pass is still pending; executeBindings clears it and sets no
 * views.
 */
package com.tencent.jaltalor.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.widget.R;

/**
 * DataBinder implement
 */
public class PopupViewTwoLevelItemsBindingImpl extends PopupViewTwoLevelItemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the view id to slot 1 of the array that mapBindings fills. Slot 0 is the root,
        // which is why two slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv_items, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PopupViewTwoLevelItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PopupViewTwoLevelItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view later.
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole bind pass; nothing reads dirtyFlags because there is
            // nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
