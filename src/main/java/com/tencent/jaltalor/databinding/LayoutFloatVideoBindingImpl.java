/*
 * Wires the floating video layout to its binding. A static table maps each child id to a slot, and
 * mapBindings walks the inflated tree into a 15-slot array. The private constructor hands slots 1
 * to 14 to the base class and keeps slot 0, the FrameLayout root. State is one dirty-flag word
 * guarded by this: bit 0x1 marks a changed player view model and bit 0x2 a full invalidation.
 * Setters and invalidateAll raise bits and request a rebind, and executeBindings clears them.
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
 * The layout binds no expressions: the variables are stored and announced, and a rebind touches
 * no view.
 */
public class LayoutFloatVideoBindingImpl extends LayoutFloatVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the argument order in the private constructor, so slot 1 becomes
        // anchorFace and slot 14 videotabAnchorFollow. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_face, 1);
        sViewsWithIds.put(R.id.controller_comment_view, 2);
        sViewsWithIds.put(R.id.controller_gift_view, 3);
        sViewsWithIds.put(R.id.cover_layout, 4);
        sViewsWithIds.put(R.id.danmaku_view, 5);
        sViewsWithIds.put(R.id.land_play_start_pause_btn, 6);
        sViewsWithIds.put(R.id.landscape_top_layout, 7);
        sViewsWithIds.put(R.id.play_error_layout, 8);
        sViewsWithIds.put(R.id.play_status_view, 9);
        sViewsWithIds.put(R.id.room_top_bar, 10);
        sViewsWithIds.put(R.id.send_danmu, 11);
        sViewsWithIds.put(R.id.video_tab_bottom_bar, 12);
        sViewsWithIds.put(R.id.video_touch_layer, 13);
        sViewsWithIds.put(R.id.videotab_anchor_follow, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutFloatVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots: the root at 0 plus the 14 id'd children at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutFloatVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange returns false
        // and never schedules a rebind.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.video.controller.VideoBufferingView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The root must be a FrameLayout, or this cast throws.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later bind on that view returns this instance.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.playerViewModel is recognized. Any other id returns false, telling the caller
        // the variable is not part of this layout. A value of another type throws
        // ClassCastException at the cast.
        if (BR.playerViewModel == variableId) {
            setPlayerViewModel((com.tencent.jaltalor.presentation.viewmodels.video.videotab.VideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.videotab.VideoItemViewModel PlayerViewModel) {
        // The value is stored before the flag and the notification, so observers that read
        // getPlayerViewModel see the new value.
        this.mPlayerViewModel = PlayerViewModel;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so a pending 0x2 survives; right after
            // construction the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the playerViewModel property changed, using its BR
        // id.
        notifyPropertyChanged(BR.playerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Takes and zeroes the flags atomically. No view reads the variable, so nothing else
            // happens, and hasPendingBindings then reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
