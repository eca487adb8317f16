/*
 * Holds typed references to every view in its layout and runs a binding cycle that updates
 * nothing, because the layout declares no variables and no observed fields. The public constructor
 * has mapBindings walk the inflated tree into a 14-slot array. The private constructor then casts
 * each slot into the parent's typed fields. invalidateAll, hasPendingBindings and executeBindings
 * share the single mDirtyFlags word and touch it only while holding the instance lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ActivityMobileEditBindingImpl extends ActivityMobileEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot mapBindings fills for it, here slots 1 to 13; slot 0
        // is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mobile_root, 1);
        sViewsWithIds.put(R.id.edt_mobile, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.txt_tips, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.code_root, 6);
        sViewsWithIds.put(R.id.edt_code, 7);
        sViewsWithIds.put(R.id.txt_send, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.txt_qq_unbind_hint, 10);
        sViewsWithIds.put(R.id.btn_bind, 11);
        sViewsWithIds.put(R.id.view_trans, 12);
        sViewsWithIds.put(R.id.txt_code_failure, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMobileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the array size: thirteen id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMobileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are registered, which is why
        // onFieldChange has no cases. Arguments follow the parent's parameter order, not slot
        // order; for example, btn_bind from slot 11 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the view in slot 0.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; there are no child bindings to check.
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
            // Takes and clears the flags under the lock so hasPendingBindings reports false
            // afterwards; with no expressions, nothing else runs.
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
