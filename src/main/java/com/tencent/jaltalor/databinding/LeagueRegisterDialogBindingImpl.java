/*
 * Concrete binding for the league registration dialog: mapBindings puts the RelativeLayout root in
 * slot 0 and eighteen views looked up by id in slots 1-18, and the private constructor passes them
 * to the superclass fields. No variables or observables are bound. setVariable stores nothing,
 * onFieldChange has no slots, and executeBindings only clears the pending flag that invalidateAll
 * sets.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LeagueRegisterDialogBindingImpl extends LeagueRegisterDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties a view id to an array slot, and the constructor reads the same numbers:
        // league_dialog_confirm at 18 becomes leagueDialogConfirm from bindings[18], so
        // renumbering here needs the same change there.
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_dialog_title, 1);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_dialog_content, 2);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_dialog_qqinfo, 3);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_register_account, 4);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_register_switch, 5);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_dialog_platform, 6);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_register_platform_name, 7);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_dialog_area, 8);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_register_area_name, 9);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_dialog_server, 10);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_register_server_name, 11);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_dialog_role, 12);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_register_role_name, 13);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.dialogDivider, 14);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.btnLayout, 15);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_dialog_close, 16);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.btnDivider, 17);
        sViewsWithIds.put(com.tencent.jaltalor.R.id.league_dialog_confirm, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LeagueRegisterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover index 0 for the root plus indices 1 to 18 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LeagueRegisterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers jump around:
        // btnDivider is slot 17, btnLayout 15 and dialogDivider 14.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[16]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the other eighteen views were looked up by id
        // through sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x1, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
        // Returns true for any id without storing anything, since this binding holds no variables.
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
        // Taking and clearing the flags under the lock is the whole bind pass; no view is changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
