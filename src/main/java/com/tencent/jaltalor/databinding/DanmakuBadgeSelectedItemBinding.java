/*
 * Exposes the views of one selected-badge item in the danmaku_badge_selected_item layout. They are
 * a delete button, a placeholder text, a root RelativeLayout, and five badge views: achievement,
 * gang, guardian, level and noble. A DanmakuBadgeSelectedItem is the layout's one variable. It is
 * stored in the @Bindable field mItem and set through the abstract setItem, which a concrete
 * subclass implements so that setting it refreshes the views. getItem reads the field back, and it
 * stays null until an item is set. The static inflate and bind overloads follow the same pattern
 * as the other layout bindings: those without a component use DataBindingUtil's default, and those
 * without a parent inflate detached.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.widget.GangFlagView;
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuBadgeSelectedItem;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView;

public abstract class DanmakuBadgeSelectedItemBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView danmakuBadgeAchieve;

  @NonNull
  public final ImageView danmakuBadgeDelete;

  @NonNull
  public final GangFlagView danmakuBadgeGang;

  @NonNull
  public final GuardianMedalView danmakuBadgeGuardian;

  @NonNull
  public final PrivilegeView danmakuBadgeLevel;

  @NonNull
  public final JaltaLorDraweeView danmakuBadgeNoble;

  @NonNull
  public final TextView danmakuBadgeNone;

  @NonNull
  public final RelativeLayout danmakuItem;

  @Bindable
  protected DanmakuBadgeSelectedItem mItem;

  /**
   * A subclass must pass the eight views in this exact parameter order; each one is stored once in
   * a final field.
   */
  protected DanmakuBadgeSelectedItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView danmakuBadgeAchieve, ImageView danmakuBadgeDelete,
      GangFlagView danmakuBadgeGang, GuardianMedalView danmakuBadgeGuardian,
      PrivilegeView danmakuBadgeLevel, JaltaLorDraweeView danmakuBadgeNoble,
      TextView danmakuBadgeNone, RelativeLayout danmakuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuBadgeAchieve = danmakuBadgeAchieve;
    this.danmakuBadgeDelete = danmakuBadgeDelete;
    this.danmakuBadgeGang = danmakuBadgeGang;
    this.danmakuBadgeGuardian = danmakuBadgeGuardian;
    this.danmakuBadgeLevel = danmakuBadgeLevel;
    this.danmakuBadgeNoble = danmakuBadgeNoble;
    this.danmakuBadgeNone = danmakuBadgeNone;
    this.danmakuItem = danmakuItem;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind; passing null is allowed
   * by the annotation.
   */
  public abstract void setItem(@Nullable DanmakuBadgeSelectedItem item);

  @Nullable
  public DanmakuBadgeSelectedItem getItem() {
    // Returns the last item set, or null if none has been set yet.
    return mItem;
  }

  @NonNull
  public static DanmakuBadgeSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DanmakuBadgeSelectedItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.danmaku_badge_selected_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DanmakuBadgeSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller attaches binding.getRoot() itself.
    return DataBindingUtil.<DanmakuBadgeSelectedItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.danmaku_badge_selected_item, null, false, bindingComponent);
  }

  public static DanmakuBadgeSelectedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DanmakuBadgeSelectedItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from danmaku_badge_selected_item; other layouts
    // produce other binding types.
    return (DanmakuBadgeSelectedItemBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.danmaku_badge_selected_item);
  }
}
