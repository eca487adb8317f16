/*
 * Holds final references to the first-charge dialog layout's button view, close icon, image and an
 * inner ConstraintLayout, with static factories that inflate that layout or wrap a view already
 * inflated from it. Factories called without a component use DataBindingUtil's default one. The
 * concrete subclass is found by the layout id.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DialogFirstChargeLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View btn;
    @NonNull
    public final ImageView close;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView img;
    /**
     * This field is separate from the _root view given to the base class; in the subclass it comes
     * from slot 1, a view under the RelativeLayout root.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * The subclass passes views in the order btn, close, img, root; _localFieldCount is the base
     * class's listener slot count.
     */
    protected DialogFirstChargeLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , View btn
        , ImageView close
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView img
        , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.close = close;
        this.img = img;
        this.root = root;
    }
    @NonNull
    public static DialogFirstChargeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static DialogFirstChargeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogFirstChargeLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.dialog_first_charge_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFirstChargeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached (null parent, attachToRoot false), so the caller attaches getRoot()
     * itself.
     */
    @NonNull
    public static DialogFirstChargeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogFirstChargeLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.dialog_first_charge_layout, null, false, component);
    }
    public static DialogFirstChargeLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of dialog_first_charge_layout; the base class lookup
     * result is cast to this type.
     */
    public static DialogFirstChargeLayoutBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (DialogFirstChargeLayoutBinding)bind(component, view, com.tencent.jaltalor.R.layout.dialog_first_charge_layout);
    }
}
