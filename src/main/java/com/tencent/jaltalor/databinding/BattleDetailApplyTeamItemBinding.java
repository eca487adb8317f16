/*
 * Declares the view handles and view-model slot for battle_detail_apply_team_item: a
 * JaltaLorDraweeView, two BaseTextView fields, an ImageView and a @Bindable
 * BattleDetailApplyTeamItemViewModel. Unlike the other bindings in this package shown here, it
 * carries a variable, so a subclass must implement setViewModel, while getViewModel simply returns
 * the stored reference. Instances come from the inflate overloads, which load
 * R.layout.battle_detail_apply_team_item, or from bindFromView on an existing tree, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailApplyTeamItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class BattleDetailApplyTeamItemBinding extends ViewDataBinding {
  /**
   * This field is protected and not set in the constructor, so it stays null until a subclass
   * stores a value.
   */
  @Bindable
  protected BattleDetailApplyTeamItemViewModel mViewModel;

  @NonNull
  public final JaltaLorDraweeView avatar;

  @NonNull
  public final BaseTextView nickName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BaseTextView status;

  /**
   * Parameter order is icon, avatar, nickName, status, which differs from the field declaration
   * order. nickName and status share the BaseTextView type, so swapping them compiles but points
   * each field at the wrong view.
   */
  protected BattleDetailApplyTeamItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, JaltaLorDraweeView avatar, BaseTextView nickName,
      BaseTextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.nickName = nickName;
    this.status = status;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and applied. Null is
   * accepted, as the annotation allows.
   */
  public abstract void setViewModel(@Nullable BattleDetailApplyTeamItemViewModel viewModel);

  @Nullable
  public BattleDetailApplyTeamItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BattleDetailApplyTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleDetailApplyTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // item's top view and the tree is not added to it.
    return DataBindingUtil.<BattleDetailApplyTeamItemBinding>inflate(inflater, R.layout.battle_detail_apply_team_item, root, attachToRoot, component);
  }

  @NonNull
  public static BattleDetailApplyTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleDetailApplyTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the item's root comes back detached without parent-derived layout
    // parameters.
    return DataBindingUtil.<BattleDetailApplyTeamItemBinding>inflate(inflater, R.layout.battle_detail_apply_team_item, null, false, component);
  }

  public static BattleDetailApplyTeamItemBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleDetailApplyTeamItemBinding bindFromView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps existing views instead of inflating new ones. The cast presumes the view was inflated
    // from battle_detail_apply_team_item.
    return (BattleDetailApplyTeamItemBinding)bind(component, view, R.layout.battle_detail_apply_team_item);
  }
}
