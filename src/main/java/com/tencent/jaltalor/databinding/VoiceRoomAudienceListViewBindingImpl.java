/*
 * Concrete binding for the audience list view layout, which finds its eight identified views in
 * one tree walk and passes them to the parent constructor. Slot numbers come from a static id
 * table built when the class loads, with slot 0 for the root FrameLayout. Rebind state is a single
 * dirty-flag word guarded by the binding's own lock: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. Nothing is bound from data, so a pass does no view work.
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

public class VoiceRoomAudienceListViewBindingImpl extends VoiceRoomAudienceListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts through this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here slots follow the same order as the parent's parameters, from R.id.no_audience at 1
        // to R.id.wait_right_title at 8.
        sViewsWithIds.put(R.id.no_audience, 1);
        sViewsWithIds.put(R.id.voice_room_audience_layout_container, 2);
        sViewsWithIds.put(R.id.voice_room_audience_list_animated_path_view, 3);
        sViewsWithIds.put(R.id.voice_room_audience_list_empty, 4);
        sViewsWithIds.put(R.id.voice_room_audience_list_recycler_view, 5);
        sViewsWithIds.put(R.id.voice_room_audience_switch, 6);
        sViewsWithIds.put(R.id.wait_left_title, 7);
        sViewsWithIds.put(R.id.wait_right_title, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VoiceRoomAudienceListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root slot and the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoiceRoomAudienceListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched by this binding.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.SegmentedGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            );
        // The root FrameLayout is kept privately from slot 0 and has no public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing any earlier value, then asks the base class to
                // schedule a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag word means a pass has been requested but not yet run.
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
        // With no watched fields there is never a change to react to, so no rebind is triggered
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the word under the lock, which is all a pass does in this class.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
