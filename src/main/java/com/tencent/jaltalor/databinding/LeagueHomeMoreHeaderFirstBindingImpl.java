/*
 * Resolves the nine views of the league_home_more_header_first layout into the parent's fields.
 * The id map fills slots 1 to 8 and the tagged root LinearLayout takes slot 0. With no variables
 * or expressions, the rebind cycle only toggles one dirty bit and writes nothing to the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class LeagueHomeMoreHeaderFirstBindingImpl extends LeagueHomeMoreHeaderFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The constructor's casts follow slot numbers, not this order: guideBookIcon is the first
        // view argument but reads slot 5, and the root reads slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_icon, 1);
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.header_award_title, 3);
        sViewsWithIds.put(R.id.header_guide_book, 4);
        sViewsWithIds.put(R.id.guide_book_icon, 5);
        sViewsWithIds.put(R.id.guide_book_name, 6);
        sViewsWithIds.put(R.id.header_award_layout, 7);
        sViewsWithIds.put(R.id.header_award_money, 8);
    }

    public LeagueHomeMoreHeaderFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LeagueHomeMoreHeaderFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's binding tag used by mapBindings, before setRootTag stores this binding
        // on it.
        this.qgcHomeMoreHeaderBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with the single
                // defined flag.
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
        // No variable is kept, so the value is ignored and true is returned for any id.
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
        synchronized(this) {
            // Setting the flags to zero under the lock ends the pending state; there are no view
            // values to update.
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
