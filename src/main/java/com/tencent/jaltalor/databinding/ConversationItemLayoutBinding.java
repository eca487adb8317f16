/*
 * Declares the binding for the conversation item layout. It exposes the title, time, battle
 * button, two battle containers, a divider and the message picture as fields, and holds one
 * bindable ConversationItemViewModel variable. The model is read through getConversationItem and
 * set through the abstract setConversationItem, which a concrete subclass must provide. The static
 * inflate and bind methods create or attach this binding for R.layout.conversation_item_layout.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.personal.ConversationItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ConversationItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView conversationBattleBtn;
    @NonNull
    public final LinearLayout conversationBattleChatAsset;
    @NonNull
    public final View conversationBattleDivider;
    @NonNull
    public final LinearLayout conversationBattleMsgAsset;
    @NonNull
    public final BaseTextView conversationTime;
    @NonNull
    public final BaseTextView conversationTitle;
    @NonNull
    public final JaltaLorDraweeView messagePic;

    /**
     * The subclass supplies _localFieldCount and the view references, and this constructor only
     * stores the views in the public final fields.
     */
    protected ConversationItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView conversationBattleBtn, LinearLayout conversationBattleChatAsset, View conversationBattleDivider, LinearLayout conversationBattleMsgAsset, BaseTextView conversationTime, BaseTextView conversationTitle, JaltaLorDraweeView messagePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationBattleBtn = conversationBattleBtn;
        this.conversationBattleChatAsset = conversationBattleChatAsset;
        this.conversationBattleDivider = conversationBattleDivider;
        this.conversationBattleMsgAsset = conversationBattleMsgAsset;
        this.conversationTime = conversationTime;
        this.conversationTitle = conversationTitle;
        this.messagePic = messagePic;
    }

    /**
     * Returns the stored field as is, so the result is null when no model has been assigned.
     */
    @Nullable
    public ConversationItemViewModel getConversationItem() {
        return mConversationItem;
    }

    public abstract void setConversationItem(@Nullable ConversationItemViewModel conversationItem);

    @NonNull
    public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The caller's root and attachToRoot are passed through, so a given parent supplies layout
     * params, and the view is added to that parent only when attachToRoot is true.
     */
    @NonNull
    public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConversationItemLayoutBinding>inflate(inflater, R.layout.conversation_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated view detached from any
        // hierarchy.
        return DataBindingUtil.<ConversationItemLayoutBinding>inflate(inflater, R.layout.conversation_item_layout, null, false, bindingComponent);
    }

    public static ConversationItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from conversation_item_layout; the cast fails if the binding found
     * for it is of another type.
     */
    public static ConversationItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ConversationItemLayoutBinding) bind(bindingComponent, view, R.layout.conversation_item_layout);
    }

    /**
     * The field is protected so the subclass's setter can store the model, and getConversationItem
     * reads it directly.
     */
    @Bindable
    protected ConversationItemViewModel mConversationItem;

}
