/*
 * Declares the typed binding for the danmaku_badge_guardian_item layout. It exposes four view
 * references: a description TextView, a GuardianMedalView, the row RelativeLayout and a selection
 * ImageView. It also holds a bindable FansGuardianMedal that a subclass sets through setGuardian.
 * Each static inflate and bind overload ends in DataBindingUtil or ViewDataBinding with
 * R.layout.danmaku_badge_guardian_item, using the default component when none is given.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView;

public abstract class DanmakuBadgeGuardianItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView guardianDesc;

  @NonNull
  public final GuardianMedalView guardianImage;

  @NonNull
  public final RelativeLayout guardianItem;

  @NonNull
  public final ImageView selectStatus;

  /**
   * Holds whatever setGuardian stored. It is null until set, and getGuardian returns it unchanged.
   */
  @Bindable
  protected FansGuardianMedal mGuardian;

  /**
   * Each view argument is stored in the field of the same name; the subclass decides which mapped
   * view goes into which parameter.
   */
  protected DanmakuBadgeGuardianItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView guardianDesc, GuardianMedalView guardianImage,
      RelativeLayout guardianItem, ImageView selectStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guardianDesc = guardianDesc;
    this.guardianImage = guardianImage;
    this.guardianItem = guardianItem;
    this.selectStatus = selectStatus;
  }

  /**
   * Implemented by the subclass, which decides how the stored medal reaches the views.
   */
  public abstract void setGuardian(@Nullable FansGuardianMedal guardian);

  @Nullable
  public FansGuardianMedal getGuardian() {
    return mGuardian;
  }

  @NonNull
  public static DanmakuBadgeGuardianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeGuardianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated row is added to root; root may be null.
    return DataBindingUtil.<DanmakuBadgeGuardianItemBinding>inflate(inflater, R.layout.danmaku_badge_guardian_item, root, attachToRoot, component);
  }

  @NonNull
  public static DanmakuBadgeGuardianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeGuardianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the row gets no parent layout params.
    return DataBindingUtil.<DanmakuBadgeGuardianItemBinding>inflate(inflater, R.layout.danmaku_badge_guardian_item, null, false, component);
  }

  public static DanmakuBadgeGuardianItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DanmakuBadgeGuardianItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view; the cast makes it valid only for views from
    // danmaku_badge_guardian_item.
    return (DanmakuBadgeGuardianItemBinding)bind(component, view, R.layout.danmaku_badge_guardian_item);
  }
}
