/*
 * Declares the typed binding for the equipment panel layout, exposing its divider, list and
 * recommendation tips views as final fields that the subclass constructor sets once. Every static
 * factory funnels into DataBindingUtil with the same layout resource, either inflating it or
 * binding an already inflated view. The overloads without a component fill in the default
 * component. The casts rely on the library returning this layout's binding class for that
 * resource.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

public abstract class HeroEquipmentViewBinding extends ViewDataBinding {
  @NonNull
  public final View heroEquipmentDivider;

  @NonNull
  public final RecyclerView heroEquipmentList;

  @NonNull
  public final TextView heroEquipmentRecommendEquipTips;

  protected HeroEquipmentViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View heroEquipmentDivider, RecyclerView heroEquipmentList,
      TextView heroEquipmentRecommendEquipTips) {
    // The local field count tells the base class how many observable fields it may later register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.heroEquipmentDivider = heroEquipmentDivider;
    this.heroEquipmentList = heroEquipmentList;
    this.heroEquipmentRecommendEquipTips = heroEquipmentRecommendEquipTips;
  }

  @NonNull
  public static HeroEquipmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeroEquipmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (HeroEquipmentViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hero_equipment_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeroEquipmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeroEquipmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // container.
    return (HeroEquipmentViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hero_equipment_view, null, false, bindingComponent);
  }

  public static HeroEquipmentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeroEquipmentViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from this layout; the base bind call resolves the binding
    // class from the layout id.
    return (HeroEquipmentViewBinding)bind(bindingComponent, view, R.layout.hero_equipment_view);
  }
}
