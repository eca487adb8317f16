/*
 * Fills the city picker binding from an inflated view tree and runs the dirty-flag cycle that
 * ViewDataBinding drives. The public constructor has mapBindings walk the tree once and collect
 * the root and the five id-tagged views into a six-slot array. The private constructor then casts
 * those slots onto the parent's fields. The layout has no variables or expressions, so a rebind
 * only clears the dirty flag.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityCityPickerBindingImpl extends ActivityCityPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root layout,
        // which has no entry here; for example, R.id.phv_view maps to 4, so bindings[4] becomes
        // phvView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv_city_picker, 1);
        sViewsWithIds.put(R.id.quick_sidebar_view, 2);
        sViewsWithIds.put(R.id.quick_sidebar_tips_view, 3);
        sViewsWithIds.put(R.id.phv_view, 4);
        sViewsWithIds.put(R.id.animatedPathView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCityPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds; it must
        // grow if an id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCityPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarTipsView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on root so later bind calls on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 bits; invalidateAll narrows this to bit 0
        // and schedules the first executeBindings.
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
            // Right after construction mDirtyFlags is 1, so this returns true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing, since no expression in this binding reads a
        // variable.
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
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so a flag raised
        // afterwards starts a new pending state; nothing else follows because no view is bound to
        // data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
