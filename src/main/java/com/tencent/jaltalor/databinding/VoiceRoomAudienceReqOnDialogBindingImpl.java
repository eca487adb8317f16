/*
 * Concrete binding for the request-on-board dialog layout, which walks the inflated tree once,
 * stores nine identified views plus the root in numbered slots and passes the views to the parent
 * constructor. A static table built at class load fixes each id's slot. A pass is tracked by one
 * flag word under the binding's lock, set by invalidateAll and cleared by executeBindings, and no
 * data is bound to views.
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

public class VoiceRoomAudienceReqOnDialogBindingImpl extends VoiceRoomAudienceReqOnDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in the parent's parameter order; for example
        // R.id.voice_room_audience_error_pager maps to 8 and fills voiceRoomAudienceErrorPager.
        sViewsWithIds.put(R.id.free_on_board_mode_tips, 1);
        sViewsWithIds.put(R.id.indicator_layout, 2);
        sViewsWithIds.put(R.id.on_board_mode, 3);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_btn, 4);
        sViewsWithIds.put(R.id.voice_room_audience_wait_view_pager, 5);
        sViewsWithIds.put(R.id.voice_room_request_on_title, 6);
        sViewsWithIds.put(R.id.voice_room_request_on_indicator, 7);
        sViewsWithIds.put(R.id.voice_room_audience_error_pager, 8);
        sViewsWithIds.put(R.id.voice_room_audience_req_on_btn_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VoiceRoomAudienceReqOnDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine registered ids; an id mapped past slot 9 would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VoiceRoomAudienceReqOnDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order lines up one to one with the parent's parameters, so bindings[4] is the
        // request button and bindings[9] its layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.layout.Indicator) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root FrameLayout comes from slot 0 and stays private.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Runs after all fields are set so the first requested pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a flag set on another thread is not missed.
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
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the word; no view is changed during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
