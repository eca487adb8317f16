/*
 * Concrete binding for the chat fragment layout: the constructor locates the FrameLayout root and
 * four views by id, including the DanmakuPanel chat view, and passes the four to
 * FragmentChatBinding. It declares no variables or observables, so executeBindings only clears its
 * single dirty bit.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for the views found by id: chat list container 1, chat container 2, chat
        // panel 3, side button container 4; slot 0 is the root, five slots in all.
        sViewsWithIds.put(R.id.chat_list_container, 1);
        sViewsWithIds.put(R.id.container_chat, 2);
        sViewsWithIds.put(R.id.chat, 3);
        sViewsWithIds.put(R.id.side_button_container, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout chatRoot;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables; the casts reorder the slots for the superclass constructor as chat panel
        // (3), list container (1), chat container (2) and side button container (4).
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The root FrameLayout is kept in this class rather than the superclass, and its layout
        // tag is reset after mapping.
        this.chatRoot = (android.widget.FrameLayout) bindings[0];
        this.chatRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone flag exists only to schedule a first pass.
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
        // Every variable id is answered with true, and none is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to write to views; clearing the bit ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
