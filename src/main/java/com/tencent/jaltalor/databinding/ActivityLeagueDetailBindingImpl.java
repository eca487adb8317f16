/*
 * League detail binding: a static id-to-slot table and one tree walk locate the root FrameLayout
 * and four views with ids, which go to the parent constructor in slot order. No expressions are
 * bound, so the dirty flag only marks whether executeBindings has run since the last
 * invalidateAll.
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

public class ActivityLeagueDetailBindingImpl extends ActivityLeagueDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 in this order; the constructor's casts read the same indices, so the two
        // lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_edit_panel, 1);
        sViewsWithIds.put(R.id.comment_list, 2);
        sViewsWithIds.put(R.id.league_header, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLeagueDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLeagueDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent's parameter list: panel, list, header, then scroll
        // view.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.video.ChatEditPanel) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.league.LeagueDetailHeaderView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.TouchScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag mapBindings relied on; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single bit 1 and requests a rebind that will clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so it sees a value set by invalidateAll from another thread.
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
        // No fields are observed, so it reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
