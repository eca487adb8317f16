/*
 * Data-binding class for the gift_banner_module_gift_banner layout. It keeps non-null references
 * to twelve views of the banner, such as the sender icon, nickname, message text, gift icon, light
 * effect and count, plus one bindable GiftBannerViewModel. Instances are made through the static
 * inflate overloads, which build a new view tree, or through bind, which wraps a view already
 * built from this layout. Every path goes through DataBindingUtil with the layout id and falls
 * back to the default binding component when none is given. A concrete subclass finds the views,
 * passes them to the constructor and implements the view-model setter.
 */
package com.tencent.jaltalor.component.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.R;
import com.tencent.jaltalor.component.gift.viewmodel.GiftBannerViewModel;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.component.gift.widget.giftcombo.AnimLightView;
import com.tencent.jaltalor.component.gift.widget.giftcombo.AnimTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GiftBannerModuleGiftBannerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final RelativeLayout giftBanner;
    @NonNull
    public final CustomGifImageView giftIcon;
    @NonNull
    public final AnimLightView giftLightView;
    @NonNull
    public final AnimTextView giftNum;
    @NonNull
    public final RelativeLayout iconLayout;
    @NonNull
    public final ImageView leaf;
    @NonNull
    public final BaseTextView message;
    @NonNull
    public final LinearLayout messageContent;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final BaseTextView nick;
    @NonNull
    public final JaltaLorDraweeView senderIcon;

    @Bindable
    protected GiftBannerViewModel mGiftbannerViewModel;
    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track. The views are
     * looked up by the caller and only stored here.
     */
    protected GiftBannerModuleGiftBannerBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, RelativeLayout content, RelativeLayout giftBanner,
        CustomGifImageView giftIcon, AnimLightView giftLightView, AnimTextView giftNum,
        RelativeLayout iconLayout, ImageView leaf, BaseTextView message,
        LinearLayout messageContent, LinearLayout messageLayout, BaseTextView nick,
        JaltaLorDraweeView senderIcon) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.giftBanner = giftBanner;
        this.giftIcon = giftIcon;
        this.giftLightView = giftLightView;
        this.giftNum = giftNum;
        this.iconLayout = iconLayout;
        this.leaf = leaf;
        this.message = message;
        this.messageContent = messageContent;
        this.messageLayout = messageLayout;
        this.nick = nick;
        this.senderIcon = senderIcon;
    }

    /**
     * A null model is allowed, so bound views must handle having no data.
     */
    public abstract void setGiftbannerViewModel(@Nullable GiftBannerViewModel giftbannerViewModel);

    @Nullable
    public GiftBannerViewModel getGiftbannerViewModel() {
        return mGiftbannerViewModel;
    }

    @NonNull
    public static GiftBannerModuleGiftBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a default was set globally, and a null component
        // is accepted by the next overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftBannerModuleGiftBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters.
        return DataBindingUtil.<GiftBannerModuleGiftBannerBinding>inflate(inflater, R.layout.gift_banner_module_gift_banner, root, attachToRoot, component);
    }
    @NonNull
    public static GiftBannerModuleGiftBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftBannerModuleGiftBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<GiftBannerModuleGiftBannerBinding>inflate(inflater, R.layout.gift_banner_module_gift_banner, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from this layout. Otherwise the binding lookup
     * cannot match the layout id.
     */
    public static GiftBannerModuleGiftBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GiftBannerModuleGiftBannerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The shared bind returns a base ViewDataBinding, so the cast narrows it to this layout's
        // binding type.
        return (GiftBannerModuleGiftBannerBinding)bind(component, view, R.layout.gift_banner_module_gift_banner);
    }
}
