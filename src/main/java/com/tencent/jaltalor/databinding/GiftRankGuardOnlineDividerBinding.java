/*
 * Typed handle for the gift_rank_guard_online_divider layout. Its only exposed view is a
 * FrameLayout root, and it declares no bindable inputs. The inflate overloads create the tree
 * through DataBindingUtil with this layout id, and the bind overloads wrap an existing view. Forms
 * without a component use DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class GiftRankGuardOnlineDividerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout giftRankGuardOnlineDividerRoot;

    /**
     * The subclass passes in the root FrameLayout from its mapped binding array, and the field is
     * fixed from then on.
     */
    protected GiftRankGuardOnlineDividerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout giftRankGuardOnlineDividerRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRankGuardOnlineDividerRoot = giftRankGuardOnlineDividerRoot;
    }

    @NonNull
    public static GiftRankGuardOnlineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardOnlineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree is added to root; otherwise root, if given, only
        // supplies layout params.
        return DataBindingUtil.<GiftRankGuardOnlineDividerBinding>inflate(inflater, R.layout.gift_rank_guard_online_divider, root, attachToRoot, component);
    }

    @NonNull
    public static GiftRankGuardOnlineDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardOnlineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the XML root's layout params wait until the view is attached
        // elsewhere.
        return DataBindingUtil.<GiftRankGuardOnlineDividerBinding>inflate(inflater, R.layout.gift_rank_guard_online_divider, null, false, component);
    }

    public static GiftRankGuardOnlineDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftRankGuardOnlineDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of this divider layout.
        return (GiftRankGuardOnlineDividerBinding)bind(component, view, R.layout.gift_rank_guard_online_divider);
    }
}
