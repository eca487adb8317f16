/*
 * Declares the typed binding for the message detail layout. It exposes the content text view as a
 * field, holds the MessageDetailViewModel variable and provides static factories. Every inflate
 * overload ends in DataBindingUtil with the message_detail_layout resource, and the default
 * binding component is filled in when none is given. bind wraps a view already inflated from that
 * layout, and the subclass supplies setMessageDetail along with the rebinding logic.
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

import com.tencent.jaltalor.presentation.viewmodels.personal.MessageDetailViewModel;
import com.tencent.jaltalor.presentation.widget.textview.HackyTextView;

public abstract class MessageDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final HackyTextView messageDetailContent;

    /**
     * Holds the model last passed to setMessageDetail, which may be null; getMessageDetail returns
     * it unchanged.
     */
    @Bindable
    protected MessageDetailViewModel mMessageDetail;

    protected MessageDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HackyTextView messageDetailContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageDetailContent = messageDetailContent;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind; a null model is
     * allowed and leaves all three texts null.
     */
    public abstract void setMessageDetail(@Nullable MessageDetailViewModel messageDetail);

    @Nullable
    public MessageDetailViewModel getMessageDetail() {
        return mMessageDetail;
    }

    @NonNull
    public static MessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageDetailLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.message_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the root comes back unattached and the
        // layout params of the layout's root are not applied.
        return DataBindingUtil.<MessageDetailLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.message_detail_layout, null, false, bindingComponent);
    }
    public static MessageDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from message_detail_layout, because the library
        // chooses the binding class by that layout id.
        return (MessageDetailLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.message_detail_layout);
    }
}
