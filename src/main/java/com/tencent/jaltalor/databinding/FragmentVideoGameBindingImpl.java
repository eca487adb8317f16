/*
 * Maps the inflated fragment_video_game views into a three-slot array and hands them to
 * FragmentVideoGameBinding by position. After construction the dirty flag holds 1, so
 * hasPendingBindings answers true. The first executeBindings call resets the flag to 0 under the
 * object lock.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class FragmentVideoGameBindingImpl extends FragmentVideoGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indices: the placeholder goes to bindings[1] and the loading view
        // to bindings[2], matching the casts in the private constructor.
        sViewsWithIds.put(R.id.phv_view, 1);
        sViewsWithIds.put(R.id.animatedPathView, 2);
    }

    public FragmentVideoGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 3 leaves room for the root in slot 0 plus the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag that inflation left on the root; setRootTag then attaches this binding to
        // the view.
        this.root.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one synchronized block keeps a concurrent
            // invalidateAll from being dropped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
