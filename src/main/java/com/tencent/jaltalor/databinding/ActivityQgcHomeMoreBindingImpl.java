/*
 * Wires an inflated home-more screen tree to the view fields of ActivityQgcHomeMoreBinding, with
 * the root in slot 0 and eleven id-tagged views in slots 1 to 11. The public constructor collects
 * the views through mapBindings, and the private one casts each slot into the matching superclass
 * parameter. It then retags the root and schedules a first rebind. There are no variables and no
 * observed fields, so a binding pass only clears the single dirty flag.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityQgcHomeMoreBindingImpl extends ActivityQgcHomeMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so ids use 1 to 11. For example, R.id.frame fills slot 1, and slot 1 is passed
        // below as the CoordinatorLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.qgc_home_more_head_content, 2);
        sViewsWithIds.put(R.id.qgc_home_more_head_frame, 3);
        sViewsWithIds.put(R.id.base_background, 4);
        sViewsWithIds.put(R.id.qgc_home_more_btn, 5);
        sViewsWithIds.put(R.id.qgc_home_more_tab_indicator_frame, 6);
        sViewsWithIds.put(R.id.qgc_home_more_tab_indicator, 7);
        sViewsWithIds.put(R.id.qgc_home_more_tab_pager, 8);
        sViewsWithIds.put(R.id.blank_view, 9);
        sViewsWithIds.put(R.id.animatedPathView, 10);
        sViewsWithIds.put(R.id.non_net_view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityQgcHomeMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the root plus the 11 table entries. Adding an id to the table
        // without raising this count would leave no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQgcHomeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Each cast must follow the superclass parameter
        // order rather than slot order; for example, bindings[4] is the second argument, the
        // JaltaLorDraweeView.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.layout.InertialLayout) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.layout.Indicator) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag on the root once it is mapped. setRootTag then stores this binding
        // on the root so the binding can later be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this class defines.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock. No views are updated, so the only effect
            // of a pass is that hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
