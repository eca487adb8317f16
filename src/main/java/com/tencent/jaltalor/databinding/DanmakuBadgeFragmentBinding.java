/*
 * Declares the typed binding for the danmaku_badge_fragment layout: nineteen public final view
 * references plus one bindable DanmakuBadgeViewModel. Subclasses pass the views into the
 * constructor and implement setViewmodel. Each static inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding with R.layout.danmaku_badge_fragment. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.danmaku.achieve.DanmakuBadgeAchieveListView;
import com.tencent.jaltalor.presentation.widget.danmaku.guardian.DanmakuBadgeGuardianListView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView;

/**
 * Callers reach the views through these fields instead of looking them up by id. Because they are
 * final, they always refer to the views given at construction.
 */
public abstract class DanmakuBadgeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DanmakuBadgeAchieveListView danmakuBadgeAchieveList;

  @NonNull
  public final LinearLayout danmakuBadgeAchieveNone;

  @NonNull
  public final TextView danmakuBadgeAchieveTitle;

  @NonNull
  public final TextView danmakuBadgeCancel;

  @NonNull
  public final LinearLayout danmakuBadgeContent;

  @NonNull
  public final TextView danmakuBadgeCount;

  @NonNull
  public final View danmakuBadgeDialogDivider;

  @NonNull
  public final LinearLayout danmakuBadgeDialogTitle;

  @NonNull
  public final DanmakuBadgeGuardianListView danmakuBadgeGuardianList;

  @NonNull
  public final LinearLayout danmakuBadgeGuardianNone;

  @NonNull
  public final TextView danmakuBadgeGuardianNoneDesc;

  @NonNull
  public final GuardianMedalView danmakuBadgeGuardianNoneMedal;

  @NonNull
  public final TextView danmakuBadgeGuardianTitle;

  @NonNull
  public final TextView danmakuBadgePreview;

  @NonNull
  public final TextView danmakuBadgeSave;

  @NonNull
  public final RecyclerView danmakuBadgeSelectList;

  @NonNull
  public final LinearLayout danmakuBadgeSingle;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final NonNetWorkView nonNetworkView;

  /**
   * Holds whatever setViewmodel stored. It is null until a subclass sets it, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected DanmakuBadgeViewModel mViewmodel;

  /**
   * Each argument is assigned to the field of the same name. The subclass decides which mapped
   * view goes into which parameter, so the parameter order here must match the order of its super
   * call.
   */
  protected DanmakuBadgeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      DanmakuBadgeAchieveListView danmakuBadgeAchieveList, LinearLayout danmakuBadgeAchieveNone,
      TextView danmakuBadgeAchieveTitle, TextView danmakuBadgeCancel,
      LinearLayout danmakuBadgeContent, TextView danmakuBadgeCount, View danmakuBadgeDialogDivider,
      LinearLayout danmakuBadgeDialogTitle, DanmakuBadgeGuardianListView danmakuBadgeGuardianList,
      LinearLayout danmakuBadgeGuardianNone, TextView danmakuBadgeGuardianNoneDesc,
      GuardianMedalView danmakuBadgeGuardianNoneMedal, TextView danmakuBadgeGuardianTitle,
      TextView danmakuBadgePreview, TextView danmakuBadgeSave, RecyclerView danmakuBadgeSelectList,
      LinearLayout danmakuBadgeSingle, CommonLoadingView loadingView,
      NonNetWorkView nonNetworkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuBadgeAchieveList = danmakuBadgeAchieveList;
    this.danmakuBadgeAchieveNone = danmakuBadgeAchieveNone;
    this.danmakuBadgeAchieveTitle = danmakuBadgeAchieveTitle;
    this.danmakuBadgeCancel = danmakuBadgeCancel;
    this.danmakuBadgeContent = danmakuBadgeContent;
    this.danmakuBadgeCount = danmakuBadgeCount;
    this.danmakuBadgeDialogDivider = danmakuBadgeDialogDivider;
    this.danmakuBadgeDialogTitle = danmakuBadgeDialogTitle;
    this.danmakuBadgeGuardianList = danmakuBadgeGuardianList;
    this.danmakuBadgeGuardianNone = danmakuBadgeGuardianNone;
    this.danmakuBadgeGuardianNoneDesc = danmakuBadgeGuardianNoneDesc;
    this.danmakuBadgeGuardianNoneMedal = danmakuBadgeGuardianNoneMedal;
    this.danmakuBadgeGuardianTitle = danmakuBadgeGuardianTitle;
    this.danmakuBadgePreview = danmakuBadgePreview;
    this.danmakuBadgeSave = danmakuBadgeSave;
    this.danmakuBadgeSelectList = danmakuBadgeSelectList;
    this.danmakuBadgeSingle = danmakuBadgeSingle;
    this.loadingView = loadingView;
    this.nonNetworkView = nonNetworkView;
  }

  /**
   * Left to the subclass, which decides whether storing the model also refreshes any views.
   */
  public abstract void setViewmodel(@Nullable DanmakuBadgeViewModel viewmodel);

  @Nullable
  public DanmakuBadgeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DanmakuBadgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null, in which
    // case nothing is attached.
    return DataBindingUtil.<DanmakuBadgeFragmentBinding>inflate(inflater, R.layout.danmaku_badge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DanmakuBadgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means the root view gets no layout params from a parent and
    // is attached nowhere.
    return DataBindingUtil.<DanmakuBadgeFragmentBinding>inflate(inflater, R.layout.danmaku_badge_fragment, null, false, component);
  }

  public static DanmakuBadgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DanmakuBadgeFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view of this layout. The result is cast to this type, so it is
    // only usable for views inflated from danmaku_badge_fragment.
    return (DanmakuBadgeFragmentBinding)bind(component, view, R.layout.danmaku_badge_fragment);
  }
}
