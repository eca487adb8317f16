/*
 * Declares the typed binding for the accompany_plaza_content_layout layout and exposes its
 * navigator, its RelativeLayout and its ViewPager as final fields. Each inflate overload that
 * takes no component falls back to DataBindingUtil's default component. They all end in
 * DataBindingUtil.inflate with the same layout id, which builds the concrete binding, and bind
 * attaches to a view tree that is already inflated.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AppNavigator;

public abstract class AccompanyPlazaContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppNavigator appNavigator;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass in the views found in the layout. _localFieldCount goes to ViewDataBinding
     * as the number of observable slots the subclass tracks.
     */
    protected AccompanyPlazaContentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppNavigator appNavigator
        , RelativeLayout contentLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNavigator = appNavigator;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AccompanyPlazaContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccompanyPlazaContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new views are added to root. With false, root only supplies
        // layout parameters and may be null.
        return DataBindingUtil.<AccompanyPlazaContentLayoutBinding>inflate(inflater, R.layout.accompany_plaza_content_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccompanyPlazaContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccompanyPlazaContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add getRoot() to a
        // container.
        return DataBindingUtil.<AccompanyPlazaContentLayoutBinding>inflate(inflater, R.layout.accompany_plaza_content_layout, null, false, bindingComponent);
    }
    public static AccompanyPlazaContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccompanyPlazaContentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the
        // cast expects that view to come from accompany_plaza_content_layout.
        return (AccompanyPlazaContentLayoutBinding)bind(bindingComponent, view, R.layout.accompany_plaza_content_layout);
    }
}
