/*
 * Concrete binding for the danmaku_badge_fragment layout. It maps nineteen view ids to array slots
 * 1 to 19 and the root LinearLayout to slot 0, then passes the views to the base constructor.
 * setViewmodel only stores the model, and executeBindings clears the dirty flags without touching
 * any view. As a result, the layout has no bound expressions that change its views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class DanmakuBadgeFragmentBindingImpl extends DanmakuBadgeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a fixed slot. The private constructor reads the slots back by these
        // numbers; for example, danmaku_badge_cancel in slot 2 becomes danmakuBadgeCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.danmaku_badge_dialog_title, 1);
        sViewsWithIds.put(R.id.danmaku_badge_cancel, 2);
        sViewsWithIds.put(R.id.danmaku_badge_save, 3);
        sViewsWithIds.put(R.id.danmaku_badge_dialog_divider, 4);
        sViewsWithIds.put(R.id.danmaku_badge_content, 5);
        sViewsWithIds.put(R.id.danmaku_badge_count, 6);
        sViewsWithIds.put(R.id.danmaku_badge_preview, 7);
        sViewsWithIds.put(R.id.danmaku_badge_select_list, 8);
        sViewsWithIds.put(R.id.danmaku_badge_single, 9);
        sViewsWithIds.put(R.id.danmaku_badge_achieve_title, 10);
        sViewsWithIds.put(R.id.danmaku_badge_achieve_none, 11);
        sViewsWithIds.put(R.id.danmaku_badge_achieve_list, 12);
        sViewsWithIds.put(R.id.danmaku_badge_guardian_title, 13);
        sViewsWithIds.put(R.id.danmaku_badge_guardian_none, 14);
        sViewsWithIds.put(R.id.danmaku_badge_guardian_none_medal, 15);
        sViewsWithIds.put(R.id.danmaku_badge_guardian_none_desc, 16);
        sViewsWithIds.put(R.id.danmaku_badge_guardian_list, 17);
        sViewsWithIds.put(R.id.non_network_view, 18);
        sViewsWithIds.put(R.id.loading_view, 19);
    }
    /**
     * The root LinearLayout from slot 0. The base constructor does not take it, so it is kept
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DanmakuBadgeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 for the root plus the nineteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DanmakuBadgeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 12, the
        // achievement list, comes first and slot 18, the no-network view, comes last.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.danmaku.achieve.DanmakuBadgeAchieveListView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.danmaku.guardian.DanmakuBadgeGuardianListView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[19]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so hasPendingBindings stays
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only id 100 is accepted. Any other id returns false, and a value that is not a
        // DanmakuBadgeViewModel under 100 throws ClassCastException.
        if (100 == variableId) {
            setViewmodel((com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel Viewmodel) {
        // Only stores the reference, so getViewmodel returns it. It sets no dirty bit and requests
        // no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. Since no view reads the model, the only
        // effect of the pass is that hasPendingBindings becomes false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
