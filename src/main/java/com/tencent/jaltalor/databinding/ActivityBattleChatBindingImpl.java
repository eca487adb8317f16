/*
 * Concrete battle chat binding: it walks the inflated tree once, finding the root FrameLayout and
 * the six views with ids through a static slot table, and hands those views to the parent
 * constructor. No variables or observable fields are bound, so the dirty-flag cycle only toggles
 * hasPendingBindings and writes nothing to any view. In that cycle, invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bit.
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

/**
 * Once constructed, a binding keeps the same view references for its whole life.
 */
public class ActivityBattleChatBindingImpl extends ActivityBattleChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and is not
        // listed, so these six ids take slots 1 to 6, and each cast in the private constructor
        // reads the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battle_detail_entry, 1);
        sViewsWithIds.put(R.id.chat_edit_panel, 2);
        sViewsWithIds.put(R.id.chat_panel_layout, 3);
        sViewsWithIds.put(R.id.chat_recycler_view, 4);
        sViewsWithIds.put(R.id.start_time_tips, 5);
        sViewsWithIds.put(R.id.start_time_tips_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBattleChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: root slot 0 plus slots 1 to 6. A new view with an id needs
        // both a table entry and a larger count, or mapBindings has no slot to put it in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBattleChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.video.ChatEditPanel) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the rebind it requests sees all fields set. It also replaces the all-ones
        // starting value of mDirtyFlags with 1, so the flags go from all ones to 1 here and back
        // to 0 in executeBindings.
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
        // Nothing is stored for any id, yet true is returned, so callers see every variable as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
