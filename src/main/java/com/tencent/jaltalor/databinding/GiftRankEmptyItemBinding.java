/*
 * Wraps the gift_rank_empty_item layout, which exposes no views and no variables, so the binding
 * is only a handle on the inflated root. The static factories either inflate that layout, attached
 * or not, or wrap a view already inflated from it, always through DataBindingUtil with that layout
 * id and the default component when none is given.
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

public abstract class GiftRankEmptyItemBinding extends ViewDataBinding {

    /**
     * Takes no views because the layout has none with ids; only the component, root and
     * observed-field count reach ViewDataBinding.
     */
    protected GiftRankEmptyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GiftRankEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false keeps it detached with root's layout
        // params.
        return DataBindingUtil.<GiftRankEmptyItemBinding>inflate(inflater, R.layout.gift_rank_empty_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GiftRankEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false, so the caller must place the returned root in a container.
        return DataBindingUtil.<GiftRankEmptyItemBinding>inflate(inflater, R.layout.gift_rank_empty_item, null, false, bindingComponent);
    }

    public static GiftRankEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftRankEmptyItemBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from gift_rank_empty_item.
        return (GiftRankEmptyItemBinding) bind(bindingComponent, view, R.layout.gift_rank_empty_item);
    }
}
