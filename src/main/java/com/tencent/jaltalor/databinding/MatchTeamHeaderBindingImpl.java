/*
 * Concrete binding for the match team header, which has no variables or observed fields. The
 * static table maps twelve view ids to array slots 1 to 12. mapBindings fills those slots plus the
 * root in slot 0, and the constructor passes them to the base class in its field order.
 * executeBindings only clears the dirty flag, since no view here takes a bound value.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class MatchTeamHeaderBindingImpl extends MatchTeamHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this map, not the field names: prize1 and its icon take slots 8 and
        // 7, ahead of prize0 at 10 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.match_team_title, 1);
        sViewsWithIds.put(R.id.team_count, 2);
        sViewsWithIds.put(R.id.my_team_splitter, 3);
        sViewsWithIds.put(R.id.my_team, 4);
        sViewsWithIds.put(R.id.compete_award_title, 5);
        sViewsWithIds.put(R.id.compete_award_list, 6);
        sViewsWithIds.put(R.id.prize1_icon, 7);
        sViewsWithIds.put(R.id.prize1, 8);
        sViewsWithIds.put(R.id.prize0_icon, 9);
        sViewsWithIds.put(R.id.prize0, 10);
        sViewsWithIds.put(R.id.prize2_icon, 11);
        sViewsWithIds.put(R.id.prize2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MatchTeamHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots = twelve mapped views plus the root LinearLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MatchTeamHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has zero local fields. The casts follow the base constructor's order; for
        // example, its sixth argument prize0 comes from slot 10 and prize0Icon from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only this bit keeps hasPendingBindings true until the scheduled
                // executeBindings zeroes it.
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
        // There are no variables, so every id is reported as set without anything being stored.
        return true;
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
            // Reading and zeroing the flags under the lock is the whole bind; no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
