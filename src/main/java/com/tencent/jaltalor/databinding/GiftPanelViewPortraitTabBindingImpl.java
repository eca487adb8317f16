/*
 * Locates the portrait tab's views once, in a four-slot array, and passes them to the abstract
 * parent, where the root becomes the giftContainer field. No variables or observables are bound.
 * The only state is a dirty flag guarded by the instance lock, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GiftPanelViewPortraitTabBindingImpl extends GiftPanelViewPortraitTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. gift_indicator at 1 becomes the radio group argument, gift_content
        // at 2 the ViewPager, and gift_blank_view at 3 the GiftBlankView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_indicator, 1);
        sViewsWithIds.put(R.id.gift_content, 2);
        sViewsWithIds.put(R.id.gift_blank_view, 3);
    }
    /**
     * Nonzero from creation, so hasPendingBindings is true even before invalidateAll sets the
     * value to 1.
     */
    private long mDirtyFlags = -1L;

    public GiftPanelViewPortraitTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftPanelViewPortraitTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.GiftBlankView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocaticonPagerRadioGroup) bindings[1]
            );
        // giftContainer holds slot 0, the root, so this clears the root's plain tag before
        // setRootTag records the binding on it.
        this.giftContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind after the flag is set outside the lock.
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
        // Stores nothing and returns true for any id.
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
        // Clears the flag under the lock; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
