/*
 * Abstract binding for the league_detail_title_view layout. It holds final references to a title
 * text view, an arrow ImageView and the enclosing LinearLayout, and declares no bindable variable.
 * The static inflate overloads inflate the layout through DataBindingUtil, and bind wraps an
 * already inflated root view. The overloads without a DataBindingComponent use DataBindingUtil's
 * default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class LeagueDetailTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView detailTitle;
    @NonNull
    public final ImageView detailTitleArrow;
    @NonNull
    public final LinearLayout qgcDetailTitleLayout;
    /**
     * Only stores the three views; _localFieldCount goes to ViewDataBinding, and the views must be
     * passed in this parameter order.
     */
    protected LeagueDetailTitleViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BaseTextView detailTitle
        , ImageView detailTitleArrow
        , LinearLayout qgcDetailTitleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTitle = detailTitle;
        this.detailTitleArrow = detailTitleArrow;
        this.qgcDetailTitleLayout = qgcDetailTitleLayout;
    }

    @NonNull
    public static LeagueDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LeagueDetailTitleViewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_detail_title_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeagueDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LeagueDetailTitleViewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_detail_title_view, null, false, bindingComponent);
    }
    public static LeagueDetailTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of league_detail_title_view, because that layout id picks the
     * binding that the result is cast to.
     */
    public static LeagueDetailTitleViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LeagueDetailTitleViewBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.league_detail_title_view);
    }
}
