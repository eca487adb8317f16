/*
 * Holds typed references to the six views of the privilege bar layout: three BaseTextViews, a
 * ProgressBar with its FrameLayout wrapper, and a PrivilegeView. It also offers static ways to
 * create or attach a binding for gift_panel_view_privilege_bar. A subclass locates the views and
 * passes them to the protected constructor, and each inflate and bind overload routes through
 * DataBindingUtil with that layout id. The default component is used wherever none is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView;

public abstract class GiftPanelViewPrivilegeBarBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView jumpText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarWrapper;

  @NonNull
  public final BaseTextView progressTextLeft;

  @NonNull
  public final BaseTextView progressTextRight;

  @NonNull
  public final PrivilegeView userPrivilege;

  /**
   * Fields are assigned by position. Three parameters share the BaseTextView type, so swapping
   * jumpText, progressTextLeft or progressTextRight in a caller would compile yet point fields at
   * the wrong views.
   */
  protected GiftPanelViewPrivilegeBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView jumpText, ProgressBar progressBar,
      FrameLayout progressBarWrapper, BaseTextView progressTextLeft, BaseTextView progressTextRight,
      PrivilegeView userPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpText = jumpText;
    this.progressBar = progressBar;
    this.progressBarWrapper = progressBarWrapper;
    this.progressTextLeft = progressTextLeft;
    this.progressTextRight = progressTextRight;
    this.userPrivilege = userPrivilege;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static GiftPanelViewPrivilegeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewPrivilegeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding registered for this layout id, and the result is typed
    // as this class.
    return DataBindingUtil.<GiftPanelViewPrivilegeBarBinding>inflate(inflater, R.layout.gift_panel_view_privilege_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, returning a detached view.
   */
  @NonNull
  public static GiftPanelViewPrivilegeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewPrivilegeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GiftPanelViewPrivilegeBarBinding>inflate(inflater, R.layout.gift_panel_view_privilege_bar, null, false, component);
  }

  /**
   * Wraps an already-inflated view using the default component.
   */
  public static GiftPanelViewPrivilegeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelViewPrivilegeBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root of gift_panel_view_privilege_bar, since the result is cast to
    // this type.
    return (GiftPanelViewPrivilegeBarBinding)bind(component, view, R.layout.gift_panel_view_privilege_bar);
  }
}
