/*
 * Declares the binding for the new_comer_first_open_dialog layout. It holds the close button,
 * background image and root layout as final fields. Its static factories either inflate that
 * layout or attach to an existing view, and return the binding that DataBindingUtil builds for it,
 * cast to this type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class NewComerFirstOpenDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final JaltaLorDraweeView imageBg;

    @NonNull
    public final RelativeLayout root;

    /**
     * Stores views already looked up by the subclass. _localFieldCount is the number of
     * observables the subclass can register.
     */
    protected NewComerFirstOpenDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, JaltaLorDraweeView imageBg, RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.imageBg = imageBg;
        this.root = root;
    }

    
    @NonNull
    public static NewComerFirstOpenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewComerFirstOpenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ((NewComerFirstOpenDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_comer_first_open_dialog, root, attachToRoot, component));
    }

    @NonNull
    public static NewComerFirstOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewComerFirstOpenDialogBinding inflate(@NonNull LayoutInflater inflater,  @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the dialog root.
        return ((NewComerFirstOpenDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_comer_first_open_dialog, null, false, component));
    }
    public static NewComerFirstOpenDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewComerFirstOpenDialogBinding bind(@NonNull View view,  @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from new_comer_first_open_dialog.
        return (NewComerFirstOpenDialogBinding)bind(component, view, R.layout.new_comer_first_open_dialog);
    }

    
}
