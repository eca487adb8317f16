/*
 * Supplies the gift panel bottom bar views to GiftPanelViewBottomBinding without binding any data
 * to them. The constructor maps seven views, six by id and the root at slot 0, passes them to the
 * base class and calls invalidateAll. With no variables or observed fields, executeBindings only
 * clears mDirtyFlags, which is what makes hasPendingBindings report false afterwards.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.jaltalor.R;

public class GiftPanelViewBottomBindingImpl extends GiftPanelViewBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id, slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.diamond_container, 1);
        sViewsWithIds.put(R.id.diamond, 2);
        sViewsWithIds.put(R.id.pay_btn_tips, 3);
        sViewsWithIds.put(R.id.gold_container, 4);
        sViewsWithIds.put(R.id.gold, 5);
        sViewsWithIds.put(R.id.send_btn, 6);
    }
    // all bits set: every binding is dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public GiftPanelViewBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftPanelViewBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: diamond is 2, diamondContainer 1,
        // giftBottomContainer 0, gold 5, goldContainer 4, payBtnTips 3, sendBtn 6.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            );
        this.giftBottomContainer.setTag(null);
        // Records this binding on root so bind(view) can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it is set here and cleared by the next executeBindings.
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
        // The variable id and value are not used, and the method returns true.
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
        // Clearing the flags is the whole pass, because no view here takes a value from the
        // binding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
