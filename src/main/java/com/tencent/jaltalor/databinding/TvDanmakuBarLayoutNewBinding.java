/*
 * Declares the binding type for tv_danmaku_bar_layout_new. It holds two id-bearing views as final
 * fields, a bindable TVDanmakuBarViewModel slot, and static inflate and bind factories. The
 * factories go through DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, which
 * builds the concrete subclass. Callers then supply the model through setTvDanmakku; that setter,
 * implemented in the subclass, decides which views refresh.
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

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TVDanmakuBarViewModel;

public abstract class TvDanmakuBarLayoutNewBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView tvDanmakuBody;
    @NonNull
    public final LinearLayout tvDanmakuContent;
    /**
     * Written only by the subclass setter and read back unchanged by getTvDanmakku. It stays null
     * until a model is set.
     */
    @Bindable
    protected TVDanmakuBarViewModel mTvDanmakku;
    protected TvDanmakuBarLayoutNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BaseTextView tvDanmakuBody, LinearLayout tvDanmakuContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDanmakuBody = tvDanmakuBody;
        this.tvDanmakuContent = tvDanmakuContent;
    }
    /**
     * The implementation stores the model and schedules a rebind. Null is accepted and leaves
     * every value taken from the model empty.
     */
    public abstract void setTvDanmakku(@Nullable TVDanmakuBarViewModel TvDanmakku);
    @Nullable
    public TVDanmakuBarViewModel getTvDanmakku() {
        return mTvDanmakku;
    }
    @NonNull
    public static TvDanmakuBarLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvDanmakuBarLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root. Otherwise root, if given, only supplies layout
        // params.
        return DataBindingUtil.<TvDanmakuBarLayoutNewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvDanmakuBarLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvDanmakuBarLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, so the caller must add getRoot() to a container.
        return DataBindingUtil.<TvDanmakuBarLayoutNewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_new, null, false, bindingComponent);
    }
    public static TvDanmakuBarLayoutNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TvDanmakuBarLayoutNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a tv_danmaku_bar_layout_new layout, or the binding found will
        // not match this cast.
        return (TvDanmakuBarLayoutNewBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_new);
    }
}
