/*
 * Holds a dialog layout's views in a binding that has no data expressions. The constructor finds
 * 17 views, passes them to the superclass and marks the binding dirty once. invalidateAll sets the
 * single flag and hasPendingBindings reports it. executeBindings only clears that flag, because no
 * view here depends on data.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GameCharacterDialogBindingImpl extends GameCharacterDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, so the ids use 1 to 16 and the slot count passed below must be 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.dialog_content, 2);
        sViewsWithIds.put(R.id.dialog_qqinfo, 3);
        sViewsWithIds.put(R.id.account_text, 4);
        sViewsWithIds.put(R.id.switch_account_button, 5);
        sViewsWithIds.put(R.id.dialog_platform, 6);
        sViewsWithIds.put(R.id.platform_name, 7);
        sViewsWithIds.put(R.id.server_layout, 8);
        sViewsWithIds.put(R.id.server_text, 9);
        sViewsWithIds.put(R.id.role_layout, 10);
        sViewsWithIds.put(R.id.role_text, 11);
        sViewsWithIds.put(R.id.dialogDivider, 12);
        sViewsWithIds.put(R.id.btnLayout, 13);
        sViewsWithIds.put(R.id.cancel_button, 14);
        sViewsWithIds.put(R.id.btnDivider, 15);
        sViewsWithIds.put(R.id.confirm_button, 16);
    }
    /**
     * Every bit is set at first, so the binding reports pending work until invalidateAll narrows
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GameCharacterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and stores each matched view at its slot in
        // an Object array of length 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GameCharacterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Each slot is cast to the view
        // type it holds, so a slot number changed in sViewsWithIds must also change here.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id is ignored and true is still returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole pass. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
