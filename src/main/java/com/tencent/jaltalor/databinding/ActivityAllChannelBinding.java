/*
 * Provides typed access to the four views of the activity_all_channel layout: a loading view, a
 * blank placeholder, a no-network view and the root FrameLayout container. The inflate overloads
 * create the view tree from that resource, and the bind overloads attach to a tree that already
 * exists. Overloads lacking a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The
 * final fields are filled once by the protected constructor, with views that a concrete subclass
 * has already found and cast.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

public abstract class ActivityAllChannelBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NonNetWorkView nonNetView;

  /**
   * The subclass passes the observable field count and the four views. Argument order alone
   * decides which view each field holds.
   */
  protected ActivityAllChannelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView animatedPathView, BlankPlaceView blankView,
      FrameLayout container, NonNetWorkView nonNetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.blankView = blankView;
    this.container = container;
    this.nonNetView = nonNetView;
  }

  @NonNull
  public static ActivityAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated views to root. With false, root only contributes layout
    // parameters and may be null.
    return DataBindingUtil.<ActivityAllChannelBinding>inflate(inflater, R.layout.activity_all_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the returned container has no parent layout parameters yet.
    return DataBindingUtil.<ActivityAllChannelBinding>inflate(inflater, R.layout.activity_all_channel, null, false, component);
  }

  public static ActivityAllChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAllChannelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Keyed by R.layout.activity_all_channel, so the cast matches the binding registered for that
    // layout.
    return (ActivityAllChannelBinding)bind(component, view, R.layout.activity_all_channel);
  }
}
