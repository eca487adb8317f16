/*
 * Gives typed access to the views of the portrait hero posy item layout: an image, a title
 * TextView and a LinearLayout holding the description. The inflate overloads build the views from
 * R.layout.hero_posy_item_portrait through DataBindingUtil. The bind overloads wrap an existing
 * view from that layout. In both cases a concrete subclass finds the three views and passes them
 * to the protected constructor, which keeps them in final fields. No layout-variable setters are
 * declared, so callers fill the views through the fields directly.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class HeroPosyItemPortraitBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout posyDescLayout;

    @NonNull
    public final JaltaLorDraweeView posyImg;

    @NonNull
    public final TextView posyTitle;

    /**
     * Passes the root view and observed-field count to ViewDataBinding, then keeps the three views
     * the subclass located in the inflated tree.
     */
    protected HeroPosyItemPortraitBinding(DataBindingComponent bindingComponent, View root_,
                                          int localFieldCount
            , LinearLayout posyDescLayout
            , JaltaLorDraweeView posyImg
            , TextView posyTitle
    ) {
        super(bindingComponent, root_, localFieldCount);

        this.posyDescLayout = posyDescLayout;

        this.posyImg = posyImg;

        this.posyTitle = posyTitle;

    }

    @NonNull
    public static HeroPosyItemPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component. The four-argument overload accepts a
        // caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroPosyItemPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller is
        // responsible for adding the binding's root view.
        return DataBindingUtil.<HeroPosyItemPortraitBinding>inflate(inflater, R.layout.hero_posy_item_portrait, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeroPosyItemPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroPosyItemPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, so no container layout params are applied until
        // the root view is added somewhere.
        return DataBindingUtil.<HeroPosyItemPortraitBinding>inflate(inflater, R.layout.hero_posy_item_portrait, null, false, bindingComponent);
    }

    public static HeroPosyItemPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeroPosyItemPortraitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from hero_posy_item_portrait. The returned binding is cast to this
        // type.
        return (HeroPosyItemPortraitBinding) bind(bindingComponent, view, R.layout.hero_posy_item_portrait);
    }

}
