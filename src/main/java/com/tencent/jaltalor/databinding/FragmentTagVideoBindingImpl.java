/*
 * Wraps an inflated layout so that its root FrameLayout and four tagged child views reach the
 * parent binding's typed fields. The public constructor calls mapBindings to fill a five-slot
 * array, and the private constructor casts each slot into the superclass. invalidateAll then sets
 * the dirty flag and asks for a rebind, and executeBindings consumes that flag by clearing it.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class FragmentTagVideoBindingImpl extends FragmentTagVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each id maps to its slot in the bindings array, and slot 0 is left for the root. For
        // example, R.id.vod_list lands in bindings[2], which the private constructor casts to
        // InertialRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_refresh, 1);
        sViewsWithIds.put(R.id.vod_list, 2);
        sViewsWithIds.put(R.id.phv_view, 3);
        sViewsWithIds.put(R.id.animatedPathView, 4);
    }

    public FragmentTagVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must be one more than the highest index in sViewsWithIds, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTagVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.InertialRecyclerView) bindings[2]
            );
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
