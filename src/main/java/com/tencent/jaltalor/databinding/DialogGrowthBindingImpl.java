/*
 * Implements the dialog_growth binding. A static table assigns eight view ids to slots 1 to 8,
 * mapBindings fills a nine-slot array from the inflated tree, and the constructor casts those
 * slots into the parent's fields before tagging the root and marking the binding dirty. With no
 * variables or observed fields, mDirtyFlags, locked on the binding, only records whether the first
 * scheduled executeBindings has run.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;

public class DialogGrowthBindingImpl extends DialogGrowthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its array slot; slot 0 stays the root, so numbering starts
        // at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_view_letter_1, 1);
        sViewsWithIds.put(R.id.click_view_letter_2, 2);
        sViewsWithIds.put(R.id.fl_growth_letter, 3);
        sViewsWithIds.put(R.id.fl_root_growth_letter1, 4);
        sViewsWithIds.put(R.id.fl_root_growth_letter2, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.lottie_view_letter1, 7);
        sViewsWithIds.put(R.id.lottie_view_letter2, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogGrowthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGrowthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, e.g. R.id.iv_close at slot 6 becomes the ImageView ivClose
        // and slots 7 and 8 become the two QGameLottieView fields; editing one side alone
        // misplaces views or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.QGameLottieView) bindings[7]
            , (com.airbnb.lottie.QGameLottieView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the marker tag that mapping used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set initial value with the single bit used here;
                // hasPendingBindings stays true until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copy and clear under one lock so a concurrent invalidateAll is not lost between
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
