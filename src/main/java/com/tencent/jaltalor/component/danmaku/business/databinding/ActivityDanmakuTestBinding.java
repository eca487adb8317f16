/*
 * Abstract binding for the activity_danmaku_test layout that exposes its four DanmakuPanel views
 * as final fields. Every inflate overload ends in DataBindingUtil.inflate with that layout id, and
 * the bind overloads go through ViewDataBinding.bind, which reaches the package mapper. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel;

public abstract class ActivityDanmakuTestBinding extends ViewDataBinding {
  @NonNull
  public final DanmakuPanel danmakuPanel;

  @NonNull
  public final DanmakuPanel danmakuPanelBeauty;

  @NonNull
  public final DanmakuPanel danmakuPanelSingle;

  @NonNull
  public final DanmakuPanel danmakuPanelWidget;

  /**
   * Subclasses pass the panel views found in the inflated layout. _localFieldCount is the number
   * of observed fields, which the implementation sets to 0.
   */
  protected ActivityDanmakuTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DanmakuPanel danmakuPanel, DanmakuPanel danmakuPanelBeauty,
      DanmakuPanel danmakuPanelSingle, DanmakuPanel danmakuPanelWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuPanel = danmakuPanel;
    this.danmakuPanelBeauty = danmakuPanelBeauty;
    this.danmakuPanelSingle = danmakuPanelSingle;
    this.danmakuPanelWidget = danmakuPanelWidget;
  }

  @NonNull
  public static ActivityDanmakuTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDanmakuTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the mapper returns ActivityDanmakuTestBindingImpl for
    // R.layout.activity_danmaku_test.
    return (ActivityDanmakuTestBinding)DataBindingUtil.inflate(inflater, R.layout.activity_danmaku_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDanmakuTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDanmakuTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the result is a detached view tree that the
    // caller must add to a parent itself.
    return (ActivityDanmakuTestBinding)DataBindingUtil.inflate(inflater, R.layout.activity_danmaku_test, null, false, bindingComponent);
  }

  public static ActivityDanmakuTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDanmakuTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The mapper throws IllegalArgumentException unless the view's tag is
    // "layout/activity_danmaku_test_0", and a view with no tag throws RuntimeException.
    return (ActivityDanmakuTestBinding)bind(bindingComponent, view, R.layout.activity_danmaku_test);
  }
}
