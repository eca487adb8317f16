/*
 * Concrete binding for demand_video_tab_bottom_bar_layout. mapBindings fills a nine-slot array
 * with the root in slot 0 and the eight id views in slots numbered by sViewsWithIds. The private
 * constructor then reorders those slots into the superclass's alphabetical parameter order. The
 * root FrameLayout stays in mboundView0, and a rebind only clears the single dirty bit, because no
 * variable or observed field exists.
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

public class DemandVideoTabBottomBarLayoutBindingImpl extends DemandVideoTabBottomBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the superclass parameter order, these slots run bar_container, current_time,
        // seek_bar, total_time, then the four controls, so the constructor cannot read them in
        // sequence.
        sViewsWithIds.put(R.id.bar_container, 1);
        sViewsWithIds.put(R.id.current_time, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.total_time, 4);
        sViewsWithIds.put(R.id.controller_comment_view, 5);
        sViewsWithIds.put(R.id.controller_gift_view, 6);
        sViewsWithIds.put(R.id.land_play_start_pause_btn, 7);
        sViewsWithIds.put(R.id.send_danmu, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DemandVideoTabBottomBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus eight ids; sIncludes is null, so no included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DemandVideoTabBottomBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameters: controllerCommentView is the second
        // argument but takes bindings[5], and currentTime, the fourth, takes bindings[2]. Changing
        // an id's number in sViewsWithIds means updating the matching index here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.SeekBar) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, leaving one rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is pending; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id returns true with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reset under the lock shared with invalidateAll; no view is written afterward, as the
            // layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
