/*
 * Binds the broadcast dialog layout, whose root is a ConstraintLayout, and has no variables or
 * observed fields. The constructor finds the views once, hands them to the parent and marks the
 * binding dirty so that a first pass is scheduled. The static map gives each view id a slot in the
 * bindings array, with slot 0 holding the root, and the superclass constructor takes views from
 * those slots. executeBindings only clears the dirty mask, because nothing here copies data into
 * views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ToutiaoBroadcastDialogBindingLandImpl extends ToutiaoBroadcastDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set. invalidateAll narrows it to the single bit 0x1, and any nonzero
     * value means a bind is still pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.sender_name, 2);
        sViewsWithIds.put(R.id.tv_text_num, 3);
        sViewsWithIds.put(R.id.sender_image, 4);
        sViewsWithIds.put(R.id.toutiao_content_editor, 5);
        sViewsWithIds.put(R.id.left_toutiao_num, 6);
        sViewsWithIds.put(R.id.at_anchor, 7);
        sViewsWithIds.put(R.id.send_btn, 8);
    }

    public ToutiaoBroadcastDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped above at 1 to 8. The count must
        // cover the highest slot number used, or the casts below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToutiaoBroadcastDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The two null arguments are parent view positions
        // that this class fills with no view, so they stay null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , null
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view so it
        // can be found from that view later.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
