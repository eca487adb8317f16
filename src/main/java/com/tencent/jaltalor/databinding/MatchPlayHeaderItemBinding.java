/*
 * Declares the view holder for match_play_header_item: two ImageViews plus title and subtitle text
 * views exposed to callers, and a bindable MatchPlayHeaderViewModel. Storing the model and
 * rebinding the views are left to a subclass through the abstract setViewModel, while getViewModel
 * returns the stored reference, null until one is set. The static inflate and bindView overloads
 * that take no DataBindingComponent supply DataBindingUtil's default one and forward to the
 * overload that calls DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class MatchPlayHeaderItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView titleView;
    // variables
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayHeaderViewModel mViewModel;
    /**
     * Declared after the model field but assigned in the constructor like the other views.
     */
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView subtitleView;

    /**
     * Subclasses pass the located views in this order: leftIcon, rightIcon, titleView,
     * subtitleView; localFieldCount sets how many observables they can register.
     */
    protected MatchPlayHeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , com.tencent.jaltalor.component.common.ui.BaseTextView titleView
        , com.tencent.jaltalor.component.common.ui.BaseTextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayHeaderViewModel ViewModel);
    /**
     * May return null: nothing is stored until setViewModel runs.
     */
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MatchPlayHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchPlayHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only sized against
        // it.
        return androidx.databinding.DataBindingUtil.<MatchPlayHeaderItemBinding>inflate(inflater, R.layout.match_play_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MatchPlayHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view is returned unattached.
     */
    @NonNull
    public static MatchPlayHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<MatchPlayHeaderItemBinding>inflate(inflater, R.layout.match_play_header_item, null, false, bindingComponent);
    }
    public static MatchPlayHeaderItemBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view inflated from match_play_header_item; the result is cast to this class.
     */
    public static MatchPlayHeaderItemBinding bindView(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (MatchPlayHeaderItemBinding)bind(bindingComponent, view, R.layout.match_play_header_item);
    }
}
