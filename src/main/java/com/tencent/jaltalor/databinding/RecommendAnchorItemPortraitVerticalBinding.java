/*
 * Declares the abstract binding for the portrait vertical recommended-anchor item. It holds the
 * layout's seven id views as public final fields and the three bindable variables, isPortrait,
 * anchor and dialog, with getters for each. Concrete subclasses supply the setters and the binding
 * logic. The static inflate and bind methods create or attach an instance for the
 * recommend_anchor_item_portrait_vertical layout through DataBindingUtil.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class RecommendAnchorItemPortraitVerticalBinding extends ViewDataBinding {
    /**
     * The views below are filled once by the constructor, from the view array the subclass
     * resolves, and never change afterwards.
     */
    @NonNull
    public final ImageView anchorBg;
    @NonNull
    public final TextView anchorDesc;
    @NonNull
    public final LinearLayout anchorDescLayout;
    @NonNull
    public final RelativeLayout anchorFaceLayout;
    @NonNull
    public final TextView anchorFollowWhiteBg;
    @NonNull
    public final TextView anchorName;
    @NonNull
    public final TextView anchorTag;
    /**
     * Bindable variables are written by the subclass setters and read by the getters; each may be
     * null.
     */
    @Bindable
    protected Boolean mIsPortrait;

    @Bindable
    protected RecommendAnchorViewModel mAnchor;

    @Bindable
    protected RecommendAnchorDialog mDialog;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * may register.
     */
    protected RecommendAnchorItemPortraitVerticalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView anchorBg, TextView anchorDesc, LinearLayout anchorDescLayout
        , RelativeLayout anchorFaceLayout, TextView anchorFollowWhiteBg, TextView anchorName
        , TextView anchorTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorBg = anchorBg;
        this.anchorDesc = anchorDesc;
        this.anchorDescLayout = anchorDescLayout;
        this.anchorFaceLayout = anchorFaceLayout;
        this.anchorFollowWhiteBg = anchorFollowWhiteBg;
        this.anchorName = anchorName;
        this.anchorTag = anchorTag;
    }
    /**
     * Setters are abstract so that each implementation can mark its own dirty bits and request a
     * rebind.
     */
    public abstract void setIsPortrait(@Nullable Boolean isPortrait);
    @Nullable
    public Boolean getIsPortrait() {
        return mIsPortrait;
    }

    public abstract void setAnchor(@Nullable RecommendAnchorViewModel anchor);
    @Nullable
    public RecommendAnchorViewModel getAnchor() {
        return mAnchor;
    }

    public abstract void setDialog(@Nullable RecommendAnchorDialog dialog);
    @Nullable
    public RecommendAnchorDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static RecommendAnchorItemPortraitVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendAnchorItemPortraitVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both inflate paths go through DataBindingUtil with the same layout id, so the returned
        // type depends on that layout's binding class.
        return DataBindingUtil.<RecommendAnchorItemPortraitVerticalBinding>inflate(inflater, R.layout.recommend_anchor_item_portrait_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendAnchorItemPortraitVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendAnchorItemPortraitVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecommendAnchorItemPortraitVerticalBinding>inflate(inflater, R.layout.recommend_anchor_item_portrait_vertical, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; it must be the root of the
     * recommend_anchor_item_portrait_vertical layout for the cast to succeed.
     */
    public static RecommendAnchorItemPortraitVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecommendAnchorItemPortraitVerticalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the layout id resolving to a subclass of this binding.
        return (RecommendAnchorItemPortraitVerticalBinding)bind(bindingComponent, view, R.layout.recommend_anchor_item_portrait_vertical);
    }
}
