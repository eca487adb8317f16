/*
 * Declares five views of the recommend_anchor_item_horizontal layout plus two nullable variables,
 * an anchor view model and the dialog hosting the item. Static factories inflate or bind that
 * layout. Every inflate overload supplies DataBindingUtil.getDefaultComponent() when no component
 * is given, and ends in DataBindingUtil.inflate. Both bind overloads end in ViewDataBinding's bind
 * with the same layout id. A subclass implements both setters and finds the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog;

public abstract class RecommendAnchorItemHorizontalBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView anchorBg;
    @NonNull
    public final RelativeLayout anchorFaceLayout;
    @NonNull
    public final TextView anchorFollow;
    @NonNull
    public final TextView anchorName;
    @NonNull
    public final TextView anchorTag;

    // variables
    @Bindable
    protected RecommendAnchorViewModel mAnchor;
    @Bindable
    protected RecommendAnchorDialog mDialog;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive in
     * background, face layout, follow, name, tag order.
     */
    protected RecommendAnchorItemHorizontalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView anchorBg, RelativeLayout anchorFaceLayout, TextView anchorFollow, TextView anchorName,
        TextView anchorTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorBg = anchorBg;
        this.anchorFaceLayout = anchorFaceLayout;
        this.anchorFollow = anchorFollow;
        this.anchorName = anchorName;
        this.anchorTag = anchorTag;
    }

    /**
     * Implementations must store mAnchor and schedule a rebind so the item's views reflect the new
     * anchor.
     */
    public abstract void setAnchor(@Nullable RecommendAnchorViewModel Anchor);

    @Nullable
    public RecommendAnchorViewModel getAnchor() {
        // Returns the last anchor given to setAnchor, or null before the first call.
        return mAnchor;
    }

    /**
     * Implementations must store mDialog; the two setters are independent and may be called in
     * either order.
     */
    public abstract void setDialog(@Nullable RecommendAnchorDialog Dialog);

    @Nullable
    public RecommendAnchorDialog getDialog() {
        // Returns the last dialog given to setDialog, or null before the first call.
        return mDialog;
    }

    @NonNull
    public static RecommendAnchorItemHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendAnchorItemHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root, which then must be non-null.
        return DataBindingUtil.<RecommendAnchorItemHorizontalBinding>inflate(inflater, R.layout.recommend_anchor_item_horizontal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendAnchorItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendAnchorItemHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root view
        // itself.
        return DataBindingUtil.<RecommendAnchorItemHorizontalBinding>inflate(inflater, R.layout.recommend_anchor_item_horizontal, null, false, bindingComponent);
    }
    public static RecommendAnchorItemHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecommendAnchorItemHorizontalBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a recommend_anchor_item_horizontal layout; the cast narrows
        // the base type that bind returns.
        return (RecommendAnchorItemHorizontalBinding)bind(bindingComponent, view, R.layout.recommend_anchor_item_horizontal);
    }
}
