/*
 * Concrete binding for the voice team result dialog, whose FrameLayout root and twelve id-bearing
 * views are found once and then left as they are. The static table gives each view id a slot, and
 * mapBindings fills a thirteen-slot array from the inflated tree. The private constructor casts
 * slots 1 through 12 to the superclass in order before keeping slot 0 as the root. No variables or
 * observed fields exist, so setVariable stores nothing, onFieldChange reports no change and
 * executeBindings only clears the dirty flags.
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

public class DialogVoiceTeamResultLayoutBindingImpl extends DialogVoiceTeamResultLayoutBinding {

    /**
     * Null because there are no included layouts with their own bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast order in the private constructor. For example,
        // voice_room_draw_layout gets slot 1 and arrives as the first View argument, and
        // voice_room_team_result_child_layout gets slot 12 and arrives as the LinearLayout.
        sViewsWithIds.put(R.id.voice_room_draw_layout, 1);
        sViewsWithIds.put(R.id.voice_room_team_result_god_head, 2);
        sViewsWithIds.put(R.id.voice_room_team_result_god_mask, 3);
        sViewsWithIds.put(R.id.voice_room_win_layout, 4);
        sViewsWithIds.put(R.id.voice_team_pk_background, 5);
        sViewsWithIds.put(R.id.voice_room_team_result_first_icon, 6);
        sViewsWithIds.put(R.id.voice_room_team_result_first_level, 7);
        sViewsWithIds.put(R.id.voice_room_team_result_first_score, 8);
        sViewsWithIds.put(R.id.voice_room_team_result_second_icon, 9);
        sViewsWithIds.put(R.id.voice_room_team_result_second_level, 10);
        sViewsWithIds.put(R.id.voice_room_team_result_second_score, 11);
        sViewsWithIds.put(R.id.voice_room_team_result_child_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogVoiceTeamResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogVoiceTeamResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled executeBindings clears the flag.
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
        // Accepts any id and reports it as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
