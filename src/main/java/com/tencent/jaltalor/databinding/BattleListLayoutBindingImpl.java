/*
 * Concrete binding for the battle list layout, which has no variables and no observed fields. It
 * only locates the views, clears their tags and records itself on the root views. Its dirty-flag
 * cycle makes hasPendingBindings report true until the first executeBindings clears the single 0x1
 * bit set by invalidateAll.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class BattleListLayoutBindingImpl extends BattleListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 6, after the root at 0 and the tagged views at 1 to 3.
        // That is why mapBindings uses an array of 7.
        sViewsWithIds.put(R.id.league_comment_separator, 4);
        sViewsWithIds.put(R.id.battle_list_title_text, 5);
        sViewsWithIds.put(R.id.battle_map_more, 6);
    }

    public BattleListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots. roots[0] becomes the binding's root view below, while
        // setRootTag marks all of them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private BattleListLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local fields, matching onFieldChange returning false for every input.
        super(bindingComponent, roots[0], 0
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
                , (com.tencent.jaltalor.presentation.widget.battle.BattleScheduleView) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.leagueCommentText.setTag(null);
        this.battleListContainer.setTag(null);
        this.scheduleLayout.setTag(null);
        this.scheduleView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true whatever the id, and stores nothing.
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
            // Clearing the flags is the whole bind step; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
