/*
 * Supplies the concrete panel binding, which finds its views and holds a dirty flag but writes
 * nothing to them. The layout has more than one root view, so construction maps bindings over the
 * whole roots array. Every pass of executeBindings only clears the flag.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyHeadContainer;
import com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel.NonOptRecyclerView;

public class VideoRoomRecommPanelBindingImpl extends VideoRoomRecommPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table; slots 0 and 1, the empty view and the history container, are found by
        // binding tags instead.
        sViewsWithIds.put(R.id.varous_background, 2);
        sViewsWithIds.put(R.id.loading_container, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
        sViewsWithIds.put(R.id.history_list, 5);
        sViewsWithIds.put(R.id.sticky_head_container, 6);
        sViewsWithIds.put(R.id.sticky_header_text, 7);
    }

    public VideoRoomRecommPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 slots, one per view the base class exposes.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private VideoRoomRecommPanelBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base class's root, and the count of observable slots is 0 because
        // nothing here is observed.
        super(bindingComponent, roots[0], 0
            , (View) bindings[0]
            , (FrameLayout) bindings[1]
            , (NonOptRecyclerView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (CommonLoadingView) bindings[4]
            , (StickyHeadContainer) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[2]
            );
        this.emptyView.setTag(null);
        this.historyContainer.setTag(null);
        // Tags every root with this binding, not just the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit is the only state; it is set here and cleared by the next
                // executeBindings.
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
            // Reports true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears pending state under the lock; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
