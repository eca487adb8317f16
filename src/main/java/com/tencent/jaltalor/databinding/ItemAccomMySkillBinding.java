/*
 * Declares the binding for the item_accom_my_skill layout, exposing a label text view and a
 * SwitchButton along with four bindable values: an order, a SkillStatus and two listener objects.
 * Callers get an instance from the static inflate or bindView methods via DataBindingUtil. They
 * set values through the abstract setters, which the concrete subclass implements, and read them
 * back through the getters, which return the protected fields unchanged.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.decorators.fragment.accom.skill.listener.AccomIndexListener;
import com.tencent.jaltalor.decorators.fragment.accom.skill.listener.AccomPositionListener;
import com.tencent.jaltalor.decorators.fragment.accom.skill.listener.SkillStatus;

public abstract class ItemAccomMySkillBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once by the constructor and never replaced.
     */
    @NonNull
    public final BaseTextView labelText;

    @NonNull
    public final SwitchButton switchButton;

    @Bindable
    protected AccomOrder mAccomInfo;

    @Bindable
    protected AccomIndexListener mSkillItem;

    @Bindable
    protected AccomPositionListener mSkillDetail;

    @Bindable
    protected SkillStatus mSkillStatus;

    /**
     * switchButton comes before labelText here, the reverse of the field order; a subclass must
     * pass its views in this parameter order.
     */
    protected ItemAccomMySkillBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SwitchButton switchButton, BaseTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.labelText = labelText;
    }

    /**
     * Abstract; the concrete binding class decides how the value reaches the views.
     */
    public abstract void setAccomInfo(@Nullable AccomOrder accomInfo);

    @Nullable
    public AccomOrder getAccomInfo() {
        return mAccomInfo;
    }

    public abstract void setSkillItem(@Nullable AccomIndexListener skillItem);

    @Nullable
    public AccomIndexListener getSkillItem() {
        return mSkillItem;
    }

    public abstract void setSkillDetail(@Nullable AccomPositionListener skillDetail);

    @Nullable
    public AccomPositionListener getSkillDetail() {
        return mSkillDetail;
    }

    public abstract void setSkillStatus(@Nullable SkillStatus skillStatus);

    @Nullable
    public SkillStatus getSkillStatus() {
        return mSkillStatus;
    }

    /**
     * Fills in the default DataBindingComponent; attachToRoot true also adds the inflated view to
     * root.
     */
    @NonNull
    public static ItemAccomMySkillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccomMySkillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAccomMySkillBinding>inflate(inflater, R.layout.item_accom_my_skill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAccomMySkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, detached, for callers that add the view themselves.
     */
    @NonNull
    public static ItemAccomMySkillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAccomMySkillBinding>inflate(inflater, R.layout.item_accom_my_skill, null, false, bindingComponent);
    }

    public static ItemAccomMySkillBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_accom_my_skill and casts the bind result to this
     * type.
     */
    public static ItemAccomMySkillBinding bindView(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccomMySkillBinding)bind(bindingComponent, view, R.layout.item_accom_my_skill);
    }
}
