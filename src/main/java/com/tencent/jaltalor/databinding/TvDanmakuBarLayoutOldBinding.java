/*
 * Declares the binding type for tv_danmaku_bar_layout_old, with the same members as the
 * tv_danmaku_bar_layout_new binding: two id-bearing views, a bindable TVDanmakuBarViewModel slot,
 * and static inflate and bind factories. Each factory passes this layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind, which builds a concrete subclass and fills the
 * protected constructor. The model is then supplied through the abstract setTvDanmakku, which a
 * subclass must implement.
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

public abstract class TvDanmakuBarLayoutOldBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView tvDanmakuBody;
    @NonNull
    public final LinearLayout tvDanmakuContent;
    /**
     * Holds the model for subclass use. It is null until the setter runs, and getTvDanmakku
     * returns it unchanged.
     */
    @Bindable
    protected TVDanmakuBarViewModel mTvDanmakku;
    protected TvDanmakuBarLayoutOldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BaseTextView tvDanmakuBody, LinearLayout tvDanmakuContent
    ) {
        // _localFieldCount reserves the observable slots the subclass registers against.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDanmakuBody = tvDanmakuBody;
        this.tvDanmakuContent = tvDanmakuContent;
    }
    /**
     * A subclass implements this to store the model and schedule a rebind; nothing here defines
     * how null is handled.
     */
    public abstract void setTvDanmakku(@Nullable TVDanmakuBarViewModel TvDanmakku);
    @Nullable
    public TVDanmakuBarViewModel getTvDanmakku() {
        return mTvDanmakku;
    }
    @NonNull
    public static TvDanmakuBarLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvDanmakuBarLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root. Otherwise root, if given, only supplies layout
        // params.
        return DataBindingUtil.<TvDanmakuBarLayoutOldBinding>inflate(inflater, com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_old, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvDanmakuBarLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvDanmakuBarLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so getRoot() must be added to a container by the
        // caller.
        return DataBindingUtil.<TvDanmakuBarLayoutOldBinding>inflate(inflater, com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_old, null, false, bindingComponent);
    }
    public static TvDanmakuBarLayoutOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TvDanmakuBarLayoutOldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a tv_danmaku_bar_layout_old layout for this cast to hold.
        return (TvDanmakuBarLayoutOldBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.tv_danmaku_bar_layout_old);
    }
}
