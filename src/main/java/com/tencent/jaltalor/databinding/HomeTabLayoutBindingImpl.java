/*
 * Builds a HomeTabLayoutBinding from an inflated home_tab_layout root by letting mapBindings
 * collect the root and its twelve id-bearing views into one array. sViewsWithIds fixes each view's
 * index, and the private constructor casts indexes 1 to 12 into the base class fields in the order
 * its constructor declares them. The layout binds no data, so the only state is the mDirtyFlags
 * word: invalidateAll sets it, hasPendingBindings reports whether it is non-zero, and
 * executeBindings clears it, each under a lock on this.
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

public class HomeTabLayoutBindingImpl extends HomeTabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root, so the twelve ids take 1 to 12 in the same order as the
        // base constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.announce, 1);
        sViewsWithIds.put(R.id.app_header, 2);
        sViewsWithIds.put(R.id.app_navigator, 3);
        sViewsWithIds.put(R.id.app_view_pager, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.appbar_bg, 6);
        sViewsWithIds.put(R.id.home_top_bg, 7);
        sViewsWithIds.put(R.id.home_top_bg_bottom, 8);
        sViewsWithIds.put(R.id.home_top_bg_layout, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.place_holder, 11);
        sViewsWithIds.put(R.id.second_floor_header, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve ids at 1 to 12 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index and type of each cast must agree with sViewsWithIds and the layout, or a wrong
        // view lands in a field or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.layout.AnnounceView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.AppHeader) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.AppNavigator) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.GiftPanelNoScrollViewPager) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding stale; requestRebind schedules executeBindings to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings pass, then again after
            // each invalidateAll.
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
        // Nothing is observed (the local field count is 0), so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps an invalidateAll that comes
            // later from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
