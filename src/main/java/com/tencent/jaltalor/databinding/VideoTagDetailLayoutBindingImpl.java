/*
 * Concrete binding for the tag detail layout. It finds six views, wraps the two stubs in proxies
 * tied to this binding, and marks the binding dirty once. Since the layout binds no expressions, a
 * binding pass only clears the flags and runs the pending bindings of stubs that have already been
 * inflated.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class VideoTagDetailLayoutBindingImpl extends VideoTagDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes index 0 and the five ids take 1 to 5, so mapBindings needs six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phv_view_stub, 1);
        sViewsWithIds.put(R.id.pull_refresh, 2);
        sViewsWithIds.put(R.id.blankview_wrapper, 3);
        sViewsWithIds.put(R.id.load_error_view_stub, 4);
        sViewsWithIds.put(R.id.animatedPathView, 5);
    }

    public VideoTagDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoTagDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The stubs at indexes 4 and 1 are wrapped in new ViewStubProxy
        // objects, in the argument order the base constructor expects.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Links each proxy to this binding before either stub can inflate. The proxy uses that
        // link when it creates a binding for the inflated content.
        this.loadErrorViewStub.setContainingBinding(this);
        this.phvViewStub.setContainingBinding(this);
        // Clears the tag the layout used so the root could be found.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x1, so hasPendingBindings is true until
        // the first pass.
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
        // No variables exist, so nothing is stored and every id yields true.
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
        // The flags are copied and cleared under the lock, but nothing here depends on which bits
        // were set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates into content that has a binding. Once it
        // exists, executeBindingsOn brings that child binding up to date in the same pass as this
        // one.
        if ((loadErrorViewStub.getBinding()) != null) {
            executeBindingsOn(loadErrorViewStub.getBinding());
        }
        // The same rule applies to the second stub, which is checked independently of the first.
        if ((phvViewStub.getBinding()) != null) {
            executeBindingsOn(phvViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
