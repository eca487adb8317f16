/*
 * Holds typed references to the four views of the msg_tip_layout layout: a JaltaLorDraweeView, a
 * MarqueeTextView, a BaseTextView and the root RelativeLayout. Static inflate and bind overloads
 * pass the layout id to DataBindingUtil, which returns a concrete subclass whose constructor fills
 * the final fields once. Callers read the fields and set content themselves, since no bindable
 * variable is declared.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.textview.MarqueeTextView;

/**
 * Abstract base; the concrete subclass decides how the views are found and what a rebind does.
 */
public abstract class MsgTipLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BaseTextView msgBtn;

    @NonNull
    public final MarqueeTextView msgContent;

    @NonNull
    public final JaltaLorDraweeView msgIcon;

    @NonNull
    public final RelativeLayout msgRootLayout;

    /**
     * Stores each view unchanged; _localFieldCount is forwarded so ViewDataBinding knows how many
     * observable fields to track.
     */
    protected MsgTipLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BaseTextView msgBtn, MarqueeTextView msgContent, JaltaLorDraweeView msgIcon
        , RelativeLayout msgRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgBtn = msgBtn;
        this.msgContent = msgContent;
        this.msgIcon = msgIcon;
        this.msgRootLayout = msgRootLayout;
    }

    @NonNull
    public static MsgTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // view itself.
        return (MsgTipLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_tip_layout,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root has no parent layout parameters until it is
        // added to a ViewGroup.
        return (MsgTipLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_tip_layout,
                null, false, bindingComponent);
    }
    public static MsgTipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MsgTipLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from msg_tip_layout; the result is cast to this type.
        return (MsgTipLayoutBinding)bind(bindingComponent, view, R.layout.msg_tip_layout);
    }
}
