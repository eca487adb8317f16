/*
 * Declares the public side of the master accompany-center layout binding: one exposed view, the
 * bindable properties with their getters, and static factories. The setters are abstract so the
 * concrete binding can mark dirty bits and schedule a rebind, while the getters return the last
 * stored value. Every inflate and bind variant ends at the fragment_accom_center_main_master
 * layout. Variants without a component argument use the DataBindingUtil default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.decorators.fragment.accompany.callback.master.AccomMasterActionListener;

public abstract class FragmentAccomCenterMainMasterBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView balanceView;
    /**
     * These fields are protected so the concrete binding can write them in its setters and read
     * them during executeBindings.
     */
    @Bindable
    protected AccomMasterActionListener presenter;
    @Bindable
    protected String masterName;
    @Bindable
    protected boolean approveChecked;
    @Bindable
    protected String balanceText;
    @Bindable
    protected String plazaValue;
    @Bindable
    protected String earningMonth;
    @Bindable
    protected int skillApprovedCount;
    @Bindable
    protected int orderHistoryCount;

    /**
     * _localFieldCount is the number of observable fields being tracked, and the concrete binding
     * passes 0.
     */
    protected FragmentAccomCenterMainMasterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BaseTextView balanceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceView = balanceView;
    }
    /**
     * An implementation stores the value, marks it dirty and requests a rebind. A null presenter
     * leaves the switch without a presenter callback, and clicks are dropped.
     */
    public abstract void setPresenter(@Nullable AccomMasterActionListener Presenter);
    @Nullable
    public AccomMasterActionListener getPresenter() {
        return presenter;
    }

    public abstract void setMasterName(@Nullable String MasterName);
    @Nullable
    public String getMasterName() {
        return masterName;
    }

    public abstract void setApproveChecked(boolean ApproveChecked);
    public boolean getApproveChecked() {
        return approveChecked;
    }

    public abstract void setBalanceText(@Nullable String BalanceText);
    @Nullable
    public String getBalanceText() {
        return balanceText;
    }

    public abstract void setPlazaValue(@Nullable String PlazaValue);
    @Nullable
    public String getPlazaValue() {
        return plazaValue;
    }

    public abstract void setEarningMonth(@Nullable String EarningMonth);
    @Nullable
    public String getEarningMonth() {
        return earningMonth;
    }

    public abstract void setSkillApprovedCount(int SkillApprovedCount);
    public abstract void setOrderHistoryCount(int OrderHistoryCount);
    public int getSkillApprovedCount() {
        return skillApprovedCount;
    }
    public int getOrderHistoryCount() {
        return orderHistoryCount;
    }

    @NonNull
    public static FragmentAccomCenterMainMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on this layout id resolving to a binding of this type.
        return (FragmentAccomCenterMainMasterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_accom_center_main_master, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccomCenterMainMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentAccomCenterMainMasterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_accom_center_main_master, null, false, component);
    }
    @NonNull
    public static FragmentAccomCenterMainMasterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a component argument, the default set on DataBindingUtil is used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccomCenterMainMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccomCenterMainMasterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentAccomCenterMainMasterBinding)bind(component, view, R.layout.fragment_accom_center_main_master);
    }
    public static FragmentAccomCenterMainMasterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
