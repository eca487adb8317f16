/*
 * Concrete binding for activity_all_channel that resolves its views once, when constructed. Three
 * view ids map to slots 1 to 3, and mapBindings fills slot 0 with the root FrameLayout, which
 * doubles as the container field. No variables or observed fields exist, so the other methods only
 * set, check and clear a dirty-flag word while holding the object's lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityAllChannelBindingImpl extends ActivityAllChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot values must stay below the array size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.non_net_view, 1);
        sViewsWithIds.put(R.id.blank_view, 2);
        sViewsWithIds.put(R.id.animatedPathView, 3);
    }

    public ActivityAllChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 is the root plus three ids. For example, R.id.blank_view maps to 2, so
        // bindings[2] becomes blankView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled in the parent's parameter order. animatedPathView takes slot 3, and
        // container takes the root in slot 0.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[1]
            );
        // container is the root view, so this clears the root's tag once mapping is done.
        this.container.setTag(null);
        // Keeps this binding on the root, where the static bind methods look it up.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, after all fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, which the field initializer set just
                // before the constructor body ran.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value, such as the 0x1 left by invalidateAll, means a rebind is
                // pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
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
        // Sharing the lock with invalidateAll means a flag set during this step survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
