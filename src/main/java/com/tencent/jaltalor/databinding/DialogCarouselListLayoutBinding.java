/*
 * Holds final references to the carousel list dialog layout's icon, title row, title text and
 * RecyclerView, and gives static factories that inflate that layout or wrap a view already
 * inflated from it. A factory called without a component uses DataBindingUtil's default component.
 * The concrete subclass is found by the layout id and returned as this abstract type.
 */
package com.tencent.jaltalor.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogCarouselListLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView carouselListIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carouselListRecycler;
    @NonNull
    public final LinearLayout carouselListTitle;
    @NonNull
    public final TextView carouselTitle;
    /**
     * Called by the subclass with views it has already mapped; _localFieldCount goes to the base
     * class as the listener slot count.
     */
    protected DialogCarouselListLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , ImageView carouselListIcon
        , androidx.recyclerview.widget.RecyclerView carouselListRecycler
        , LinearLayout carouselListTitle
        , TextView carouselTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselListIcon = carouselListIcon;
        this.carouselListRecycler = carouselListRecycler;
        this.carouselListTitle = carouselListTitle;
        this.carouselTitle = carouselTitle;
    }
    @NonNull
    public static DialogCarouselListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout params and the caller adds the view;
     * when true, the inflated layout is added to root.
     */
    @NonNull
    public static DialogCarouselListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogCarouselListLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.dialog_carousel_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCarouselListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
     */
    @NonNull
    public static DialogCarouselListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogCarouselListLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.dialog_carousel_list_layout, null, false, component);
    }
    public static DialogCarouselListLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of dialog_carousel_list_layout; the base class lookup
     * result is cast to this type.
     */
    public static DialogCarouselListLayoutBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (DialogCarouselListLayoutBinding)bind(component, view, com.tencent.jaltalor.R.layout.dialog_carousel_list_layout);
    }
}
