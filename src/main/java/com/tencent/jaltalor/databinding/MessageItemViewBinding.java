/*
 * Declares the typed binding for one message item view. It exposes the content, time and title
 * text views and the picture view as fields, holds the MessageItemViewModel variable and provides
 * static factories. Each inflate overload routes to DataBindingUtil with message_item_view, and
 * the default binding component is supplied when none is passed. bind wraps a view already
 * inflated from that layout, and the subclass implements setMessageItem and decides what each view
 * shows.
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

import com.tencent.jaltalor.presentation.viewmodels.personal.MessageItemViewModel;

public abstract class MessageItemViewBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView messageContent;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView messagePic;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView messageTime;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView messageTitle;

    /**
     * Holds the model last passed to setMessageItem, which may be null; the subclass reads it on
     * each rebind.
     */
    @Bindable
    protected MessageItemViewModel mMessageItem;

    protected MessageItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView messageContent
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView messagePic
        , com.tencent.jaltalor.component.common.ui.BaseTextView messageTime
        , com.tencent.jaltalor.component.common.ui.BaseTextView messageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageContent = messageContent;
        this.messagePic = messagePic;
        this.messageTime = messageTime;
        this.messageTitle = messageTitle;
    }

    /**
     * A null model is accepted; the subclass then binds defaults, namely null texts, a hidden
     * picture, the un_selected icon and a visible accept view.
     */
    public abstract void setMessageItem(@Nullable MessageItemViewModel messageItem);

    @Nullable
    public MessageItemViewModel getMessageItem() {
        return mMessageItem;
    }

    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageItemViewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.message_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the item root is returned unattached and the
        // layout params of its root are not applied.
        return DataBindingUtil.<MessageItemViewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.message_item_view, null, false, bindingComponent);
    }
    public static MessageItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from message_item_view; for a view bound to another
        // layout the cast fails.
        return (MessageItemViewBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.message_item_view);
    }
}
