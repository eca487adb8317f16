/*
 * Binds the views of the graffiti gift list item layout to typed fields, so callers reach the gift
 * icon, tag text, name, price and selection image without looking them up by id. Four inflate
 * overloads and two bind overloads route to the data-binding library with this layout's resource
 * id, and use the default binding component when none is given. The implementing subclass locates
 * the views and hands them to the protected constructor.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GraffitiGiftRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final JaltaLorDraweeView graffitiGiftIcon;

    @NonNull
    public final BaseTextView graffitiGiftItemTagText;

    @NonNull
    public final BaseTextView graffitiGiftName;

    @NonNull
    public final BaseTextView graffitiGiftPrice;

    @NonNull
    public final ImageView graffitiGiftSelectImage;

    /**
     * Receives views already located by the subclass; the local field count goes straight to the
     * base class, which uses it to size its table of observed fields.
     */
    protected GraffitiGiftRecycleItemBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, JaltaLorDraweeView graffitiGiftIcon, BaseTextView graffitiGiftItemTagText,
            BaseTextView graffitiGiftName, BaseTextView graffitiGiftPrice, ImageView graffitiGiftSelectImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.graffitiGiftIcon = graffitiGiftIcon;
        this.graffitiGiftItemTagText = graffitiGiftItemTagText;
        this.graffitiGiftName = graffitiGiftName;
        this.graffitiGiftPrice = graffitiGiftPrice;
        this.graffitiGiftSelectImage = graffitiGiftSelectImage;
    }

    @NonNull
    public static GraffitiGiftRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the process-wide default registered with DataBindingUtil
        // is used, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraffitiGiftRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only supplies layout parameters.
        return DataBindingUtil.<GraffitiGiftRecycleItemBinding>inflate(inflater, R.layout.graffiti_gift_recycle_item, root, attachToRoot, component);
    }

    @NonNull
    public static GraffitiGiftRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraffitiGiftRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is given, so the inflated root gets no container layout parameters and stays
        // detached until the caller adds it.
        return DataBindingUtil.<GraffitiGiftRecycleItemBinding>inflate(inflater, R.layout.graffiti_gift_recycle_item, null, false, component);
    }

    public static GraffitiGiftRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GraffitiGiftRecycleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated instead of inflating a new one; the cast relies on
        // that view having come from graffiti_gift_recycle_item.
        return (GraffitiGiftRecycleItemBinding)bind(component, view, R.layout.graffiti_gift_recycle_item);
    }
}
