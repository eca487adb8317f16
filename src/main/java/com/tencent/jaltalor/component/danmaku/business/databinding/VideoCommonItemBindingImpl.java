/*
 * Implements the common item binding for a layout with no variables or observed fields. The
 * constructor maps two views: the root linear layout from its binding tag at slot 0, and
 * danmaku_content through the id table at slot 1. The root is kept privately with its tag cleared.
 * The remaining methods only maintain one dirty bit, which executeBindings clears without touching
 * any view.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;

public class VideoCommonItemBindingImpl extends VideoCommonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // danmaku_content is found by id and stored at index 1; the root at index 0 is found by
        // its tag.
        sViewsWithIds.put(R.id.danmaku_content, 1);
    }

    /**
     * The root has no public field in VideoCommonItemBinding, so it is held only here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoCommonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked,UncheckedInpropriateTypeCast")
    private VideoCommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binPkgs) {
        super(bindingComponent, root, 0
                , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) binPkgs[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) binPkgs[0];
        // The tag used to locate the root is cleared once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1, which keeps hasPendingBindings true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so no change notification ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to data, so the pass only zeroes the flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
