/*
 * Abstract binding for the gift_broadcast_view layout, which holds its giftArrow ImageView. Its
 * static factories either inflate the layout or attach to a view that already exists, and each one
 * hands the work to DataBindingUtil. When no component is given, the overloads fill in the default
 * DataBindingComponent.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class GiftBroadcastViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftArrow;
    /**
     * The subclass passes in the giftArrow it found. The local field count says how many
     * observables the subclass can watch.
     */
    protected GiftBroadcastViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView giftArrow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftArrow = giftArrow;
    }

    @NonNull
    public static GiftBroadcastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftBroadcastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftBroadcastViewBinding>inflate(inflater, R.layout.gift_broadcast_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftBroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftBroadcastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftBroadcastViewBinding>inflate(inflater, R.layout.gift_broadcast_view, null, false, bindingComponent);
    }
    public static GiftBroadcastViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Relies on the view having been inflated from gift_broadcast_view, because the layout id is
     * what tells DataBindingUtil which binding to build.
     */
    public static GiftBroadcastViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GiftBroadcastViewBinding)bind(bindingComponent, view, R.layout.gift_broadcast_view);
    }
}
