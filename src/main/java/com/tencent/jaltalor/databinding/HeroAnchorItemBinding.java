/*
 * Declares the view fields and bindable variables for the hero_anchor_item layout: four views
 * reached by name, an anchor view model and a HeroAnchorsView, whose setters are left to a
 * subclass that updates the views. The static inflate and bind methods build an instance through
 * DataBindingUtil, using the default binding component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView;

public abstract class HeroAnchorItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView anchorDesc;

  @NonNull
  public final JaltaLorDraweeView anchorFace;

  @NonNull
  public final TextView anchorFollowWhiteBg;

  @NonNull
  public final TextView anchorNick;

  /**
   * getAnchor returns this field as it stands; the subclass setter is what fills it, so it is null
   * before any set.
   */
  @Bindable
  protected RecommendAnchorViewModel mAnchor;

  @Bindable
  protected HeroAnchorsView mHeroAnchorView;

  protected HeroAnchorItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView anchorDesc, JaltaLorDraweeView anchorFace,
      TextView anchorFollowWhiteBg, TextView anchorNick) {
    // _localFieldCount is passed to the base class unchanged and the four views are stored exactly
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorDesc = anchorDesc;
    this.anchorFace = anchorFace;
    this.anchorFollowWhiteBg = anchorFollowWhiteBg;
    this.anchorNick = anchorNick;
  }

  public abstract void setAnchor(@Nullable RecommendAnchorViewModel anchor);

  @Nullable
  public RecommendAnchorViewModel getAnchor() {
    return mAnchor;
  }

  public abstract void setHeroAnchorView(@Nullable HeroAnchorsView heroAnchorView);

  @Nullable
  public HeroAnchorsView getHeroAnchorView() {
    return mHeroAnchorView;
  }

  @NonNull
  public static HeroAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fall back to DataBindingUtil.getDefaultComponent(); attachToRoot
    // decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeroAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HeroAnchorItemBinding>inflate(inflater, R.layout.hero_anchor_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HeroAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeroAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<HeroAnchorItemBinding>inflate(inflater, R.layout.hero_anchor_item, null, false, bindingComponent);
  }
  public static HeroAnchorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static HeroAnchorItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view; the cast assumes that view was inflated from
    // hero_anchor_item.
    return (HeroAnchorItemBinding)bind(bindingComponent, view, R.layout.hero_anchor_item);
  }
}
