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
 * The layout declares no variables or expressions, so a rebind only clears the dirty flags and
 * touches no view.
 */
public class BattleLaunchGameLayoutBindingImpl extends BattleLaunchGameLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animated_path_view, 1);
        sViewsWithIds.put(R.id.battle_launch_button, 2);
        sViewsWithIds.put(R.id.battle_launch_layout, 3);
        sViewsWithIds.put(R.id.battle_person_num, 4);
        sViewsWithIds.put(R.id.battle_reward, 5);
        sViewsWithIds.put(R.id.battle_reward_tip, 6);
        sViewsWithIds.put(R.id.battle_ticket, 7);
        sViewsWithIds.put(R.id.battle_ticket_layout, 8);
        sViewsWithIds.put(R.id.bet_reward_edit, 9);
        sViewsWithIds.put(R.id.game_icon, 10);
        sViewsWithIds.put(R.id.head_layout, 11);
        sViewsWithIds.put(R.id.knockout_battle_time, 12);
        sViewsWithIds.put(R.id.knockout_battle_time_layout, 13);
        sViewsWithIds.put(R.id.launch_btn_layout, 14);
        sViewsWithIds.put(R.id.name_edit, 15);
        sViewsWithIds.put(R.id.non_net_view, 16);
        sViewsWithIds.put(R.id.person_layout, 17);
        sViewsWithIds.put(R.id.person_setting_layout, 18);
        sViewsWithIds.put(R.id.pk_battle_layout, 19);
        sViewsWithIds.put(R.id.reward_layout, 20);
        sViewsWithIds.put(R.id.schedule_layout, 21);
        sViewsWithIds.put(R.id.secret_toggle, 22);
        sViewsWithIds.put(R.id.selected_mark, 23);
        sViewsWithIds.put(R.id.type_layout, 24);
        sViewsWithIds.put(R.id.type_select, 25);
        sViewsWithIds.put(R.id.type_select_tip, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BattleLaunchGameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BattleLaunchGameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignPanel) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (com.tencent.jaltalor.presentation.widget.battle.BattleTimeSelectLayout) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
