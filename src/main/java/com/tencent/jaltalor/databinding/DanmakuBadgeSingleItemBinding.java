/*
 * Abstract binding for the danmaku_badge_single_item layout: it exposes seven views as final
 * fields and offers static factories that either inflate that layout or attach to an existing view
 * tree, each returning a concrete subclass obtained through DataBindingUtil.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.GangFlagView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView;

public abstract class DanmakuBadgeSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeDesc;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final GangFlagView danmakuBadgeGang;

  @NonNull
  public final PrivilegeView danmakuBadgeLevel;

  @NonNull
  public final JaltaLorDraweeView danmakuBadgeNoble;

  @NonNull
  public final ImageView danmakuBadgeStatus;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observed fields, passed straight to ViewDataBinding.
   */
  protected DanmakuBadgeSingleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView badgeDesc, RelativeLayout content,
      GangFlagView danmakuBadgeGang, PrivilegeView danmakuBadgeLevel,
      JaltaLorDraweeView danmakuBadgeNoble, ImageView danmakuBadgeStatus, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeDesc = badgeDesc;
    this.content = content;
    this.danmakuBadgeGang = danmakuBadgeGang;
    this.danmakuBadgeLevel = danmakuBadgeLevel;
    this.danmakuBadgeNoble = danmakuBadgeNoble;
    this.danmakuBadgeStatus = danmakuBadgeStatus;
    this.title = title;
  }

  /**
   * Uses the default DataBindingComponent set on DataBindingUtil, which is null when none was
   * installed.
   */
  @NonNull
  public static DanmakuBadgeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false root only supplies
   * layout parameters.
   */
  @NonNull
  public static DanmakuBadgeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DanmakuBadgeSingleItemBinding>inflate(inflater, R.layout.danmaku_badge_single_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DanmakuBadgeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static DanmakuBadgeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DanmakuBadgeSingleItemBinding>inflate(inflater, R.layout.danmaku_badge_single_item, null, false, bindingComponent);
  }

  public static DanmakuBadgeSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout; the cast assumes the view
   * really came from danmaku_badge_single_item.
   */
  public static DanmakuBadgeSingleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DanmakuBadgeSingleItemBinding)bind(bindingComponent, view, R.layout.danmaku_badge_single_item);
  }
}
