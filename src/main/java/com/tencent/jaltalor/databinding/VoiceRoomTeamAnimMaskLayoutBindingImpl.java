/*
 * Concrete binding for voice_room_team_anim_mask_layout. Its public constructor lets mapBindings
 * scan the inflated tree once into a two-entry array: entry 0 is the root FrameLayout, and entry 1
 * is the view whose id sits in sViewsWithIds. Entry 1 is passed up to the base class. No variables
 * or observed fields exist, so invalidateAll, requestRebind and executeBindings only set and clear
 * the dirty flag.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class VoiceRoomTeamAnimMaskLayoutBindingImpl extends VoiceRoomTeamAnimMaskLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the view at index 1 because the root occupies index 0, hence the count of 2 given
        // to mapBindings.
        sViewsWithIds.put(R.id.voice_room_team_anim_mask, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public VoiceRoomTeamAnimMaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VoiceRoomTeamAnimMaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (JaltaLorDraweeView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the marker tag mapBindings relied on, then setRootTag records this binding on
        // the root so it can be looked up again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout since there are no variables.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock shared with invalidateAll, so no invalidation is
            // dropped; nothing is then applied to views because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
