/*
 * Declares the binding type for rank_index_message_layout, which exposes its container and its
 * vertical pager as public final views. Every static factory casts the result of a DataBindingUtil
 * call. Overloads without a component use the default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.viewpager.NonSlideVerticalViewPager;

public abstract class RankIndexMessageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final NonSlideVerticalViewPager rankPager;
    @NonNull
    public final LinearLayout container;
    /**
     * The zero-variable subclass passes the views it found into this constructor; the views are
     * fixed for the binding's life.
     */
    protected RankIndexMessageLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout container, NonSlideVerticalViewPager rankPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rankPager = rankPager;
    }
    @NonNull
    public static RankIndexMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankIndexMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only
        // when it is false.
        return (RankIndexMessageLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.rank_index_message_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RankIndexMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankIndexMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the layout parameters of the root view are not resolved
        // against any container.
        return (RankIndexMessageLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.rank_index_message_layout, null, false, component);
    }
    public static RankIndexMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankIndexMessageLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (RankIndexMessageLayoutBinding)bind(component, view, R.layout.rank_index_message_layout);
    }
}
