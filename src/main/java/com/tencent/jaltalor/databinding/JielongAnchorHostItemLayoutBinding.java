/*
 * Declares the typed binding for the jielong_anchor_host_item_layout layout: three view references
 * plus a bindable data model. Static inflate and bind factories return a binding instance built by
 * DataBindingUtil.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class JielongAnchorHostItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View background;
    @NonNull
    public final View resurgenceMask;
    @NonNull
    public final JaltaLorDraweeView stateView;
    @Bindable
    protected JieLongAnchorItemViewModel mData;

    /**
     * The views are found by the concrete binding and passed in once; they are final, so they stay
     * fixed for this binding's life.
     */
    protected JielongAnchorHostItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View background, View resurgenceMask, JaltaLorDraweeView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.resurgenceMask = resurgenceMask;
        this.stateView = stateView;
    }

    /**
     * Left to the concrete binding. getData returns mData, which is null until something assigns
     * it.
     */
    public abstract void setData(@Nullable JieLongAnchorItemViewModel Data);

    @Nullable
    public JieLongAnchorItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static JielongAnchorHostItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JielongAnchorHostItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<JielongAnchorHostItemLayoutBinding>inflate(inflater, R.layout.jielong_anchor_host_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JielongAnchorHostItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JielongAnchorHostItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout parameters.
        return DataBindingUtil.<JielongAnchorHostItemLayoutBinding>inflate(inflater, R.layout.jielong_anchor_host_item_layout, null, false, bindingComponent);
    }
    public static JielongAnchorHostItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from jielong_anchor_host_item_layout; the layout id
     * passed here selects which binding class is built.
     */
    public static JielongAnchorHostItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (JielongAnchorHostItemLayoutBinding)bind(bindingComponent, view, R.layout.jielong_anchor_host_item_layout);
    }
}
