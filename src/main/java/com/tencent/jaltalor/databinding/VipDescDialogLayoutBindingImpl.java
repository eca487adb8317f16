/*
 * Concrete binding for the VIP description dialog: it locates ten views, the root FrameLayout plus
 * nine children with ids, and hands the nine to the base class. The layout has no variables or
 * observables, so the dirty flags hold only the invalidate bit and executeBindings just clears it
 * without writing to any view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VipDescDialogLayoutBindingImpl extends VipDescDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 9 of the ten-slot array built by mapBindings; slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voice_room_game_vip_dialog_close_btn, 1);
        sViewsWithIds.put(R.id.vip_seat_desc_title, 2);
        sViewsWithIds.put(R.id.voice_room_vip_desc_space, 3);
        sViewsWithIds.put(R.id.voice_room_vip_desc_split_view, 4);
        sViewsWithIds.put(R.id.voice_room_vip_desc_bg, 5);
        sViewsWithIds.put(R.id.voice_room_icon_for_love_match, 6);
        sViewsWithIds.put(R.id.voice_room_icon_for_team_pk, 7);
        sViewsWithIds.put(R.id.voice_room_game_vip_desc, 8);
        sViewsWithIds.put(R.id.voice_room_game_vip_dialog_send_gift_btn, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public VipDescDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VipDescDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing in this layout is registered for change callbacks;
        // each cast must match that id's view class in the layout.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Space) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag once mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidation sets it alone before requesting a rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the whole pass: with no expressions nothing is
            // written, and hasPendingBindings becomes false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //flag mapping
        // flag 0 (0x1L): null
    // end
}
