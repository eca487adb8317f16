/*
 * Declares the typed entry points for the Fresco test layout: the inflate and bind factories
 * create or attach a binding through DataBindingUtil for that layout id, and the result exposes
 * the layout's three drawee views as final fields. The layout declares no variables, so the class
 * carries only views and no bindable state.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for the
 * {@link R.layout#activity_fresco_test}
 * layout.
 */
public abstract class ActivityFrescoTestBinding extends ViewDataBinding {




    /**
     * Receives the three views from a subclass once the view tree is mapped; localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ActivityFrescoTestBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, JaltaLorDraweeView headerImg, JaltaLorDraweeView headerImgNonCircle, JaltaLorDraweeView testDraweeView) {
        super( bindingComponent, root_, localFieldCount);
        this.headerImg = headerImg;
        this.headerImgNonCircle = headerImgNonCircle;
        this.testDraweeView = testDraweeView;
    }

    @NonNull
    public static ActivityFrescoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument the default component from DataBindingUtil is used; every
        // overload ends in DataBindingUtil.inflate with this layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFrescoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFrescoTestBinding)DataBindingUtil.inflate(inflater, R.layout.activity_fresco_test,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFrescoTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFrescoTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must attach the root view itself.
        return (ActivityFrescoTestBinding)DataBindingUtil.inflate(inflater, R.layout.activity_fresco_test, null, false, bindingComponent);
    }
    public static ActivityFrescoTestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFrescoTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from this layout; the returned binding is
        // cast to this type.
        return (ActivityFrescoTestBinding)bind(bindingComponent, view, R.layout.activity_fresco_test);
    }

    /**
     * Set once in the constructor and never reassigned, like the two fields below.
     */
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView headerImg;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView headerImgNonCircle;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView testDraweeView;
}
