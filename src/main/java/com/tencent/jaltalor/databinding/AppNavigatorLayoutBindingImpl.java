/*
 * Finds the navigator layout's four views purely by binding tags, since sViewsWithIds is null. It
 * keeps the dirty-flag bookkeeping the framework expects even though no variable is bound.
 * executeBindings only clears the mask, so a rebind changes no view.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.widget.BounceScrollIndicatorView;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public class AppNavigatorLayoutBindingImpl extends AppNavigatorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    /**
     * Takes the layout's root views as an array; the root passed to the parent is views[0], and 4
     * is the number of tagged slots mapBindings fills.
     */
    public AppNavigatorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private AppNavigatorLayoutBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0, (BounceScrollIndicatorView) bindings[3], (ImageView) bindings[0]
            , (SuperRedDotView) bindings[1], (ImageView) bindings[2]);
        // Clearing each binding tag after mapping leaves the view's tag free for other use.
        this.indicator.setTag(null);
        this.moreIcon.setTag(null);
        this.moreIconRedDot.setTag(null);
        this.scrollViewShadow.setTag(null);
        setRootTag(views);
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
        // No variable is declared here, so nothing is stored for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is what makes hasPendingBindings return false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
