/*
 * Abstract binding for lucky_gift_strik_layout that exposes a QGameLottieView and a TextView as
 * public final fields. The inflate overloads hand the layout id to DataBindingUtil, with the
 * default component when none is given. The bind overloads attach to a view that is already
 * inflated. The protected constructor stores the two views passed in by the concrete subclass.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.QGameLottieView;

public abstract class LuckyGiftStrikLayoutBinding extends ViewDataBinding {
    /**
     * Lottie animation view, taken from slot 1 of the subclass's mapped array.
     */
    @NonNull
    public final QGameLottieView lottieView;
    /**
     * Text view, taken from slot 2 of the subclass's mapped array.
     */
    @NonNull
    public final TextView tvLuckyGift;
    @NonNull
    public static LuckyGiftStrikLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyGiftStrikLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The caller's root and attachToRoot decide whether the result joins a parent.
        return DataBindingUtil.<LuckyGiftStrikLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.lucky_gift_strik_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LuckyGiftStrikLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyGiftStrikLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated with no parent and is not attached.
        return DataBindingUtil.<LuckyGiftStrikLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.lucky_gift_strik_layout, null, false, component);
    }
    public static LuckyGiftStrikLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LuckyGiftStrikLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The cast assumes the binding registered for this layout id is a
        // LuckyGiftStrikLayoutBinding.
        return (LuckyGiftStrikLayoutBinding)bind(component, view, com.tencent.jaltalor.R.layout.lucky_gift_strik_layout);
    }

    /**
     * The concrete subclass passes 0 as localFieldCount and supplies both views cast from its
     * mapped array.
     */
    protected LuckyGiftStrikLayoutBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, QGameLottieView lottieView, TextView tvLuckyGift) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.tvLuckyGift = tvLuckyGift;
    }
}
