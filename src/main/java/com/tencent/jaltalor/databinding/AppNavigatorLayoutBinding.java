/*
 * Exposes the four views of app_navigator_layout as public final fields and provides the static
 * inflate and bind entry points for that layout. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the ones that take it. Those call
 * DataBindingUtil.inflate or the inherited bind with R.layout.app_navigator_layout. No bindable
 * variables are declared, so the binding serves only as typed access to the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.BounceScrollIndicatorView;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public abstract class AppNavigatorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BounceScrollIndicatorView indicator;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final SuperRedDotView moreIconRedDot;

    @NonNull
    public final ImageView scrollViewShadow;


    /**
     * localFieldCount comes from the subclass, and the view arguments are kept in final fields for
     * the life of the binding.
     */
    protected AppNavigatorLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     BounceScrollIndicatorView indicator, ImageView moreIcon,
                                     SuperRedDotView moreIconRedDot, ImageView scrollViewShadow) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.moreIcon = moreIcon;
        this.moreIconRedDot = moreIconRedDot;
        this.scrollViewShadow = scrollViewShadow;
    }

    @NonNull
    public static AppNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    @SuppressWarnings("deprecation")
    public static AppNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AppNavigatorLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.app_navigator_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AppNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so the returned root view gets no parent layout parameters until the
     * caller adds it to a container.
     */
    @NonNull
    @SuppressWarnings("deprecation")
    public static AppNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AppNavigatorLayoutBinding>inflate(inflater, R.layout.app_navigator_layout, null, false, component);
    }

    public static AppNavigatorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    public static AppNavigatorLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from app_navigator_layout for the inherited lookup to produce this
        // type.
        return (AppNavigatorLayoutBinding)bind(component, view, R.layout.app_navigator_layout);
    }
}
