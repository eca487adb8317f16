/*
 * Binding for the follow sub-live layout that fills the four typed fields from the mapped views
 * and keeps the root FrameLayout in a private field. The layout binds no expressions, so
 * executeBindings only clears the dirty flags and onFieldChange reports no change. invalidateAll
 * and hasPendingBindings still track one pending bit, so the rebind cycle of the base class runs
 * as usual.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class FragmentFollowSubLiveBindingImpl extends FragmentFollowSubLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-4 are found by view id; slot 0 is taken by the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_refresh, 1);
        sViewsWithIds.put(R.id.rcv_follow_live_content, 2);
        sViewsWithIds.put(R.id.phv_view, 3);
        sViewsWithIds.put(R.id.animatedPathView, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public FragmentFollowSubLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1-4, matching the indices the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFollowSubLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // The root carried a tag while it was mapped; that tag is cleared before setRootTag
        // associates root with this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending pass; hasPendingBindings reports true until
                // executeBindings clears it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, as there are no values to push into the views.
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
