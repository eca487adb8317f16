/*
 * Concrete binding for the battle list title layout, which declares no variables or observed
 * fields. It maps the three views into the fields of BattleListTitleViewBinding, clears the root's
 * tag and marks itself as the root's binding. Its flag cycle only keeps hasPendingBindings true
 * until the first executeBindings.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class BattleListTitleViewBindingImpl extends BattleListTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two title text views carry ids only and take slots 1 and 2, with the root at 0. That
        // is why mapBindings uses 3 slots.
        sViewsWithIds.put(R.id.battle_schedule_title, 1);
        sViewsWithIds.put(R.id.battle_schedule_status, 2);
    }

    public BattleListTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BattleListTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as battleScheduleStatus and slot 1 as battleScheduleTitle, following
        // the indexes put in sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
        );
        this.titleRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one flag bit; executeBindings clears it without touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
