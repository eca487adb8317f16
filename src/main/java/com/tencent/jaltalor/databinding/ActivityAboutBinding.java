/*
 * Holds typed references to the views of the activity_about layout and offers static factories
 * that produce them. The inflate overloads build the view tree from the layout resource, and the
 * bind overloads wrap a tree that already exists. Each overload without a DataBindingComponent
 * falls back to DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * hands them to the protected constructor, so each final field is set once and keeps that view for
 * the life of the binding.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.textview.HackyTextView;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final HackyTextView appInfo;

  @NonNull
  public final LinearLayout introduction;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final BaseTextView privacy;

  @NonNull
  public final BaseTextView protection;

  @NonNull
  public final BaseTextView services;

  @NonNull
  public final SuperRedDotView updateReddot;

  @NonNull
  public final BaseTextView version;

  @NonNull
  public final BaseTextView versionTips;

  @NonNull
  public final LinearLayout versionUpdate;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. Every view argument arrives already cast by the subclass, so the argument order here
   * decides which view each field receives.
   */
  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HackyTextView appInfo, LinearLayout introduction, ImageView logoImg,
      BaseTextView privacy, BaseTextView protection, BaseTextView services,
      SuperRedDotView updateReddot, BaseTextView version, BaseTextView versionTips,
      LinearLayout versionUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfo = appInfo;
    this.introduction = introduction;
    this.logoImg = logoImg;
    this.privacy = privacy;
    this.protection = protection;
    this.services = services;
    this.updateReddot = updateReddot;
    this.version = version;
    this.versionTips = versionTips;
    this.versionUpdate = versionUpdate;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // As with LayoutInflater, attachToRoot true adds the new views to root. With false, root only
    // supplies layout parameters and may be null.
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and no attach, so the returned root has no parent layout parameters until
    // the caller adds it to a container.
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind is keyed by R.layout.activity_about, which is what makes the cast to this type
    // line up with the layout the view came from.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
