/*
 * Implements the chat edit panel binding by locating its views and tracking whether a rebind is
 * pending. The constructor has mapBindings walk the inflated tree into a nine-slot array, using
 * the id-to-slot table, and then casts each slot into the parent's fields. A dirty-flag long
 * guarded by synchronized(this) records pending work: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class MsgChatEditPanlBindingImpl extends MsgChatEditPanlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot in the bindings array and slot 0 holds the root, so
        // R.id.complain_edit lands in bindings[1] and becomes complainEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complain_edit, 1);
        sViewsWithIds.put(R.id.bind_phone_tips, 2);
        sViewsWithIds.put(R.id.send, 3);
        sViewsWithIds.put(R.id.other_msg_btn_container, 4);
        sViewsWithIds.put(R.id.other_msg_btn_emoji, 5);
        sViewsWithIds.put(R.id.other_msg_btn_camera, 6);
        sViewsWithIds.put(R.id.other_msg_btn_img, 7);
        sViewsWithIds.put(R.id.other_msg_panel_container, 8);
    }

    public MsgChatEditPanlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids in sViewsWithIds; sIncludes is null, so
        // no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MsgChatEditPanlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindPhoneTips comes
        // from bindings[2] and panelRoot from bindings[0]; localFieldCount 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Clears the layout tag read during mapping; setRootTag then stores this binding on the
        // root so it can be looked up from the view later.
        this.panelRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks the whole binding dirty.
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
            // No variable is kept; any id and value is accepted and reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock as invalidateAll, after which
            // hasPendingBindings returns false; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
