/*
 * Implements the edit-panel layout binding as a binding with no variables and no observed fields.
 * Its constructor maps two views: the chat_edit_panel found by id and the root. The dirty-flag
 * lock and executeBindings are still present, but a pass only clears the flags.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VideoDamakuEditLayoutBindingImpl extends VideoDamakuEditLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists chat_edit_panel by its id for slot 1, because that view carries no binding tag.
        // The root view fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_edit_panel, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoDamakuEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: root at 0 and the chat panel at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoDamakuEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, so onFieldChange is never given a slot.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer) bindings[0]
            );
        // Only the root's binding tag is cleared; the chat panel was found by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to track field by field.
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
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: with no variables there is nothing to write to the
        // views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
