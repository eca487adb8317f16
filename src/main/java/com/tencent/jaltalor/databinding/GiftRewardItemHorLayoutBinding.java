/*
 * Declares the typed handle for the horizontal gift reward item layout: eight public view fields
 * that the constructor fills once, plus static factories. The factories either inflate the layout
 * or attach to a view that already exists. Every inflate overload ends in DataBindingUtil.inflate
 * with the same layout id, and both bind overloads end in ViewDataBinding's bind with that id.
 * GiftRewardItemHorLayoutBindingImpl extends this class and supplies the views from the inflated
 * tree.
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public abstract class GiftRewardItemHorLayoutBinding extends androidx.databinding.ViewDataBinding {

    protected GiftRewardItemHorLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView giftRewardItemDesc, android.widget.LinearLayout giftRewardItemDescLayout, com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView giftRewardItemIcon
        , android.widget.FrameLayout giftRewardItemLayout, com.tencent.jaltalor.component.common.ui.BaseTextView giftRewardItemName, android.widget.LinearLayout giftRewardItemNameLayout
        , android.widget.LinearLayout giftRewardItemRoot, com.tencent.jaltalor.component.common.ui.BaseTextView giftRewardItemTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRewardItemDesc = giftRewardItemDesc;
        this.giftRewardItemDescLayout = giftRewardItemDescLayout;
        this.giftRewardItemIcon = giftRewardItemIcon;
        this.giftRewardItemLayout = giftRewardItemLayout;
        this.giftRewardItemName = giftRewardItemName;
        this.giftRewardItemNameLayout = giftRewardItemNameLayout;
        this.giftRewardItemRoot = giftRewardItemRoot;
        this.giftRewardItemTag = giftRewardItemTag;
    }
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView giftRewardItemDesc;
    @NonNull
    public final android.widget.LinearLayout giftRewardItemDescLayout;
    @NonNull
    public final com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView giftRewardItemIcon;
    @NonNull
    public final android.widget.FrameLayout giftRewardItemLayout;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView giftRewardItemName;
    @NonNull
    public final android.widget.LinearLayout giftRewardItemNameLayout;
    @NonNull
    public final android.widget.LinearLayout giftRewardItemRoot;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView giftRewardItemTag;
    @NonNull
    public static GiftRewardItemHorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftRewardItemHorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<GiftRewardItemHorLayoutBinding>inflate(inflater, R.layout.gift_reward_item_hor_layout, root, attachToRoot, component);
    }
    @NonNull
    public static GiftRewardItemHorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftRewardItemHorLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passing null and false here means the returned root is detached and its caller must add
        // it to a parent.
        return androidx.databinding.DataBindingUtil.<GiftRewardItemHorLayoutBinding>inflate(inflater, R.layout.gift_reward_item_hor_layout, null, false, component);
    }
    public static GiftRewardItemHorLayoutBinding bind(@NonNull android.view.View view) {
        // view must be the root of this layout, since the binding is looked up by this layout's
        // id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GiftRewardItemHorLayoutBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes that the binding produced for this layout id is of this type.
        return (GiftRewardItemHorLayoutBinding)bind(component, view, R.layout.gift_reward_item_hor_layout);
    }
}
