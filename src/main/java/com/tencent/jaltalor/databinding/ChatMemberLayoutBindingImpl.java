/*
 * Binds a layout with several root views to its views. It holds four views and has no variables
 * and no observables. The public constructor maps the roots into a four-slot array and hands those
 * views to the parent class, then marks everything dirty so the first rebind runs. executeBindings
 * only clears the dirty state, because nothing here is bound to data.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatMemberLayoutBindingImpl extends ChatMemberLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView3;

    public ChatMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 is the number of view slots; sIncludes and sViewsWithIds are null because no
        // included layouts and no id-only views are mapped.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ChatMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count is 0 because no observable is watched; roots[0] becomes the binding's
        // root view.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.PlayerMemberGridView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[0]
            );
        this.mboundView3 = (android.view.View) bindings[3];
        // Clears the marker tags that mapping relied on, so the views carry no leftover tag.
        this.mboundView3.setTag(null);
        this.teamBottom.setTag(null);
        this.teamMember.setTag(null);
        this.teamName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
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
            // Copy then clear under the lock, so bits set after this point cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
