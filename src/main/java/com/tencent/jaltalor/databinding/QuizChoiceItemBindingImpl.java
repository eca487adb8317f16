/*
 * Links the quiz_choice_item views to the fields of its parent binding and does nothing more. The
 * static table maps six view ids to slots 1 to 6, and the root fills slot 0. The constructor
 * passes those slots up to the parent and clears the root's tag. No variables are bound and no
 * observables are watched, so the dirty mask, set on construction and by invalidateAll, is only
 * cleared when executeBindings runs and is never written to any view.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class QuizChoiceItemBindingImpl extends QuizChoiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot whose view the constructor passes up: 1 editable row, 2 its
        // text, 3 uneditable view, 4 progress bar, 5 choice text, 6 chosen count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editable_choice, 1);
        sViewsWithIds.put(R.id.editable_choice_tv, 2);
        sViewsWithIds.put(R.id.uneditable_choice, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.choice_content, 5);
        sViewsWithIds.put(R.id.chosen_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuizChoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuizChoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, since no observable field is read.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.tencent.jaltalor.presentation.viewmodels.quiz.ProgressingBackgroundView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, so hasPendingBindings stays true until a pass clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched observables, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the whole pass; it only ends hasPendingBindings reporting true.
        synchronized(this) {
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
