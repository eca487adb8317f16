/*
 * Builds the view array for fragment_video_recommend with mapBindings and casts slots 0 to 2 into
 * the superclass's FrameLayout, PlaceHolderView and CommonLoadingView fields. It then marks the
 * binding dirty. The dirty flag is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it under the instance lock.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class FragmentVideoRecommendBindingImpl extends FragmentVideoRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // R.id.phv_view maps to 1 and R.id.animatedPathView to 2, the indices the private
        // constructor reads.
        sViewsWithIds.put(R.id.phv_view, 1);
        sViewsWithIds.put(R.id.animatedPathView, 2);
    }

    public FragmentVideoRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Must come after the fields are set. It replaces the all-ones initial flag with 1 and
        // requests a rebind.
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
            // Any nonzero bit means a bind is still owed, so this reports true from construction
            // until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
