/*
 * Binds the battle dialog layout, which has no variables and no observables. Its constructor finds
 * the views through mapBindings, passes them to the base class, and clears the root's tag. A
 * rebind pass here only clears the dirty flag, so the views keep whatever the layout and the
 * calling code give them.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class BattleDialogViewBindingImpl extends BattleDialogViewBinding  {

    /**
     * There are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id a fixed slot from 1 to 10 in the array mapBindings fills;
     * slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_title_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.battle_content, 3);
        sViewsWithIds.put(R.id.battle_bonus_layout, 4);
        sViewsWithIds.put(R.id.battle_bonus_num, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.dialog_confirm, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.title_background, 9);
        sViewsWithIds.put(R.id.title_icon, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BattleDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root at 0 and the ten id'd views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BattleDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots nothing is ever registered, so onFieldChange has no fields to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also returns true for the initial all-ones value, until the first pass clears it.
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
        long dirtyFlags = 0;
        // Only takes and clears the flags, because there is no expression to apply to any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L is set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
