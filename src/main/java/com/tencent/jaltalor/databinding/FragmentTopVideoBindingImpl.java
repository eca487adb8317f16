/*
 * Fills the eleven typed fields of FragmentTopVideoBinding from a twelve-slot view array built by
 * mapBindings, and keeps the CoordinatorLayout root in a private field. Construction runs
 * mapBindings, the positional super call, root tag setup and finally invalidateAll. The flag set
 * there stays nonzero, so hasPendingBindings returns true until executeBindings takes it and
 * clears it under the same lock.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class FragmentTopVideoBindingImpl extends FragmentTopVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. For example, R.id.watch_num maps to 6, and
        // bindings[6] becomes the watchNum BaseTextView; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.top_info_bg, 3);
        sViewsWithIds.put(R.id.top_info_layout, 4);
        sViewsWithIds.put(R.id.watch_num_layout, 5);
        sViewsWithIds.put(R.id.watch_num, 6);
        sViewsWithIds.put(R.id.update_time_layout, 7);
        sViewsWithIds.put(R.id.update_time, 8);
        sViewsWithIds.put(R.id.video_layout, 9);
        sViewsWithIds.put(R.id.phv_view, 10);
        sViewsWithIds.put(R.id.animatedPathView, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentTopVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one past the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTopVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        // The root has no entry in sViewsWithIds, so it is reached only through slot 0 and is kept
        // here rather than in the superclass.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the layout as needing a bind, and requestRebind then
                // schedules executeBindings.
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
        // Reading and clearing the flags in one synchronized block keeps a concurrent
        // invalidateAll from being lost between the read and the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
