/*
 * Declares the binding type for the hero_anchor_recommend layout, exposing its grid and title
 * views as fields and offering static inflate and bind entry points. Every inflate overload ends
 * in DataBindingUtil.inflate with that layout. The overloads without a component use the default
 * DataBindingComponent, and the ones without a container inflate with a null parent and no
 * attachment. bind wraps a view already inflated from the same layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

abstract public class HeroAnchorRecommendBinding extends ViewDataBinding {

    /**
     * localFieldCount is passed up unchanged; the implementation in this document supplies 0
     * because this layout observes no fields.
     */
    protected HeroAnchorRecommendBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, GridView heroAnchorList, TextView heroAnchorTitle) {
        super(bindingComponent, root_, localFieldCount);

        this.heroAnchorList = heroAnchorList;

        this.heroAnchorTitle = heroAnchorTitle;
    }

    @NonNull
    public final GridView heroAnchorList;
    @NonNull
    public final TextView heroAnchorTitle;

    @NonNull
    public static HeroAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HeroAnchorRecommendBinding>inflate(inflater, R.layout.hero_anchor_recommend, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static HeroAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeroAnchorRecommendBinding>inflate(inflater, R.layout.hero_anchor_recommend, null, false, bindingComponent);
    }


    public static HeroAnchorRecommendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static HeroAnchorRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the data binding library which binding to build for the view, and
        // the result is cast to this type.
        return (HeroAnchorRecommendBinding)bind(bindingComponent, view, R.layout.hero_anchor_recommend);
    }
}
