/*
 * Binds the graffiti gift controller layout's views with no data variables and no observable
 * fields. The layout has more than one top-level view, so construction maps views across the whole
 * roots array. executeBindings only takes and clears the dirty flags, because no view values are
 * bound.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GraffitiGiftControllerViewBindingImpl extends GraffitiGiftControllerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The back and clear images are located by id into slots 3 and 4; slots 0 to 2 are found
        // through their binding tags.
        sViewsWithIds.put(R.id.graffiti_gift_controller_go_back, 3);
        sViewsWithIds.put(R.id.graffiti_gift_controller_clear, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public GraffitiGiftControllerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root view and fills 5 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private GraffitiGiftControllerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view; 0 means no observable slots.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            );
        // Clears the binding tags that were used to find slots 0 to 2.
        this.graffitiGiftControllerClose.setTag(null);
        this.graffitiGiftControllerTitle.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags each root view with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so a full invalidate is this single bit.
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
        // Nothing is ever registered, so no field change can require a rebind.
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
