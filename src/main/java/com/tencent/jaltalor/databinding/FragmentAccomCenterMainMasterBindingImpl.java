/*
 * Binds the master accompany-center layout, with eight bindable properties, eight click targets
 * and a two-way switch. Each setter stores a field, ORs in its dirty bit, notifies observers when
 * it has a property id, and requests a rebind. executeBindings takes a copy of the mask, clears
 * it, and derives the display strings: format templates for the two counts and "0" for a missing
 * plaza value. It then writes only the views whose bits, or the full-rebind bit 0x80, are set.
 * Clicks reach _internalCallbackOnClick by ClickDispatcher id. Switch changes go both to the
 * presenter, through SwitchCheckedListener, and back into approveChecked, through an inverse
 * listener.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.binding.callback.ClickDispatcher;
import com.tencent.jaltalor.decorators.fragment.accompany.callback.master.AccomMasterActionListener;

public class FragmentAccomCenterMainMasterBindingImpl extends FragmentAccomCenterMainMasterBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout skillLayout;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView5;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView6;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView9;
    // listeners
    private SwitchCheckedListener mPresenterOnCheckedChangeAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Fires when the switch's checked state changes, and writes that state back into the property
     * to complete the two-way binding.
     */
    private androidx.databinding.InverseBindingListener approveSwitchandroidCheckedAttrChanged;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * Dirty bits: 0x1 presenter, 0x2 balanceText, 0x4 approveChecked, 0x8 masterName, 0x10
     * plazaValue, 0x20 skillApprovedCount, 0x40 orderHistoryCount, 0x80 full rebind, 0x400 earningMonth.
     */
    private long mDirtyFlags = -1L;
    public FragmentAccomCenterMainMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root at index 0 and the views 1 through 14 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAccomCenterMainMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Created before mboundView7 is assigned. This works because the listener reads the view
        // only when it fires, which happens after setListeners has installed it during
        // executeBindings.
        this.approveSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // write the switch state back into approveChecked
                boolean approveSwitchChecked = false;
                approveSwitchChecked = FragmentAccomCenterMainMasterBindingImpl.this.mboundView7.isChecked();
                // setApproveChecked sets bit 0x4, so the next pass calls
                // CompoundButtonBindingAdapter.setChecked with the value just read. That adapter
                // skips the call when the state already matches, which stops the change from
                // echoing back in a loop.
                FragmentAccomCenterMainMasterBindingImpl.this.setApproveChecked(approveSwitchChecked);
            }
        };
        this.balanceView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.skillLayout = (android.widget.LinearLayout) bindings[10];
        this.skillLayout.setTag(null);
        this.mboundView11 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.kyleduo.switchbutton.SwitchButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback7 = new ClickDispatcher(this, 7);
        // Runs after the dispatchers exist, so the first pass under 0x80 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only 0x80. Every mask tested in executeBindings
                // includes 0x80, so this one bit makes a single pass fill every view.
                mDirtyFlags = 0x80L;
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
        if (174 == variableId) {
            setPresenter((AccomMasterActionListener) variable);
        }
        else if (158 == variableId) {
            setBalanceText((String) variable);
        }
        else if (189 == variableId) {
            // Unboxing a null here throws NullPointerException, and the same holds for ids 108 and
            // 199.
            setApproveChecked((boolean) variable);
        }
        else if (94 == variableId) {
            setMasterName((String) variable);
        }
        else if (117 == variableId) {
            setPlazaValue((String) variable);
        }
        else if (108 == variableId) {
            setSkillApprovedCount((int) variable);
        }
        else if (199 == variableId) {
            setOrderHistoryCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AccomMasterActionListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setMasterName(@Nullable String MasterName) {
        this.masterName = MasterName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setApproveChecked(boolean ApproveChecked) {
        this.approveChecked = ApproveChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setBalanceText(@Nullable String BalanceText) {
        this.balanceText = BalanceText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setPlazaValue(@Nullable String PlazaValue) {
        this.plazaValue = PlazaValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setEarningMonth(@Nullable String EarningMonth) {
        this.earningMonth = EarningMonth;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        super.requestRebind();
    }
    @Override
    public void setSkillApprovedCount(int SkillApprovedCount) {
        this.skillApprovedCount = SkillApprovedCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setOrderHistoryCount(int OrderHistoryCount) {
        this.orderHistoryCount = OrderHistoryCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(199);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccomMasterActionListener presenter = this.presenter;
        java.lang.String balanceText = this.balanceText;
        int orderHistoryCount = this.orderHistoryCount;
        // Stays null unless its mask is set, and it is read only by a setText guarded by the same
        // mask. So a null value here is never written to the view.
        java.lang.String accomCenterMasterSkillApprovedMBoundView9AndroidStringAccomCenterMasterSkillApprovedSkillApprovedCount = null;
        java.lang.String plazaValue = this.plazaValue;
        java.lang.String accomCenterMasterOrderHistorySumMBoundView11AndroidStringAccomCenterMasterOrderHistorySumOrderHistoryCount = null;
        boolean approveChecked = this.approveChecked;
        int skillApprovedCount = this.skillApprovedCount;
        java.lang.String masterName = this.masterName;
        java.lang.String earningMonth = this.earningMonth;

        java.lang.String plazaValueJavaLangObjectNullJavaLangStringZeroPlazaValue = null;
        boolean plazaValueJavaLangObjectNull = false;
        SwitchCheckedListener presenterOnCheckedChangeAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // Runs only when the presenter bit or full-rebind bit is set and the presenter is not
        // null. Otherwise the local stays null, and setListeners below receives null: the
        // presenter callback is removed but the inverse listener is still installed.
        if (((dirtyFlags & 0x81L) != 0)
                && ((presenter) != (null))) {
                if (mPresenterOnCheckedChangeAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener == (null)) {
                    mPresenterOnCheckedChangeAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener = new SwitchCheckedListener();
                }
                // setValue returns the wrapper itself for a non-null presenter, so the same
                // instance is reused on every pass.
                presenterOnCheckedChangeAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener = mPresenterOnCheckedChangeAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(presenter);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                    plazaValueJavaLangObjectNull = (plazaValue) == (null);
            if((dirtyFlags & 0x90L) != 0) {
                if(plazaValueJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // a missing plaza value is shown as "0"
                plazaValueJavaLangObjectNullJavaLangStringZeroPlazaValue = plazaValueJavaLangObjectNull ? "0" : plazaValue;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 is full rebind (0x80) plus skillApprovedCount (0x20). For example, a mask of
            // only 0x40 gives 0x40 & 0xa0 == 0, so this text is left alone. String.format uses the
            // default locale, and throws IllegalFormatConversionException if the template's
            // conversion cannot take an int.
            accomCenterMasterSkillApprovedMBoundView9AndroidStringAccomCenterMasterSkillApprovedSkillApprovedCount = String.format(mboundView9.getResources().getString(R.string.accom_center_master_skill_approved), skillApprovedCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // 0xc0 is full rebind (0x80) plus orderHistoryCount (0x40). The order-count
                // template is formatted the same way as the skill count.
                accomCenterMasterOrderHistorySumMBoundView11AndroidStringAccomCenterMasterOrderHistorySumOrderHistoryCount = String.format(mboundView11.getResources().getString(R.string.accom_center_master_order_history_sum), orderHistoryCount);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, balanceText);
        }
        // 0x480 is full rebind (0x80) plus earningMonth (0x400).
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, earningMonth);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, masterName);
        }
        // The dispatchers never change after construction, so they are attached only on a full
        // rebind. mboundView3 both shows earningMonth and takes click id 1.
        if ((dirtyFlags & 0x80L) != 0) {
            this.skillLayout.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView14.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, accomCenterMasterOrderHistorySumMBoundView11AndroidStringAccomCenterMasterOrderHistorySumOrderHistoryCount);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, plazaValueJavaLangObjectNullJavaLangStringZeroPlazaValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // On the first pass this runs before setListeners, so setting the initial checked
            // state reaches no listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, approveChecked);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, presenterOnCheckedChangeAndroidWidgetCompoundButtonBooleanAndroidWidgetCompoundButtonOnCheckedChangeListener, approveSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, accomCenterMasterSkillApprovedMBoundView9AndroidStringAccomCenterMasterSkillApprovedSkillApprovedCount);
        }
    }

    /**
     * Ids as attached in executeBindings: 1 mboundView3 goes to onBalanceDetailClick, 2
     * mboundView5 to onRechargeClick, 3 mboundView6 to onConsumeDetailClick, 4 mboundView8 to
     * onOrderAcceptClick, 5 skillLayout to onMySkillClick, 6 mboundView12 to onMyOrderClick, 7
     * mboundView13 to onPersonalPictureClick, and 8 mboundView14 to onApplyClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AccomMasterActionListener presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;

        // The presenter is read once at click time, and a null presenter drops the click.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            switch(sourceId) {
                case 6: {
                    presenter.onMyOrderClick();
                    break;
                }
                case 1: {
                    presenter.onBalanceDetailClick();
                    break;
                }
                case 7: {
                    presenter.onPersonalPictureClick();
                    break;
                }
                case 3: {
                    presenter.onConsumeDetailClick();
                    break;
                }
                case 4: {
                    presenter.onOrderAcceptClick();
                    break;
                }
                case 5: {
                    presenter.onMySkillClick();
                    break;
                }
                case 8: {
                    presenter.onApplyClick();
                    break;
                }
                case 2: {
                    presenter.onRechargeClick();
                    break;
                }
            }
        }
    }
    /**
     * Forwards switch changes to whichever presenter setValue stored last. setValue returns null
     * for a null presenter, so no wrapper without a target is handed to the switch.
     */
    public static class SwitchCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private AccomMasterActionListener value;
        public SwitchCheckedListener setValue(AccomMasterActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView , boolean isChecked) {
            // value is not null here, because executeBindings calls setValue only with a non-null
            // presenter before installing this wrapper.
            this.value.onCheckedChanged(buttonView,isChecked);
        }
    }
}
