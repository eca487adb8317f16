/*
 * Implements the binding by mapping the layout's three id-tagged views into an array once, at
 * construction. It hands them to the parent by slot and then tracks only a dirty flag. No
 * variables or observables exist, so a rebind just clears the flag. The slot table and flag
 * handling are the same as in ToutiaoItemTypeNoTitleBindingImpl, while the layout id comes from
 * the parent class.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class ToutiaoItemTypeNoTitleWithImageBindingImpl extends ToutiaoItemTypeNoTitleWithImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sender_time goes to slot 1, content to slot 2 and sender_image to slot 3; slot 0 is
        // always the root.
        sViewsWithIds.put(R.id.sender_time, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.sender_image, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ToutiaoItemTypeNoTitleWithImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one root slot plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToutiaoItemTypeNoTitleWithImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in parameter order: content is slot 2, senderImage slot 3 and
        // senderTime slot 1.
        super(bindingComponent, root, 0
            , (DraweeTextView) bindings[2]
            , (JaltaLorDraweeView) bindings[3]
            , (BaseTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this binding uses; any nonzero value means pending.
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
        // The layout has no variables, so true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share the lock, so a concurrent hasPendingBindings sees
            // either the old value or 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * -1 means pending until executeBindings zeroes it; the constructor's invalidateAll changes it
     * to 0x1 first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
