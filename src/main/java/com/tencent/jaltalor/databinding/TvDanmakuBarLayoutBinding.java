/*
 * Declares the binding for the tv_danmaku_bar_layout layout. It holds the text view and linear
 * layout found in the inflated tree, plus the current TvDanmakuBarViewModel. Static inflate and
 * bind factories go through DataBindingUtil, using its default component when none is given. The
 * subclass supplies setViewModel, which stores the model and schedules a rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TvDanmakuBarViewModel;

public abstract class TvDanmakuBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView danmakuText;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected TvDanmakuBarViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the two views are
     * stored exactly as passed.
     */
    protected TvDanmakuBarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView danmakuText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.danmakuText = danmakuText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable TvDanmakuBarViewModel viewModel);

    @Nullable
    public TvDanmakuBarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TvDanmakuBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvDanmakuBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TvDanmakuBarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.tv_danmaku_bar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TvDanmakuBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvDanmakuBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return (TvDanmakuBarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.tv_danmaku_bar_layout, null, false, bindingComponent);
    }

    public static TvDanmakuBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TvDanmakuBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (TvDanmakuBarLayoutBinding)bind(bindingComponent, view, R.layout.tv_danmaku_bar_layout);
    }
}
