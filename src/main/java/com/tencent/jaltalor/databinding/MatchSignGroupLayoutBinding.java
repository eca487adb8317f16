/*
 * Declares the binding for the match_sign_group_layout layout, exposing its enter image, group
 * container and group name text as final fields. It has no bindable variables. Static inflate and
 * bind overloads build or attach the concrete binding through DataBindingUtil, using the default
 * component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class MatchSignGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enterGroup;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final BaseTextView groupName;

  /**
   * The three views arrive already located by the subclass, and this class only keeps them.
   */
  protected MatchSignGroupLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView enterGroup, RelativeLayout groupLayout, BaseTextView groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterGroup = enterGroup;
    this.groupLayout = groupLayout;
    this.groupName = groupName;
  }

  @NonNull
  public static MatchSignGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new view hierarchy is added to root.
   */
  @NonNull
  public static MatchSignGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MatchSignGroupLayoutBinding>inflate(inflater, R.layout.match_sign_group_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchSignGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the caller must place getRoot() into a view hierarchy.
   */
  @NonNull
  public static MatchSignGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MatchSignGroupLayoutBinding>inflate(inflater, R.layout.match_sign_group_layout, null, false, bindingComponent);
  }

  public static MatchSignGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a match_sign_group_layout layout and casts the binding found for it.
   */
  public static MatchSignGroupLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (MatchSignGroupLayoutBinding)bind(bindingComponent, view, R.layout.match_sign_group_layout);
  }
}
