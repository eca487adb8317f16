/*
 * Concrete binding for the broadcast dialog layout with no variables and no observed fields. The
 * constructor maps eleven slots by view id, passes ten of them to the base constructor in its
 * parameter order, clears the root ConstraintLayout's tag and marks the binding dirty. A rebind
 * only clears the dirty mask, setVariable accepts any id without storing anything, and
 * onFieldChange never requests a rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ToutiaoBroadcastDialogBindingImpl extends ToutiaoBroadcastDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids map to slots 1 to 10; slot 0 is the root, so the array passed to mapBindings has
        // 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_divider, 3);
        sViewsWithIds.put(R.id.sender_name, 4);
        sViewsWithIds.put(R.id.tv_text_num, 5);
        sViewsWithIds.put(R.id.sender_image, 6);
        sViewsWithIds.put(R.id.toutiao_content_editor, 7);
        sViewsWithIds.put(R.id.left_toutiao_num, 8);
        sViewsWithIds.put(R.id.at_anchor, 9);
        sViewsWithIds.put(R.id.send_btn, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 11 is the slot count and must cover the highest index, 10, that the static block uses.
     */
    public ToutiaoBroadcastDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToutiaoBroadcastDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by the id mapping above. For example, bindings[9] is
        // R.id.at_anchor and becomes atAnchor, the first view parameter; 0 local fields because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no public field and is kept here only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 so hasPendingBindings is true until the first pass clears it.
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

    /**
     * Returns true for every id without storing the object; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No registrations exist, so this always returns false and never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The only effect is zeroing the mask under the lock; no view is written.
     */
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
