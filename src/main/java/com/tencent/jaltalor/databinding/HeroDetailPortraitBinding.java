/*
 * Declares the binding type for the hero_detail_portrait layout, holding the heroFaceUrl view plus
 * two variables: a nullable smallScreen Boolean and the HeroDataDetailViewModel, whose setters a
 * subclass supplies. Each inflate and bind overload passes R.layout.hero_detail_portrait to
 * DataBindingUtil and casts the result to this type, and those without a component argument use
 * DataBindingUtil's default component.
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

public abstract class HeroDetailPortraitBinding extends ViewDataBinding {

  @NonNull
  public final JaltaLorDraweeView heroFaceUrl;

  /**
   * A boxed Boolean, so it can be null until setSmallScreen runs; getSmallScreen returns it as
   * stored.
   */
  @Bindable
  protected Boolean mSmallScreen;

  /**
   * Written by the subclass's setHeroDetail; null until a model is set.
   */
  @Bindable
  protected HeroDataDetailViewModel mHeroDetail;

  /**
   * _localFieldCount is the number of observable-field listener slots the subclass may register.
   */
  protected HeroDetailPortraitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView heroFaceUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroFaceUrl = heroFaceUrl;
  }

  public abstract void setSmallScreen(@Nullable Boolean smallScreen);

  public abstract void setHeroDetail(@Nullable HeroDataDetailViewModel HeroDetail);

  @Nullable
  public Boolean getSmallScreen() {
    return mSmallScreen;
  }

  @Nullable
  public HeroDataDetailViewModel getHeroDetail() {
    return mHeroDetail;
  }

  @NonNull
  public static HeroDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument forms build the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeroDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HeroDetailPortraitBinding)DataBindingUtil.inflate(inflater, R.layout.hero_detail_portrait, root, attachToRoot, component);
  }
  @NonNull
  public static HeroDetailPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeroDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return (HeroDetailPortraitBinding)DataBindingUtil.inflate(inflater, R.layout.hero_detail_portrait, null, false, component);
  }
  public static HeroDetailPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static HeroDetailPortraitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast expects a view inflated from hero_detail_portrait.
    return (HeroDetailPortraitBinding)bind(component, view, R.layout.hero_detail_portrait);
  }
}
