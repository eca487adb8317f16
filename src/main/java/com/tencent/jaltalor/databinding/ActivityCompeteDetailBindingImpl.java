/*
 * Wires the competition detail binding from an inflated tree. mapBindings fills an eleven-slot
 * array, with the root VideoPanelContainer in slot 0 and the ten id-tagged views in slots 1 to 10.
 * The private constructor casts each slot onto the matching parent field. The rest of the class
 * only tracks a dirty flag, because the layout has no variables or expressions, so executeBindings
 * has nothing to write to the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityCompeteDetailBindingImpl extends ActivityCompeteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot, for example, R.id.league_video maps to 6, so bindings[6]
        // becomes leagueVideo; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.league_detail_layout, 1);
        sViewsWithIds.put(R.id.league_detail_zoom, 2);
        sViewsWithIds.put(R.id.league_detail_content, 3);
        sViewsWithIds.put(R.id.league_container, 4);
        sViewsWithIds.put(R.id.league_header, 5);
        sViewsWithIds.put(R.id.league_video, 6);
        sViewsWithIds.put(R.id.league_comment, 7);
        sViewsWithIds.put(R.id.chat_edit_panel, 8);
        sViewsWithIds.put(R.id.non_network_view, 9);
        sViewsWithIds.put(R.id.loading_progress, 10);
    }

    public ActivityCompeteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus the ten ids above, so the highest index read is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCompeteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around:
        // chatEditPanel takes slot 8 and leaguePanelContainer takes the root in slot 0.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.compete.CompeteCommentView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.TouchScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.compete.CompeteVideoView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[9]
            );
        // leaguePanelContainer is the root, so its layout tag is cleared through this field before
        // setRootTag records this binding on root.
        this.leaguePanelContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules a rebind, so the new
        // binding reports pending work once.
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
            // Returns true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, because no expression here reads a variable.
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
        // Reads and resets the flags inside the lock used by invalidateAll; nothing is applied
        // afterwards because no view is bound to data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
