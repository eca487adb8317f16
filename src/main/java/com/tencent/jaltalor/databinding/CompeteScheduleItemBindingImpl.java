/*
 * Implements the schedule list item binding: the schedule's name and info are copied into two text
 * views whenever the schedule is replaced or the binding is fully invalidated. No observables are
 * registered, so later edits to the schedule's fields reach the views only after another
 * setCompeteSchedule or invalidateAll.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class CompeteScheduleItemBindingImpl extends CompeteScheduleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the four id-only views take slots 3 to 6, while slots 0 to 2 hold
        // the root and the two text views found by layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.league_schedule_title, 3);
        sViewsWithIds.put(R.id.league_schedule_current, 4);
        sViewsWithIds.put(R.id.league_schedule_current_left, 5);
        sViewsWithIds.put(R.id.league_schedule_current_right, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CompeteScheduleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count for mapBindings, one more than the highest slot index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompeteScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the tag-located views have their tags cleared; the id-only views were found without
        // tags.
        this.leagueScheduleInfo.setTag(null);
        this.leagueScheduleName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the mask 0x3 in executeBindings includes it, so both
                // texts are reset.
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
        // 93 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (93 == variableId) {
            setCompeteSchedule((com.tencent.jaltalor.data.model.compete.CompeteSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind; the text views change later in executeBindings.
     */
    @Override
    public void setCompeteSchedule(@Nullable com.tencent.jaltalor.data.model.compete.CompeteSchedule CompeteSchedule) {
        this.mCompeteSchedule = CompeteSchedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during binding
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String competeScheduleInfo = null;
        com.tencent.jaltalor.data.model.compete.CompeteSchedule competeSchedule = mCompeteSchedule;
        java.lang.String competeScheduleName = null;

        // Both texts stay null when the schedule is null, and each text view then receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (competeSchedule != null) {
                    // read competeSchedule.info
                    competeScheduleInfo = competeSchedule.info;
                    // read competeSchedule.name
                    competeScheduleName = competeSchedule.name;
                }
        }
        // The same 0x3 mask guards the reads above and these writes, so both texts are always set
        // together from one schedule.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueScheduleInfo, competeScheduleInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueScheduleName, competeScheduleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): competeSchedule
        flag 1 (0x2L): null
    flag mapping end*/
}
