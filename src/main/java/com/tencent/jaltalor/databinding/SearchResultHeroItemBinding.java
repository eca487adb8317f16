/*
 * Declares the abstract binding for the search_result_hero_item layout. It holds seven view
 * references and the SearchHeroViewModel variable, and a subclass supplies the concrete setter and
 * the binding logic. The inflate and bind helpers resolve through DataBindingUtil, using either
 * the default component or a given one. The constructor receives views that are already looked up
 * and only stores them.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchHeroViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class SearchResultHeroItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout heroContentLayout;
    @NonNull
    public final BaseTextView heroContentLive;
    @NonNull
    public final BaseTextView heroContentTips;
    @NonNull
    public final BaseTextView heroContentVod;
    @NonNull
    public final JaltaLorDraweeView heroIcon;
    @NonNull
    public final BaseTextView heroSee;
    @NonNull
    public final RelativeLayout root;
    @Bindable
    protected SearchHeroViewModel mHeroItem;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The views arrive from the subclass's mapped bindings array.
     */
    protected SearchResultHeroItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout heroContentLayout
        , BaseTextView heroContentLive
        , BaseTextView heroContentTips
        , BaseTextView heroContentVod
        , JaltaLorDraweeView heroIcon
        , BaseTextView heroSee
        , RelativeLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroContentLayout = heroContentLayout;
        this.heroContentLive = heroContentLive;
        this.heroContentTips = heroContentTips;
        this.heroContentVod = heroContentVod;
        this.heroIcon = heroIcon;
        this.heroSee = heroSee;
        this.root = root;
    }
    /**
     * Implemented by the generated subclass, which stores the model and schedules a rebind.
     */
    public abstract void setHeroItem(@Nullable SearchHeroViewModel HeroItem);
    @Nullable
    public SearchHeroViewModel getHeroItem() {
        return mHeroItem;
    }
    @NonNull
    public static SearchResultHeroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultHeroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchResultHeroItemBinding>inflate(inflater, R.layout.search_result_hero_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchResultHeroItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultHeroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return DataBindingUtil.<SearchResultHeroItemBinding>inflate(inflater, R.layout.search_result_hero_item, null, false, bindingComponent);
    }
    public static SearchResultHeroItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchResultHeroItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil check that the view was inflated from this layout
        // before it builds the binding.
        return (SearchResultHeroItemBinding)bind(bindingComponent, view, R.layout.search_result_hero_item);
    }
}
