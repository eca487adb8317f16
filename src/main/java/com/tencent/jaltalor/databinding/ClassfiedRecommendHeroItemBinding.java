/*
 * Declares the view handles and the single view-model variable for the recommended-hero item
 * layout, and offers static ways to get an instance. The inflate overloads without a component
 * fall back to DataBindingUtil's default component. The overloads without a parent inflate
 * detached, with a null root and attachToRoot false. bind wraps a view already inflated from the
 * same layout. Subclasses supply the variable setter, which is where a rebind is requested.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ClassfiedRecommendHeroItemBinding extends ViewDataBinding {

  @NonNull
  public final BaseTextView desc;
  @NonNull
  public final JaltaLorDraweeView heroIcon;
  @NonNull
  public final BaseTextView name;
  @NonNull
  public final LinearLayout recommendHeroIconLayout;
  /**
   * Null is allowed; the getter returns whatever the setter last stored.
   */
  @Nullable
  @Bindable
  protected RecommendHeroListViewModel mRecommendHeroListItemViewModel;

  protected ClassfiedRecommendHeroItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView desc, JaltaLorDraweeView heroIcon, BaseTextView name,
      LinearLayout recommendHeroIconLayout) {
    // _localFieldCount tells the base class how many observables a subclass may watch at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.heroIcon = heroIcon;
    this.name = name;
    this.recommendHeroIconLayout = recommendHeroIconLayout;
  }

  /**
   * The subclass below stores the model, sets its dirty bit, notifies and requests a rebind.
   */
  public abstract void setRecommendHeroListItemViewModel(
      @Nullable RecommendHeroListViewModel recommendHeroListItemViewModel);

  @Nullable
  public RecommendHeroListViewModel getRecommendHeroListItemViewModel() {
    return mRecommendHeroListItemViewModel;
  }

  @NonNull
  public static ClassfiedRecommendHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassfiedRecommendHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.<ClassfiedRecommendHeroItemBinding>inflate(inflater, R.layout.classfied_recommend_hero_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ClassfiedRecommendHeroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassfiedRecommendHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // root is null here, so no parent layout params are applied to the inflated root.
    return DataBindingUtil.<ClassfiedRecommendHeroItemBinding>inflate(inflater, R.layout.classfied_recommend_hero_item, null, false, bindingComponent);
  }

  public static ClassfiedRecommendHeroItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ClassfiedRecommendHeroItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the base-class result, so the view must be the root of this same layout.
    return (ClassfiedRecommendHeroItemBinding)bind(bindingComponent, view, R.layout.classfied_recommend_hero_item);
  }
}
