/*
 * Declares the views and factory methods for the user card item layout. inflate builds that layout
 * through DataBindingUtil, and bind attaches to a view already inflated from it. Every path casts
 * the result to this type, which is then the generated binding for user_card_item_layout.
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

/**
 * Holds three views that are assigned once in the constructor and stay final. localFieldCount is
 * passed straight to ViewDataBinding.
 */
public abstract class UserCardItemLayoutBinding extends ViewDataBinding {

    protected UserCardItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.tencent.jaltalor.component.common.ui.BaseTextView itemFlag
            , android.widget.LinearLayout itemIconLayout
            , com.tencent.jaltalor.component.common.ui.BaseTextView itemTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemFlag = itemFlag;
        this.itemIconLayout = itemIconLayout;
        this.itemTitle = itemTitle;
    }

    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView itemFlag;

    @NonNull
    public final android.widget.LinearLayout itemIconLayout;

    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView itemTitle;

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static UserCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        return (UserCardItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.user_card_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * parent itself.
     */
    @NonNull
    public static UserCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UserCardItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.user_card_item_layout, null, false, bindingComponent);
    }

    public static UserCardItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of user_card_item_layout, or the cast of the binding returned for
     * it can fail.
     */
    public static UserCardItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UserCardItemLayoutBinding)bind(bindingComponent, view, R.layout.user_card_item_layout);
    }
}
