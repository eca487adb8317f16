/*
 * Abstract binding type for the battle_rule_layout layout. It exposes the rule title, content
 * text, a "more" image and a background view, and declares no variables. The subclass passes the
 * views in through the constructor. The inflate overloads create a new tree and the bind overloads
 * wrap an existing one; all of them use this layout's id, with DataBindingUtil's default component
 * when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class BattleRuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView ruleContentText;

  @NonNull
  public final ImageView ruleMoreImage;

  @NonNull
  public final View ruleBackground;

  @NonNull
  public final BaseTextView ruleTitle;

  /**
   * ruleBackground is typed as a plain View, so callers get only View methods on it.
   */
  protected BattleRuleLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView ruleContentText, ImageView ruleMoreImage,
      View ruleBackground, BaseTextView ruleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleContentText = ruleContentText;
    this.ruleMoreImage = ruleMoreImage;
    this.ruleBackground = ruleBackground;
    this.ruleTitle = ruleTitle;
  }

  @NonNull
  public static BattleRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return DataBindingUtil.<BattleRuleLayoutBinding>inflate(inflater, R.layout.battle_rule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BattleRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the tree is returned detached and gets no parent layout params.
    return DataBindingUtil.<BattleRuleLayoutBinding>inflate(inflater, R.layout.battle_rule_layout, null, false, component);
  }

  public static BattleRuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleRuleLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from battle_rule_layout.
    return (BattleRuleLayoutBinding)bind(component, view, R.layout.battle_rule_layout);
  }
}
