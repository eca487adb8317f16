/*
 * Concrete binding for activity_follow_search that looks up its views once, at construction, and
 * then tracks a dirty-flag word for pending rebinds. The static block maps ten view ids to slots 1
 * to 10. mapBindings walks the root and fills those slots, and slot 0 holds the root view. The
 * private constructor passes the slots to the superclass in the order its parameters expect, then
 * invalidateAll marks the binding dirty and requests a rebind. Nothing is bound from data, so
 * executeBindings only takes and clears the flags.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityFollowSearchBindingImpl extends ActivityFollowSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        // Each value is the view's index in the bindings array; these indices drive the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.fl_search_root, 1);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.search_edit, 2);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.iv_search_delete, 3);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.fl_search_list, 4);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.rl_follow_list_root, 5);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.rcv_follow_list, 6);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.quick_sidebar_view, 7);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.quick_sidebar_tips_view, 8);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.phv_view, 9);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.animatedPathView, 10);
    }

    public ActivityFollowSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers the root at index 0 plus the ten ids mapped above, so the
        // highest index used, 10, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFollowSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds. For example, fl_search_root was put at 1, so
        // bindings[1] becomes flSearchRoot, and bindings[0], the root, becomes clGroupPicker. The
        // literal 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarTipsView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.search.SimpleEditText) bindings[2]
            );
        // Clears the layout tag on the root; setRootTag then stores this binding on the root view
        // so a later lookup of that view finds it.
        this.clGroupPicker.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes mDirtyFlags under the same lock that executeBindings and hasPendingBindings use.
        // 0x1 is the only flag this class sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Through the data binding library, this schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after construction, because invalidateAll set the flags to 0x1,
            // and stays true until executeBindings resets them to 0.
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
        // No observable fields are registered (the count is 0), so no id matches and a field
        // change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a concurrent invalidateAll either
        // comes first and is consumed, or comes after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
