/*
 * Declares the typed binding for a hero list row: an icon drawee, a label over it, the frame
 * around the icon and a name text view, plus the HeroListItemViewModel that feeds them. Subclasses
 * pass the views to the constructor and implement the setter. The getter only returns
 * mHeroListItemViewModel, so the setter must store the model there. All static inflate and bind
 * overloads route to DataBindingUtil with the hero_list_item layout, using the default component
 * when none is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroListItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class HeroListItemBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView heroIcon;

  @NonNull
  public final BaseTextView heroIconLabel;

  @NonNull
  public final FrameLayout heroIconLayout;

  @NonNull
  public final BaseTextView tvHeroName;

  @Bindable
  protected HeroListItemViewModel mHeroListItemViewModel;

  protected HeroListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView heroIcon, BaseTextView heroIconLabel,
      FrameLayout heroIconLayout, BaseTextView tvHeroName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroIcon = heroIcon;
    this.heroIconLabel = heroIconLabel;
    this.heroIconLayout = heroIconLayout;
    this.tvHeroName = tvHeroName;
  }

  /**
   * Must store the model in mHeroListItemViewModel, because getHeroListItemViewModel reads only
   * that field.
   */
  public abstract void setHeroListItemViewModel(@Nullable HeroListItemViewModel heroListItemViewModel);

  @Nullable
  public HeroListItemViewModel getHeroListItemViewModel() {
    return mHeroListItemViewModel;
  }

  @NonNull
  public static HeroListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeroListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return (HeroListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hero_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeroListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeroListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the row is inflated detached and has no layout parameters from a container.
    return (HeroListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hero_list_item, null, false, bindingComponent);
  }

  public static HeroListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeroListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from hero_list_item; the layout id selects the binding class.
    return (HeroListItemBinding)bind(bindingComponent, view, R.layout.hero_list_item);
  }
}
