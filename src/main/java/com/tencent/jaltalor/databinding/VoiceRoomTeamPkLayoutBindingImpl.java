/*
 * Builds the concrete team PK layout binding by locating its views and handing them to the
 * abstract base constructor. mapBindings walks the inflated tree into a 33-slot array: the root
 * RelativeLayout goes to slot 0, and each id in the static table goes to its assigned slot from 1
 * to 32. The private constructor then casts those slots in the base constructor's parameter order,
 * which follows the field names alphabetically and has nothing to do with slot numbers. There are
 * no variables or observed fields, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings writes nothing to the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VoiceRoomTeamPkLayoutBindingImpl extends VoiceRoomTeamPkLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the view type. R.id.level_icon_left maps to 29, so
        // bindings[29] is cast to VoiceRoomTeamPKAnimView and becomes the second view argument,
        // levelIconLeft.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voice_game_rule_btn, 1);
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.voice_game_hoster, 3);
        sViewsWithIds.put(R.id.voice_room_team_pk_left_god_layout, 4);
        sViewsWithIds.put(R.id.voice_room_team_pk_left_god, 5);
        sViewsWithIds.put(R.id.voice_room_team_pk_left_god_mask, 6);
        sViewsWithIds.put(R.id.voice_room_team_pk_left_god_mask_full, 7);
        sViewsWithIds.put(R.id.voice_room_team_pk_right_god_layout, 8);
        sViewsWithIds.put(R.id.voice_room_team_pk_right_god, 9);
        sViewsWithIds.put(R.id.voice_room_team_pk_right_god_mask, 10);
        sViewsWithIds.put(R.id.voice_room_team_pk_right_god_mask_full, 11);
        sViewsWithIds.put(R.id.pk_frame_layout, 12);
        sViewsWithIds.put(R.id.voice_team_pk_frame_left, 13);
        sViewsWithIds.put(R.id.voice_room_team_pk_left_1, 14);
        sViewsWithIds.put(R.id.voice_room_team_pk_left_2, 15);
        sViewsWithIds.put(R.id.voice_room_team_pk_rank, 16);
        sViewsWithIds.put(R.id.voice_team_pk_frame_right, 17);
        sViewsWithIds.put(R.id.voice_room_team_pk_right_1, 18);
        sViewsWithIds.put(R.id.voice_room_team_pk_right_2, 19);
        sViewsWithIds.put(R.id.voice_room_team_pk_mask_layout, 20);
        sViewsWithIds.put(R.id.pk_bar_layout, 21);
        sViewsWithIds.put(R.id.punishment_text, 22);
        sViewsWithIds.put(R.id.voice_room_team_header_layout, 23);
        sViewsWithIds.put(R.id.voice_room_team_pk_left_progress_bar, 24);
        sViewsWithIds.put(R.id.voice_room_team_pk_right_progress_bar, 25);
        sViewsWithIds.put(R.id.voice_room_team_pk_step_desc, 26);
        sViewsWithIds.put(R.id.score_left, 27);
        sViewsWithIds.put(R.id.score_right, 28);
        sViewsWithIds.put(R.id.level_icon_left, 29);
        sViewsWithIds.put(R.id.level_icon_right, 30);
        sViewsWithIds.put(R.id.voice_room_team_pk_play_desc, 31);
        sViewsWithIds.put(R.id.voice_room_team_pk_anim_layout, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public VoiceRoomTeamPkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 sizes the array as the root slot plus the 32 table slots, so a new id in the table
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private VoiceRoomTeamPkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange observing nothing. The casts
        // after it must follow the base constructor's order; headLayout, for example, comes first
        // there and is taken from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.VoiceRoomTeamPKAnimView) bindings[29]
            , (com.tencent.jaltalor.presentation.widget.VoiceRoomTeamPKAnimView) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[22]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[27]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.VoiceRoomProgressBar) bindings[24]
            , (android.widget.FrameLayout) bindings[20]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[31]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.VoiceRoomProgressBar) bindings[25]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[26]
            , (com.tencent.jaltalor.presentation.widget.CrossLinearLayout) bindings[13]
            , (com.tencent.jaltalor.presentation.widget.CrossLinearLayout) bindings[17]
            );
        // The root is not in the id table and is reached only through slot 0. Clearing its tag
        // drops the layout marker used to find the binding class, and setRootTag then stores this
        // binding on root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and no code reads individual bits.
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
        // Accepts any id and value without storing either, since the layout declares no variables.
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
            // Copying and zeroing the flag under the same lock as invalidateAll means a racing
            // invalidation is either seen here or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
