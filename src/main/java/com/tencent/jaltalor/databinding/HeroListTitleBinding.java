/*
 * Declares the typed binding for the hero list title layout. It exposes one icon drawee and holds
 * a HeroListTitleViewModel under the property name heroLisTitleViewModel. The subclass constructor
 * supplies the icon view and implements the setter, which must fill mHeroLisTitleViewModel because
 * the getter returns only that field. All inflate and bind overloads go through DataBindingUtil
 * with the hero_list_title layout, fill in the default component when none is given, and cast the
 * result to this type.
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
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class HeroListTitleBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView heroIcon;

  @Bindable
  protected HeroListTitleViewModel mHeroLisTitleViewModel;

  protected HeroListTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView heroIcon) {
    // The local field count tells the base class how many observable fields it may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.heroIcon = heroIcon;
  }

  public abstract void setHeroLisTitleViewModel(@Nullable HeroListTitleViewModel heroLisTitleViewModel);

  @Nullable
  public HeroListTitleViewModel getHeroLisTitleViewModel() {
    return mHeroLisTitleViewModel;
  }

  @NonNull
  public static HeroListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeroListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the title view is not
    // added to it.
    return (HeroListTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hero_list_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeroListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeroListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the title view is inflated detached and has no container layout parameters.
    return (HeroListTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hero_list_title, null, false, bindingComponent);
  }

  public static HeroListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeroListTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from hero_list_title; the layout id selects the binding class.
    return (HeroListTitleBinding)bind(bindingComponent, view, R.layout.hero_list_title);
  }
}
