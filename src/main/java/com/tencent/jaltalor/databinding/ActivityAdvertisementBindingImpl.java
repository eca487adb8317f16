/*
 * Concrete binding for activity_advertisement that resolves its views once, when constructed. A
 * static table maps nine view ids to slots 1 to 9, and mapBindings fills slot 0 with the root. The
 * root is also the adContainer field, so no separate root field is kept. No variables or observed
 * fields are bound, so the remaining methods only manage one dirty-flag word under the object's
 * lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityAdvertisementBindingImpl extends ActivityAdvertisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values are slots in the mapBindings array, and each must be below the size of 10 used in
        // the constructor.
        sViewsWithIds.put(R.id.tangram_ad_container, 1);
        sViewsWithIds.put(R.id.jaltalor_ad_container, 2);
        sViewsWithIds.put(R.id.ad_image, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.ll_jaltalor_ad_jump, 5);
        sViewsWithIds.put(R.id.jaltalor_ad_jump_button, 6);
        sViewsWithIds.put(R.id.qd_arrow, 7);
        sViewsWithIds.put(R.id.jump_container, 8);
        sViewsWithIds.put(R.id.jumpTxt, 9);
    }

    public ActivityAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 is one root slot plus nine mapped ids. For example, R.id.jumpTxt maps to 9,
        // so bindings[9] becomes jumpTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to RelativeLayout for adContainer. The other slots follow the
        // parent's parameter order, so adImage takes bindings[3] and jumpContainer takes
        // bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        // adContainer is the root view, so this clears the root's tag after mapping.
        adContainer.setTag(null);
        // Stores this binding on the root, so the static bind methods return it for the same view.
        setRootTag(root);
        // Runs last, once every field is assigned, and leaves the flags at 0x1 with a rebind
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The read and reset share the lock with invalidateAll, so a concurrent invalidate is
        // either seen now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
