/*
 * Concrete binding for the gift list item: at construction it walks the inflated tree once,
 * collects the views into a slot array and passes them to the parent constructor. The layout
 * declares no variables or observable fields, so invalidation, the pending check and
 * executeBindings only maintain a single dirty bit and write nothing to the views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class GraffitiGiftRecycleItemBindingImpl extends GraffitiGiftRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // FrameLayout, so graffiti_gift_icon lands in bindings[2] and reaches the parent as
        // graffitiGiftIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graffiti_gift_select_image, 1);
        sViewsWithIds.put(R.id.graffiti_gift_icon, 2);
        sViewsWithIds.put(R.id.graffiti_gift_item_tag_text, 3);
        sViewsWithIds.put(R.id.graffiti_gift_name, 4);
        sViewsWithIds.put(R.id.graffiti_gift_price, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public GraffitiGiftRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views mapped by id; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GraffitiGiftRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (JaltaLorDraweeView) bindings[2]
            , (BaseTextView) bindings[3]
            , (BaseTextView) bindings[4]
            , (BaseTextView) bindings[5]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag placed on the root view, then tags the root with this binding so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings report true until
                // executeBindings clears it.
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
        switch (localFieldId) {
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
