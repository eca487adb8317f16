/*
 * Abstract binding for lottie_view_dynamic_device_return that exposes 20 views as public final
 * fields. They are a ConstraintLayout root, a vertical guideline, a nickname text, a welcome text
 * and four gift slots. Each gift slot has a LinearLayout, an image, a name text and a description
 * text. Static inflate and bind methods route through DataBindingUtil with the layout id. The
 * protected constructor only stores the views passed in by the concrete subclass, which casts them
 * out of its mapped array.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class LottieViewDynamicDeviceReturnBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRootAnonymousUserCard;
    @NonNull
    public final LinearLayout gift0;
    @NonNull
    public final LinearLayout gift1;
    @NonNull
    public final LinearLayout gift2;
    @NonNull
    public final LinearLayout gift3;
    @NonNull
    public final Guideline guidelineVertical;
    @NonNull
    public final ImageView imgGift0;
    @NonNull
    public final ImageView imgGift1;
    @NonNull
    public final ImageView imgGift2;
    @NonNull
    public final ImageView imgGift3;
    @NonNull
    public final BaseTextView tvGift0Des;
    @NonNull
    public final BaseTextView tvGift0Name;
    @NonNull
    public final BaseTextView tvGift1Des;
    @NonNull
    public final BaseTextView tvGift1Name;
    @NonNull
    public final BaseTextView tvGift2Des;
    @NonNull
    public final BaseTextView tvGift2Name;
    @NonNull
    public final BaseTextView tvGift3Des;
    @NonNull
    public final BaseTextView tvGift3Name;
    @NonNull
    public final BaseTextView tvNickName;
    @NonNull
    public final BaseTextView tvWelcomeTip;
    @NonNull
    public static LottieViewDynamicDeviceReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LottieViewDynamicDeviceReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LottieViewDynamicDeviceReturnBinding>inflate(inflater, com.tencent.jaltalor.R.layout.lottie_view_dynamic_device_return, root, attachToRoot, component);
    }
    @NonNull
    public static LottieViewDynamicDeviceReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LottieViewDynamicDeviceReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated with no parent and is not attached.
        return DataBindingUtil.<LottieViewDynamicDeviceReturnBinding>inflate(inflater, com.tencent.jaltalor.R.layout.lottie_view_dynamic_device_return, null, false, component);
    }
    public static LottieViewDynamicDeviceReturnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LottieViewDynamicDeviceReturnBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The cast assumes the binding registered for this layout id is a
        // LottieViewDynamicDeviceReturnBinding.
        return (LottieViewDynamicDeviceReturnBinding)bind(component, view, com.tencent.jaltalor.R.layout.lottie_view_dynamic_device_return);
    }

    /**
     * The parameter order must match the subclass's super call, which follows this list and not
     * the slot numbers. For example, tvGift0Des comes from slot 7 and tvGift0Name from slot 6.
     */
    protected LottieViewDynamicDeviceReturnBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, ConstraintLayout clRootAnonymousUserCard, LinearLayout gift0,
        LinearLayout gift1, LinearLayout gift2, LinearLayout gift3, Guideline guidelineVertical,
        ImageView imgGift0, ImageView imgGift1, ImageView imgGift2, ImageView imgGift3,
        BaseTextView tvGift0Des, BaseTextView tvGift0Name, BaseTextView tvGift1Des,
        BaseTextView tvGift1Name, BaseTextView tvGift2Des, BaseTextView tvGift2Name,
        BaseTextView tvGift3Des, BaseTextView tvGift3Name, BaseTextView tvNickName,
        BaseTextView tvWelcomeTip) {
        // The concrete subclass passes 0 as localFieldCount because nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.clRootAnonymousUserCard = clRootAnonymousUserCard;
        this.gift0 = gift0;
        this.gift1 = gift1;
        this.gift2 = gift2;
        this.gift3 = gift3;
        this.guidelineVertical = guidelineVertical;
        this.imgGift0 = imgGift0;
        this.imgGift1 = imgGift1;
        this.imgGift2 = imgGift2;
        this.imgGift3 = imgGift3;
        this.tvGift0Des = tvGift0Des;
        this.tvGift0Name = tvGift0Name;
        this.tvGift1Des = tvGift1Des;
        this.tvGift1Name = tvGift1Name;
        this.tvGift2Des = tvGift2Des;
        this.tvGift2Name = tvGift2Name;
        this.tvGift3Des = tvGift3Des;
        this.tvGift3Name = tvGift3Name;
        this.tvNickName = tvNickName;
        this.tvWelcomeTip = tvWelcomeTip;
    }
}
