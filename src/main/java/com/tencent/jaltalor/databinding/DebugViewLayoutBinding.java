/*
 * Abstract binding for the debug_view_layout layout, holding its debug panel, two switch buttons,
 * info and key containers and a divider as final fields, with static factories that inflate the
 * layout or bind an existing view through DataBindingUtil.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.debug.MoveView;

public abstract class DebugViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout debugInfoContainer;

  @NonNull
  public final LinearLayout debugKeyContainer;

  @NonNull
  public final MoveView debugPanel;

  @NonNull
  public final MoveView debugSwitchBtn;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View debugSwitchBtn2;

  @NonNull
  public final View giftRewardDivider;

  /**
   * Stores the views located by the subclass; the parameter order must match the order in which
   * the subclass passes its cast slots.
   */
  protected DebugViewLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout debugInfoContainer, LinearLayout debugKeyContainer,
      MoveView debugPanel, MoveView debugSwitchBtn, View debugSwitchBtn2, View giftRewardDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugInfoContainer = debugInfoContainer;
    this.debugKeyContainer = debugKeyContainer;
    this.debugPanel = debugPanel;
    this.debugSwitchBtn = debugSwitchBtn;
    this.debugSwitchBtn2 = debugSwitchBtn2;
    this.giftRewardDivider = giftRewardDivider;
  }

  @NonNull
  public static DebugViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebugViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The inflated root is added to root only when attachToRoot is true.
    return DataBindingUtil.<DebugViewLayoutBinding>inflate(inflater, R.layout.debug_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebugViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root element's layout parameters are not applied until the caller
    // adds the view to a container.
    return DataBindingUtil.<DebugViewLayoutBinding>inflate(inflater, R.layout.debug_view_layout, null, false, bindingComponent);
  }

  public static DebugViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DebugViewLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from debug_view_layout.
    return (DebugViewLayoutBinding)bind(bindingComponent, view, R.layout.debug_view_layout);
  }
}
