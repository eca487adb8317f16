/*
 * Keeps the money and liver texts and the balance layout's click listener in step with a
 * RechargeItemViewModel. Each input has a bit in mDirtyFlags: one for each of the three observable
 * fields, one for the model reference and one for a full invalidate. Setting the model, or a
 * change in a tracked field, ORs in its bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, re-reads only the values whose masks match, re-registers
 * listeners on the current ObservableField objects and pushes the values into the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class DiamondItemViewBindingImpl extends DiamondItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to their slots in the bindings array: liver_name to 4,
     * money_layout to 5, money_icon to 6. Slots 0 to 3 come from the tagged views whose tags are
     * cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liver_name, 4);
        sViewsWithIds.put(R.id.money_layout, 5);
        sViewsWithIds.put(R.id.money_icon, 6);
    }

    /**
     * Walks the view tree once into a 7-slot array, one slot per view the binding knows, then
     * hands the array to the private constructor.
     */
    public DiamondItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiamondItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked: moneyField, liverField and clickListener,
        // under local ids 0 to 2. The casts pick each view by slot, so slot 0, the root, becomes
        // rechargeItem and slot 2 becomes liver.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that were used to find these four views, so the views no longer carry
        // binding markers.
        this.balanceLayout.setTag(null);
        this.liver.setTag(null);
        this.money.setTag(null);
        this.rechargeItem.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can return it.
        setRootTag(root);
        // Forces a first full pass so the views show the model's state once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x10 alone selects every branch in
                // executeBindings, because each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones start value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id the setter passes to notifyPropertyChanged; any other id is reported
        // back as not handled.
        if (18 == variableId) {
            setRechargeItemViewModel((com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeItemViewModel RechargeItemViewModel) {
        // The field is written before the lock is taken; flag 0x8 then makes executeBindings
        // re-read all three fields from the new model.
        this.mRechargeItemViewModel = RechargeItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the property changed, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for money, 1
        // for liver, 2 for the click listener. Returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeItemViewModelMoneyField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRechargeItemViewModelLiverField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRechargeItemViewModelClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeItemViewModelMoneyField(androidx.databinding.ObservableField<java.lang.String> RechargeItemViewModelMoneyField, int fieldId) {
        // Only a change reported with id 0, the whole value, sets its bit; other ids return false
        // and cause no rebind. The two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeItemViewModelLiverField(androidx.databinding.ObservableField<java.lang.String> RechargeItemViewModelLiverField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeItemViewModelClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> RechargeItemViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes that arrive during this pass set
        // fresh bits and get their own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rechargeItemViewModelLiverFieldGet = null;
        java.lang.String rechargeItemViewModelMoneyFieldGet = null;
        com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeItemViewModel rechargeItemViewModel = mRechargeItemViewModel;
        android.view.View.OnClickListener rechargeItemViewModelClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> rechargeItemViewModelMoneyField = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> rechargeItemViewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> rechargeItemViewModelLiverField = null;

        // 0x1f covers every defined bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (moneyField) plus 0x8 (model) plus 0x10 (invalidate). A new model or a
            // full invalidate re-reads money, while a change only to liverField (0x2) leaves it
            // alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read RechargeItemViewModel.moneyField
                    rechargeItemViewModelMoneyField = (rechargeItemViewModel != null) ? rechargeItemViewModel.moneyField : null;
                    // Moves the listener in slot 0 to the current field object, or drops it when
                    // the model is null, so changes to a replaced field no longer reach this
                    // binding.
                    updateRegistration(0, rechargeItemViewModelMoneyField);


                    // With no model or no field the text stays null, and the setText call below
                    // then clears the view.
                    if (rechargeItemViewModelMoneyField != null) {
                        // read RechargeItemViewModel.moneyField.get()
                        rechargeItemViewModelMoneyFieldGet = rechargeItemViewModelMoneyField.get();
                    }
            }
            // 0x1a is 0x2, 0x8 and 0x10 combined: the same rule as for money, applied to
            // liverField.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read RechargeItemViewModel.liverField
                    rechargeItemViewModelLiverField = (rechargeItemViewModel != null) ? rechargeItemViewModel.liverField : null;
                    updateRegistration(1, rechargeItemViewModelLiverField);


                    if (rechargeItemViewModelLiverField != null) {
                        // read RechargeItemViewModel.liverField.get()
                        rechargeItemViewModelLiverFieldGet = rechargeItemViewModelLiverField.get();
                    }
            }
            // 0x1c is 0x4, 0x8 and 0x10 combined, for clickListener; with no model or field the
            // listener stays null.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read RechargeItemViewModel.clickListener
                    rechargeItemViewModelClickListener = (rechargeItemViewModel != null) ? rechargeItemViewModel.clickListener : null;
                    updateRegistration(2, rechargeItemViewModelClickListener);


                    if (rechargeItemViewModelClickListener != null) {
                        // read RechargeItemViewModel.clickListener.get()
                        rechargeItemViewModelClickListenerGet = rechargeItemViewModelClickListener.get();
                    }
            }
        }
        // Uses the same masks as the reads above, so a view is written only when its value was
        // just read; a null listener removes any previous one.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.balanceLayout.setOnClickListener(rechargeItemViewModelClickListenerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liver, rechargeItemViewModelLiverFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, rechargeItemViewModelMoneyFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RechargeItemViewModel.moneyField
        flag 1 (0x2L): RechargeItemViewModel.liverField
        flag 2 (0x4L): RechargeItemViewModel.clickListener
        flag 3 (0x8L): RechargeItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
