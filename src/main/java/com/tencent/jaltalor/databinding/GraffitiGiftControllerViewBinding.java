/*
 * Holds the four view references for the graffiti gift controller layout and the static factories
 * that create a binding for it. The inflate overloads build the layout's views together with a
 * binding through DataBindingUtil, and bind wraps views that already exist. Overloads without a
 * DataBindingComponent use the default component. GraffitiGiftControllerViewBindingImpl maps the
 * views and passes them to the protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GraffitiGiftControllerViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView graffitiGiftControllerClear;
    @NonNull
    public final JaltaLorDraweeView graffitiGiftControllerClose;
    @NonNull
    public final ImageView graffitiGiftControllerGoBack;
    @NonNull
    public final BaseTextView graffitiGiftControllerTitle;

    /**
     * localFieldCount is the number of observable slots a subclass registers; the four views are
     * stored exactly as given.
     */
    protected GraffitiGiftControllerViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView graffitiGiftControllerClear, JaltaLorDraweeView graffitiGiftControllerClose, ImageView graffitiGiftControllerGoBack, BaseTextView graffitiGiftControllerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.graffitiGiftControllerClear = graffitiGiftControllerClear;
        this.graffitiGiftControllerClose = graffitiGiftControllerClose;
        this.graffitiGiftControllerGoBack = graffitiGiftControllerGoBack;
        this.graffitiGiftControllerTitle = graffitiGiftControllerTitle;
    }

    @NonNull
    public static GraffitiGiftControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraffitiGiftControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated views are
        // added to it.
        return androidx.databinding.DataBindingUtil.<GraffitiGiftControllerViewBinding>inflate(inflater, R.layout.graffiti_gift_controller_view, root, attachToRoot, component);
    }

    @NonNull
    public static GraffitiGiftControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraffitiGiftControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return androidx.databinding.DataBindingUtil.<GraffitiGiftControllerViewBinding>inflate(inflater, R.layout.graffiti_gift_controller_view, null, false, component);
    }

    public static GraffitiGiftControllerViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GraffitiGiftControllerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the binder which layout the view came from; the result is cast to
        // this type.
        return (GraffitiGiftControllerViewBinding)bind(component, view, R.layout.graffiti_gift_controller_view);
    }
}
