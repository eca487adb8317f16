/*
 * Wraps the gift_rank_guard_end layout, which exposes no views but one bindable Integer, count.
 * The setter is abstract, so storing the value and scheduling a rebind belong to the subclass,
 * while this class holds the field and returns it from the getter. Static factories inflate the
 * layout or wrap an existing view through DataBindingUtil, using the default component when none
 * is given.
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

import com.tencent.jaltalor.R;

public abstract class GiftRankGuardEndBinding extends ViewDataBinding {
    /**
     * Null until setCount is first called.
     */
    @Bindable
    protected Integer mCount;

    /**
     * No views are passed because the layout has none with ids.
     */
    protected GiftRankGuardEndBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must write mCount, since getCount returns only that field.
     */
    public abstract void setCount(@Nullable Integer count);
    @Nullable
    public Integer getCount() {
        return mCount;
    }

    @NonNull
    public static GiftRankGuardEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false leaves it detached with root's layout
        // params.
        return DataBindingUtil.<GiftRankGuardEndBinding>inflate(inflater, R.layout.gift_rank_guard_end, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GiftRankGuardEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardEndBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false, so the caller must attach the returned view.
        return DataBindingUtil.<GiftRankGuardEndBinding>inflate(inflater, R.layout.gift_rank_guard_end, null, false, bindingComponent);
    }

    public static GiftRankGuardEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftRankGuardEndBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from gift_rank_guard_end.
        return (GiftRankGuardEndBinding) bind(bindingComponent, view, R.layout.gift_rank_guard_end);
    }
}
