/*
 * Builds the top bar binding by locating each view of gift_panel_view_top_bar once, at
 * construction, and handing them to the parent constructor. The layout binds no variables and
 * observes no fields, so rebinding only tracks a dirty flag: invalidateAll sets it,
 * executeBindings clears it, hasPendingBindings reports it, and no view is written. Every read and
 * write of the flag happens under synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.jaltalor.R;

public class GiftPanelViewTopBarBindingImpl extends GiftPanelViewTopBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar_bg, 1);
        sViewsWithIds.put(R.id.top_bar_icon, 2);
        sViewsWithIds.put(R.id.top_bar_face, 3);
        sViewsWithIds.put(R.id.top_bar_line1, 4);
        sViewsWithIds.put(R.id.top_bar_txt_line1, 5);
        sViewsWithIds.put(R.id.top_bar_more_icon_line1, 6);
        sViewsWithIds.put(R.id.top_bar_line2, 7);
        sViewsWithIds.put(R.id.top_bar_txt_line2, 8);
        sViewsWithIds.put(R.id.top_bar_more_icon_line2, 9);
        sViewsWithIds.put(R.id.top_bar_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GiftPanelViewTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, the root plus the ten views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GiftPanelViewTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor wants views in a different order than the slots, so each cast picks by
        // slot: topBarBtn is second in the argument list but sits in slot 10. Changing a slot in
        // the map means changing its index here too.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.NetImageButton) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings reads while locating views, once mapping
        // is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so whatever bits were set before, only 0x1 is left
                // pending.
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
        // Clearing the flags is the whole effect here; afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
