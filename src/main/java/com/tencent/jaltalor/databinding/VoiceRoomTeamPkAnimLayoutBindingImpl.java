/*
 * Concrete binding for voice_room_team_pk_anim_layout, a layout with more than one top-level view,
 * so the constructors take a View array instead of a single root. mapBindings fills a three-slot
 * array. Slots 0 and 1 hold the LinearLayout and the JaltaLorDraweeView, whose tags are cleared in
 * the constructor. Slot 2 holds the BaseTextView, found by its id through sViewsWithIds. With no
 * variables or observed fields, the invalidate and execute cycle only sets and clears the dirty
 * flag.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class VoiceRoomTeamPkAnimLayoutBindingImpl extends VoiceRoomTeamPkAnimLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view is found by id, at slot 2; slots 0 and 1 are taken by the tagged
        // views, giving 3 slots in all.
        sViewsWithIds.put(R.id.voice_room_team_pk_level_str, 2);
    }

    public VoiceRoomTeamPkAnimLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private VoiceRoomTeamPkAnimLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base class's root view, while the constructor arguments follow slot
        // order: 1, 0, 2.
        super(bindingComponent, roots[0], 0
            , (JaltaLorDraweeView) bindings[1]
            , (LinearLayout) bindings[0]
            , (BaseTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these two views.
        this.voiceRoomTeamPkAnimIcon.setTag(null);
        this.voiceRoomTeamPkLevelLayout.setTag(null);
        // Stores this binding on every top-level view in roots, so a later lookup from any of them
        // finds it.
        setRootTag(roots);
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
            // Takes and clears the flags under the lock shared with invalidateAll; no view is
            // updated afterwards because no expressions exist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
