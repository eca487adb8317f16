/*
 * Declares the view binding for the gift_rank_tail layout and exposes its two text views as final
 * fields, set once by the constructor. The static inflate overloads create a binding by inflating
 * that layout through DataBindingUtil. The bind overloads wrap a view that was already inflated
 * from it. Every overload that takes no DataBindingComponent falls back to the default component.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class GiftRankTailBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView tailDesc;
    @NonNull
    public final BaseTextView tailText;

    /**
     * A subclass passes in the views it has already resolved from the layout; this constructor
     * only stores them.
     */
    protected GiftRankTailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView tailDesc, BaseTextView tailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tailDesc = tailDesc;
        this.tailText = tailText;
    }

    @NonNull
    public static GiftRankTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. With a null root,
        // nothing is attached.
        return DataBindingUtil.<GiftRankTailBinding>inflate(inflater, R.layout.gift_rank_tail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GiftRankTailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false are passed, so the returned view is detached and gets no layout
        // params from a parent.
        return DataBindingUtil.<GiftRankTailBinding>inflate(inflater, R.layout.gift_rank_tail, null, false, bindingComponent);
    }

    public static GiftRankTailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftRankTailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from gift_rank_tail, because the binding lookup
        // is keyed by that layout id.
        return (GiftRankTailBinding)bind(bindingComponent, view, R.layout.gift_rank_tail);
    }
}
