/*
 * Declares the binding for the contact anchor item layout, exposing its avatar view and nickname
 * text view as fields. The static factories all go through DataBindingUtil with
 * R.layout.contact_anchor_item_view. The overloads that take no DataBindingComponent forward to
 * their twins, passing the default component, and bind attaches a binding to a view already
 * inflated from that layout.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * The class declares no bindable variable, and the concrete subclass passes head and nick in from
 * its mapped view array.
 */
public abstract class ContactAnchorItemViewBinding extends ViewDataBinding {
    @NonNull
    public final JaltaLorDraweeView head;
    @NonNull
    public final BaseTextView nick;

    /**
     * _localFieldCount comes from the subclass and sets how many observable slots the base class
     * reserves.
     */
    protected ContactAnchorItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView head, BaseTextView nick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.nick = nick;
    }

    @NonNull
    public static ContactAnchorItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactAnchorItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactAnchorItemViewBinding>inflate(inflater, R.layout.contact_anchor_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContactAnchorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false leaves the inflated root detached, with no layout
     * params taken from a parent.
     */
    @NonNull
    public static ContactAnchorItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactAnchorItemViewBinding>inflate(inflater, R.layout.contact_anchor_item_view, null, false, bindingComponent);
    }

    public static ContactAnchorItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactAnchorItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ContactAnchorItemViewBinding) bind(bindingComponent, view, R.layout.contact_anchor_item_view);
    }

}
