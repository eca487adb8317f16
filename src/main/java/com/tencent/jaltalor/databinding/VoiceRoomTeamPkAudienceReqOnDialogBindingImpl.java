/*
 * Binds the audience request dialog's layout to its generated base binding, with no variables and
 * no observed fields. A static table maps twelve view ids to slots 1 to 12 of the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor casts each
 * slot into the superclass constructor's fixed parameter order. Rebinding runs on a dirty-flag
 * long guarded by the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it, because nothing here writes to
 * a view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VoiceRoomTeamPkAudienceReqOnDialogBindingImpl extends VoiceRoomTeamPkAudienceReqOnDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Listed ids get fixed array slots. For example, R.id.voice_room_audience_error_pager maps
        // to 9, so bindings[9] is cast to NonNetWorkView and passed as the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_request_on_board_layout, 1);
        sViewsWithIds.put(R.id.voice_room_audience_wait_layout, 2);
        sViewsWithIds.put(R.id.wait_yellow_frame, 3);
        sViewsWithIds.put(R.id.wait_green_frame, 4);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_btn_layout, 5);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_yellow_btn, 6);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_gap_view, 7);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_green_btn, 8);
        sViewsWithIds.put(R.id.voice_room_audience_error_pager, 9);
        sViewsWithIds.put(R.id.free_on_board_layout, 10);
        sViewsWithIds.put(R.id.on_board_mode, 11);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VoiceRoomTeamPkAudienceReqOnDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array as the root slot plus the 12 mapped slots, so adding an id to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VoiceRoomTeamPkAudienceReqOnDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Slot 0 holds the root, which is not in the id table. Clearing its tag removes the layout
        // marker data binding placed there, and setRootTag then stores this binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The layout has no variables, yet every id and value is reported as set while nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
