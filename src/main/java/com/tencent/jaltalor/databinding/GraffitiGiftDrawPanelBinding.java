/*
 * Holds the eight view references for the graffiti gift draw panel layout and the static factories
 * that create a binding for it. The inflate overloads create the layout's views and a binding
 * through DataBindingUtil, and bind wraps views that already exist. Overloads without a
 * DataBindingComponent use the default component. GraffitiGiftDrawPanelBindingImpl maps the views
 * and passes them in. The fields cover the controller view, the draw view, the guide image, the
 * count text and its layout, the price unit image, the send button and the simple panel.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGiftDrawControllerView;
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGiftDrawView;
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGiftSimplePanel;

public abstract class GraffitiGiftDrawPanelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final GraffitiGiftDrawControllerView graffitiGiftControllerView;
    @NonNull
    public final BaseTextView graffitiGiftCountDest;
    @NonNull
    public final LinearLayout graffitiGiftCountDestLayout;
    @NonNull
    public final GraffitiGiftDrawView graffitiGiftDraw;
    @NonNull
    public final JaltaLorDraweeView graffitiGiftGuideImage;
    @NonNull
    public final GraffitiGiftSimplePanel graffitiGiftPanel;
    @NonNull
    public final ImageView graffitiGiftPriceUnit;
    @NonNull
    public final BaseTextView graffitiGiftSendBtn;

    /**
     * localFieldCount is the number of observable slots a subclass registers; every view is stored
     * exactly as given, in parameter order.
     */
    protected GraffitiGiftDrawPanelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, GraffitiGiftDrawControllerView graffitiGiftControllerView, BaseTextView graffitiGiftCountDest, LinearLayout graffitiGiftCountDestLayout, GraffitiGiftDrawView graffitiGiftDraw, JaltaLorDraweeView graffitiGiftGuideImage, GraffitiGiftSimplePanel graffitiGiftPanel, ImageView graffitiGiftPriceUnit, BaseTextView graffitiGiftSendBtn) {
        super(bindingComponent, root, localFieldCount);
        this.graffitiGiftControllerView = graffitiGiftControllerView;
        this.graffitiGiftCountDest = graffitiGiftCountDest;
        this.graffitiGiftCountDestLayout = graffitiGiftCountDestLayout;
        this.graffitiGiftDraw = graffitiGiftDraw;
        this.graffitiGiftGuideImage = graffitiGiftGuideImage;
        this.graffitiGiftPanel = graffitiGiftPanel;
        this.graffitiGiftPriceUnit = graffitiGiftPriceUnit;
        this.graffitiGiftSendBtn = graffitiGiftSendBtn;
    }

    @NonNull
    public static GraffitiGiftDrawPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraffitiGiftDrawPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated panel is
        // added to it.
        return androidx.databinding.DataBindingUtil.<GraffitiGiftDrawPanelBinding>inflate(inflater, R.layout.graffiti_gift_draw_panel, root, attachToRoot, component);
    }

    @NonNull
    public static GraffitiGiftDrawPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate, using the default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraffitiGiftDrawPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the panel's root
        // view to a hierarchy.
        return androidx.databinding.DataBindingUtil.<GraffitiGiftDrawPanelBinding>inflate(inflater, R.layout.graffiti_gift_draw_panel, null, false, component);
    }

    public static GraffitiGiftDrawPanelBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default DataBindingComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GraffitiGiftDrawPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the binder which layout the view came from; the result is cast to
        // this type.
        return (GraffitiGiftDrawPanelBinding)bind(component, view, R.layout.graffiti_gift_draw_panel);
    }
}
