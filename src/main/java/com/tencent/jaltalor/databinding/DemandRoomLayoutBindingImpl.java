/*
 * Concrete binding for demand_room_layout that has no variables and no observed fields. Its static
 * map assigns the eight named view ids to slots 1–8, slot 0 is the root FrameLayout, and the
 * constructor hands the cast views to the parent. The dirty-flag methods keep the usual
 * invalidate, check and execute protocol, but executeBindings has nothing to write.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class DemandRoomLayoutBindingImpl extends DemandRoomLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must equal the indexes the private constructor reads; a mismatch would
        // hand a view of the wrong type to a cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.demand_layout_root, 1);
        sViewsWithIds.put(R.id.pull_refresh, 2);
        sViewsWithIds.put(R.id.demand_list, 3);
        sViewsWithIds.put(R.id.nonNetWorkView, 4);
        sViewsWithIds.put(R.id.loading_progress, 5);
        sViewsWithIds.put(R.id.video_container, 6);
        sViewsWithIds.put(R.id.chat_container, 7);
        sViewsWithIds.put(R.id.chat_edit_panel, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DemandRoomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0 plus the eight mapped views at 1–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DemandRoomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel) bindings[8]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[5]
                , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[4]
                , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[2]
                , (com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer) bindings[6]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there is nothing to tell apart in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no registrations, no field change ever reaches a case, so false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings reports false after a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
