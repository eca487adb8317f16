/*
 * Fills the abstract binding from an inflated layout. mapBindings walks the root and builds a
 * 14-slot array: the root FrameLayout goes in slot 0, and each view with an id goes in the slot
 * sViewsWithIds gives it. The private constructor then casts those slots into the superclass
 * fields. The layout has no variables and no observed fields, so mDirtyFlags only records that a
 * rebind was asked for. executeBindings clears that flag and binds nothing. The flag is read and
 * written only while holding the binding's own lock.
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

public class VoiceRoomTeamPkWaitAudiencesViewBindingImpl extends VoiceRoomTeamPkWaitAudiencesViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot n must match the n-th cast in
        // the private constructor; for example, R.id.no_audience goes to slot 3 and is cast as a
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_request_on_board_layout, 1);
        sViewsWithIds.put(R.id.free_on_board_layout, 2);
        sViewsWithIds.put(R.id.no_audience, 3);
        sViewsWithIds.put(R.id.voice_room_audience_error_pager, 4);
        sViewsWithIds.put(R.id.voice_room_audience_list_empty, 5);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_btn_layout, 6);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_gap_view, 7);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_green_btn, 8);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_yellow_btn, 9);
        sViewsWithIds.put(R.id.voice_room_audience_wait_layout, 10);
        sViewsWithIds.put(R.id.voice_room_audience_wait_recycler_view, 11);
        sViewsWithIds.put(R.id.wait_green_frame, 12);
        sViewsWithIds.put(R.id.wait_yellow_frame, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VoiceRoomTeamPkWaitAudiencesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus 13 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VoiceRoomTeamPkWaitAudiencesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag stores this binding on the root
        // so it can be found from that view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind: mDirtyFlags drops from all ones to 1.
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
            // Stays true from invalidateAll until executeBindings has cleared the flag.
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
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are taken and cleared under the lock, so an invalidateAll that runs after this
        // point sets the flag again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
