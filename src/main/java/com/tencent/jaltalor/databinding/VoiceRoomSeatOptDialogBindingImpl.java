/*
 * Concrete binding for voice_room_seat_opt_dialog. A static table gives each view with an id a
 * slot number. The public constructor walks the inflated tree once to fill a 16-slot array, and
 * the private constructor hands those slots to the parent's fields. The layout binds no variables
 * and watches no observables, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears one dirty flag.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VoiceRoomSeatOptDialogBindingImpl extends VoiceRoomSeatOptDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view; 15 ids plus the root give
        // the array size of 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voice_room_introduction_dialog_title, 1);
        sViewsWithIds.put(R.id.voice_room_seat_empty_group, 2);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_lock_btn, 3);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_choose_btn, 4);
        sViewsWithIds.put(R.id.voice_room_seat_exist_user_group, 5);
        sViewsWithIds.put(R.id.voice_room_seat_opt_publish_layout, 6);
        sViewsWithIds.put(R.id.voice_room_seat_opt_publish, 7);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_user_card_btn, 8);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_set_vick_layout, 9);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_set_vick, 10);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_disable_say_btn, 11);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_mute_btn, 12);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_transform_to_him_btn, 13);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_offline_btn, 14);
        sViewsWithIds.put(R.id.voice_room_seat_opt_dialog_cancel, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoiceRoomSeatOptDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the view tree and stores each view whose id appears in sViewsWithIds
        // at its mapped slot. sIncludes is null because this layout pulls in no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VoiceRoomSeatOptDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, the
        // cancel button sits in slot 15 but is the fourth view argument, and slot 3 (the lock
        // button) is the seventh.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so it can be found again from the view,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used because there are no variables. requestRebind, called after the
            // lock is released, schedules executeBindings instead of running it here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value seen
            // before the constructor's invalidateAll runs.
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
        // Always returns false, so nothing here triggers a rebind; the base was given zero local
        // fields, so no observable is registered to call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock as invalidateAll keeps a
            // concurrent invalidate from being lost; no views are updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
