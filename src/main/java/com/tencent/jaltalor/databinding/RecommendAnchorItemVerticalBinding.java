/*
 * Declares the views and bindable variables of the recommend_anchor_item_vertical layout, plus
 * static factories that create its binding. The seven view references are final and set once by
 * the constructor. The three @Bindable variables are read through getters, while subclasses supply
 * the setters and decide how a change triggers a rebind. inflate and bind go through
 * DataBindingUtil, which returns the binding mapped to this layout, and cast the result to this
 * type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog;

public abstract class RecommendAnchorItemVerticalBinding extends ViewDataBinding {
    /**
     * Backing fields written by the subclass setters; protected so a subclass can read them when
     * binding views or handling clicks.
     */
    @Bindable
    protected Boolean mIsPortrait;
    @Bindable
    protected RecommendAnchorViewModel mAnchor;
    @Bindable
    protected RecommendAnchorDialog mDialog;
    /**
     * Views located in the inflated layout and passed in by the subclass constructor; each is
     * fixed for the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView anchorBg;
    @NonNull
    public final android.widget.TextView anchorDesc;
    @NonNull
    public final android.widget.LinearLayout anchorDescLayout;
    @NonNull
    public final android.widget.RelativeLayout anchorFaceLayout;
    @NonNull
    public final android.widget.TextView anchorFollowBlackBg;
    @NonNull
    public final android.widget.TextView anchorName;
    @NonNull
    public final android.widget.TextView anchorTag;

    /**
     * _localFieldCount is the number of observable slots the subclass may register, passed
     * straight to ViewDataBinding.
     */
    protected RecommendAnchorItemVerticalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView anchorBg
        , android.widget.TextView anchorDesc
        , android.widget.LinearLayout anchorDescLayout
        , android.widget.RelativeLayout anchorFaceLayout
        , android.widget.TextView anchorFollowBlackBg
        , android.widget.TextView anchorName
        , android.widget.TextView anchorTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorBg = anchorBg;
        this.anchorDesc = anchorDesc;
        this.anchorDescLayout = anchorDescLayout;
        this.anchorFaceLayout = anchorFaceLayout;
        this.anchorFollowBlackBg = anchorFollowBlackBg;
        this.anchorName = anchorName;
        this.anchorTag = anchorTag;
    }
    public abstract void setIsPortrait(@Nullable Boolean IsPortrait);
    @Nullable
    public Boolean getIsPortrait() {
        return mIsPortrait;
    }
    public abstract void setAnchor(@Nullable RecommendAnchorViewModel Anchor);
    @Nullable
    public RecommendAnchorViewModel getAnchor() {
        return mAnchor;
    }
    public abstract void setDialog(@Nullable RecommendAnchorDialog Dialog);
    @Nullable
    public RecommendAnchorDialog getDialog() {
        return mDialog;
    }
    @NonNull
    public static RecommendAnchorItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters are resolved without a custom
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendAnchorItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. The cast assumes the
        // layout is mapped to this binding class.
        return (RecommendAnchorItemVerticalBinding)DataBindingUtil.inflate(inflater, R.layout.recommend_anchor_item_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendAnchorItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendAnchorItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view has no layout parameters from a container
        // until it is added to one.
        return (RecommendAnchorItemVerticalBinding)DataBindingUtil.inflate(inflater, R.layout.recommend_anchor_item_vertical, null, false, bindingComponent);
    }
    public static RecommendAnchorItemVerticalBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecommendAnchorItemVerticalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding through ViewDataBinding's static bind using this layout's id, then
        // casts it to this type.
        return (RecommendAnchorItemVerticalBinding)bind(bindingComponent, view, R.layout.recommend_anchor_item_vertical);
    }
}
