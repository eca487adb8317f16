/*
 * Exposes the two BaseTextView children of battle_button_layout as public final fields and offers
 * the usual ways to get an instance. The inflate overloads create the view tree from
 * R.layout.battle_button_layout, and the bindFromView overloads attach to a tree that is already
 * inflated. Overloads without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and forward to the variant that takes one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class BattleButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView firstText;

  @NonNull
  public final BaseTextView secondText;

  /**
   * Both text views are assigned once here and never reassigned. They are whatever the subclass
   * extracted from the inflated tree.
   */
  protected BattleButtonLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView firstText, BaseTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static BattleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id, not the type argument, decides which XML is inflated. attachToRoot true adds
    // the result to root.
    return DataBindingUtil.<BattleButtonLayoutBinding>inflate(inflater, R.layout.battle_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BattleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment: the returned binding's root stays detached until the caller
    // adds it to a view group.
    return DataBindingUtil.<BattleButtonLayoutBinding>inflate(inflater, R.layout.battle_button_layout, null, false, component);
  }

  public static BattleButtonLayoutBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleButtonLayoutBinding bindFromView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing tree instead of inflating one. The cast presumes the view was inflated
    // from battle_button_layout.
    return (BattleButtonLayoutBinding)bind(component, view, R.layout.battle_button_layout);
  }
}
