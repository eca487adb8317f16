/*
 * Shows a tip built from a single nullable Integer count in the root text view of the
 * gift_rank_guard_end layout, using the gift_rank_guard_end_tip string resource. Setting the count
 * or invalidating everything raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits and clears them under the lock. It then formats the string and pushes it
 * to the view only when a relevant bit is set.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GiftRankGuardEndBindingImpl extends GiftRankGuardEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView0;

    public GiftRankGuardEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a one-slot array. With no ids or includes
        // registered, slot 0 is the root text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GiftRankGuardEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole-layout bit so that the first executeBindings writes the text even if
        // setCount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. 0x2 alone is enough
                // because the 0x3 mask in executeBindings covers it as well as the count bit.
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
        // Id 105 goes to setCount. Any other id leaves the binding untouched and returns false, so
        // the caller knows it was not consumed. A non-Integer value throws ClassCastException on
        // the cast.
        if (105 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // The bit is raised before the rebind request, so the pending pass sees the new count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Count = mCount;
        java.lang.String androidViewViewResourcesGetStringGift_rank_guard_end_tipMboundView0AndroidStringGiftRankGuardEndTipCount = null;

        // Mask 0x3 means the count changed or everything was invalidated. For example, right after
        // the constructor the flags are 0x2, and 0x2 & 0x3 != 0, so the text is built even while
        // Count is still null; null is then passed as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read mboundView0.getResources().getString(R.string.gift_rank_guard_end_tip, count)
                    androidViewViewResourcesGetStringGift_rank_guard_end_tipMboundView0AndroidStringGiftRankGuardEndTipCount = mboundView0.getResources().getString(R.string.gift_rank_guard_end_tip, Count);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidViewViewResourcesGetStringGift_rank_guard_end_tipMboundView0AndroidStringGiftRankGuardEndTipCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
      flag mapping end*/
}
