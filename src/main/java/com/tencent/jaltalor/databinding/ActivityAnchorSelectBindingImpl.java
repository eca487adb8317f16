/*
 * Concrete binding for activity_anchor_select that finds its views once, at construction. Five
 * view ids map to slots 1 to 5 of the mapBindings array. Slot 0 holds the root RelativeLayout,
 * which is kept in a private field and is not exposed by the parent. With no variables or observed
 * fields, the lifecycle methods only set, test and reset one dirty-flag word under the object's
 * lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityAnchorSelectBindingImpl extends ActivityAnchorSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is an array slot and must be below the size of 6 used in the constructor.
        sViewsWithIds.put(R.id.select_title, 1);
        sViewsWithIds.put(R.id.select_info, 2);
        sViewsWithIds.put(R.id.anchor_list_recycler, 3);
        sViewsWithIds.put(R.id.attention_btn_layout, 4);
        sViewsWithIds.put(R.id.attention_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAnchorSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 is the root slot plus five ids. For example, R.id.attention_btn maps to 5,
        // so bindings[5] becomes attentionBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order, applies here. anchorListRecycler takes slot 3, and
        // selectTitle takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to fill slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the static bind methods can return it later.
        setRootTag(root);
        // Runs last, leaving the flags at 0x1 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer already ran, so this changes all ones to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true while any bit is set, which is from invalidateAll until
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Read and reset happen under the lock that invalidateAll uses, so a flag set after the
        // reset waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
