/*
 * Binds the graffiti gift draw panel layout's views with no data variables and no observable
 * fields. Construction finds all nine views in a single mapBindings pass and passes eight of them
 * to the base class. executeBindings only takes and clears the dirty flags, since no view values
 * are bound.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GraffitiGiftDrawPanelBindingImpl extends GraffitiGiftDrawPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are located by id into slots 1 to 8; slot 0, the root FrameLayout, is found
        // through its binding tag.
        sViewsWithIds.put(R.id.graffiti_gift_controller_view, 1);
        sViewsWithIds.put(R.id.graffiti_gift_guide_image, 2);
        sViewsWithIds.put(R.id.graffiti_gift_draw, 3);
        sViewsWithIds.put(R.id.graffiti_gift_count_dest_layout, 4);
        sViewsWithIds.put(R.id.graffiti_gift_count_dest, 5);
        sViewsWithIds.put(R.id.graffiti_gift_price_unit, 6);
        sViewsWithIds.put(R.id.graffiti_gift_send_btn, 7);
        sViewsWithIds.put(R.id.graffiti_gift_panel, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GraffitiGiftDrawPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GraffitiGiftDrawPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable slots; slot 0 is not passed to the base class and is stored in
        // mboundView0 below.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGiftDrawControllerView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGiftDrawView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGiftSimplePanel) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that was used to find the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass gets scheduled.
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
        // Clears the flags under the lock, which lets hasPendingBindings report false after this
        // pass.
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
