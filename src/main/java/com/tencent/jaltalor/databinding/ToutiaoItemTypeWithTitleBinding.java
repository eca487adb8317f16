/*
 * Declares the binding type for the toutiao_item_type_with_title layout. It exposes that layout's
 * five id-bearing views as final fields and offers static inflate and bind factories. Each factory
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, which creates the
 * concrete subclass and hands the views into the protected constructor. Overloads that take no
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(), which is null unless one was
 * set.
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

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ToutiaoItemTypeWithTitleBinding extends ViewDataBinding {
    @NonNull
    public final DraweeTextView content;
    @NonNull
    public final JaltaLorDraweeView giftImg;
    @NonNull
    public final JaltaLorDraweeView senderImage;
    @NonNull
    public final BaseTextView senderTime;
    @NonNull
    public final DraweeTextView title;
    /**
     * Each view reference is assigned once here. _localFieldCount tells the base class how many
     * observable slots to reserve.
     */
    protected ToutiaoItemTypeWithTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , DraweeTextView content, JaltaLorDraweeView giftImg, JaltaLorDraweeView senderImage
        , BaseTextView senderTime, DraweeTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.giftImg = giftImg;
        this.senderImage = senderImage;
        this.senderTime = senderTime;
        this.title = title;
    }
    @NonNull
    public static ToutiaoItemTypeWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToutiaoItemTypeWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. A non-null root with
        // attachToRoot false only supplies layout params for the inflated root.
        return DataBindingUtil.<ToutiaoItemTypeWithTitleBinding>inflate(inflater, com.tencent.jaltalor.R.layout.toutiao_item_type_with_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToutiaoItemTypeWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToutiaoItemTypeWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so the caller must add getRoot() to a container
        // itself.
        return DataBindingUtil.<ToutiaoItemTypeWithTitleBinding>inflate(inflater, com.tencent.jaltalor.R.layout.toutiao_item_type_with_title, null, false, bindingComponent);
    }
    public static ToutiaoItemTypeWithTitleBinding bind(@NonNull View view) {
        // Delegates with the global default component, so a binding adapter that needs a specific
        // component is not found unless it was set as the default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToutiaoItemTypeWithTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a toutiao_item_type_with_title layout; the cast assumes the
        // binding built for that layout is of this type.
        return (ToutiaoItemTypeWithTitleBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.toutiao_item_type_with_title);
    }
}
