/*
 * Concrete binding for recharge_balance_info that only locates its views. mapBindings fills a
 * three-slot array: slot 0 holds the root FrameLayout, and slots 1 and 2 hold the balance area and
 * the ViewPager, found by id. It registers no observable fields and writes nothing to the views,
 * so executeBindings only clears the dirty flags and setRechargeViewModel only stores the model.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class RechargeBalanceInfoBindingImpl extends RechargeBalanceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // balance_area and recharge_list land in slots 1 and 2, the ones the constructor passes to
        // the superclass.
        sViewsWithIds.put(R.id.balance_area, 1);
        sViewsWithIds.put(R.id.recharge_list, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RechargeBalanceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RechargeBalanceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, and onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here and nothing tests it. It just keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the rechargeViewModel variable. Any other id returns false.
        if (16 == variableId) {
            setRechargeViewModel((com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeBalanceViewModel RechargeViewModel) {
        // Sets no dirty bit and requests no rebind, and executeBindings reads no value from the
        // model either.
        this.mRechargeViewModel = RechargeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only takes and zeroes the flags, so hasPendingBindings turns false after one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
