/*
 * Declares the binding type for the hero_detail_landscape layout: it holds the heroFaceUrl view
 * and the HeroDataDetailViewModel variable, and leaves the setter to a subclass. Each inflate and
 * bind overload passes that layout resource to DataBindingUtil and casts the result to this type,
 * and the overloads without a component argument use DataBindingUtil's default component.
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
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class HeroDetailLandscapeBinding extends ViewDataBinding {

  @NonNull
  public final JaltaLorDraweeView heroFaceUrl;

  /**
   * Written by the subclass's setHeroDetail and returned by getHeroDetail; it stays null until a
   * model is set.
   */
  @Bindable
  protected HeroDataDetailViewModel mHeroDetail;

  /**
   * _localFieldCount is how many observable fields the subclass may register listeners for.
   */
  protected HeroDetailLandscapeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView heroFaceUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroFaceUrl = heroFaceUrl;
  }

  public abstract void setHeroDetail(@Nullable HeroDataDetailViewModel HeroDetail);

  @Nullable
  public HeroDataDetailViewModel getHeroDetail() {
    return mHeroDetail;
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or only use it as their
   * parent.
   */
  @NonNull
  public static HeroDetailLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeroDetailLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HeroDetailLandscapeBinding)DataBindingUtil.inflate(inflater, R.layout.hero_detail_landscape, root, attachToRoot, component);
  }
  @NonNull
  public static HeroDetailLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeroDetailLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated views belong to no parent, so the
    // caller must add the returned root itself.
    return (HeroDetailLandscapeBinding)DataBindingUtil.inflate(inflater, R.layout.hero_detail_landscape, null, false, component);
  }
  public static HeroDetailLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static HeroDetailLandscapeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast expects a view that was inflated from hero_detail_landscape.
    return (HeroDetailLandscapeBinding)bind(component, view, R.layout.hero_detail_landscape);
  }
}
