/*
 * Locates the header views and tracks in a bit mask which parts of the bindings are out of date.
 * When the framework runs executeBindings, it writes the hasSecondFloor value to a view. Setters
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the mask in one locked step, then updates only the views whose
 * bits were set. Bit 0x1 marks a hasSecondFloor change and bit 0x2 marks a full refresh.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public class AppHeaderLayoutBindingImpl extends AppHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 4, which
     * this map does not use, come from the views' binding tags, and the constructor clears those
     * tags after reading them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.search_hint, 7);
        sViewsWithIds.put(R.id.task_icon, 8);
        sViewsWithIds.put(R.id.message_icon, 9);
        sViewsWithIds.put(R.id.task_icon_red_dot, 10);
        sViewsWithIds.put(R.id.message_icon_red_dot, 11);
    }

    /**
     * Starts with all bits set so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;

    public AppHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 12 is the size of the bindings array: slots 0 to 11 hold the root, the tagged views and
        // the id-mapped views.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 12, sIncludes, sViewsWithIds));
    }
    private AppHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0, (JaltaLorDraweeView) bindings[5], (SuperRedDotView) bindings[1], (JaltaLorDraweeView) bindings[4]
            , (JaltaLorDraweeView) bindings[9], (SuperRedDotView) bindings[11], (BaseTextView) bindings[7]
            , (ImageView) bindings[6], (RelativeLayout) bindings[2], (JaltaLorDraweeView) bindings[8]
            , (SuperRedDotView) bindings[10]);
        this.avatarRedDot.setTag(null);
        this.flowIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.searchLayout.setTag(null);
        // invalidateAll comes after every view is stored, since the rebind it requests reads those
        // fields.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both masks tested in executeBindings, so a full refresh sets the red
                // dot path and the visibility.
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
        // 94 is the binding id of hasSecondFloor
        if (94 == variableId) {
            setHasSecondFloor((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasSecondFloor(boolean HasSecondFloor) {
        this.mHasSecondFloor = HasSecondFloor;
        synchronized(this) {
            // Only bit 0x1 is added, so unless a full refresh is also pending, the next pass
            // updates visibility but does not set the red dot path again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask together means a setter that runs during the view updates
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasSecondFloor = mHasSecondFloor;
        int ifthenelseNullhasSecondFloorVisibleGoneViewMboundView3Int020x4 = 0;

        // Example: after setHasSecondFloor(true) the mask is 0x1, this block computes VISIBLE, and
        // the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if(hasSecondFloor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            // read hasSecondFloor ? View.VISIBLE : View.GONE
            ifthenelseNullhasSecondFloorVisibleGoneViewMboundView3Int020x4 = ((hasSecondFloor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatarRedDot.setPathId("ID_FRAME_ME");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.flowIcon.setVisibility(ifthenelseNullhasSecondFloorVisibleGoneViewMboundView3Int020x4);
        }
    }
}
