/*
 * Gives typed access to the views of the adv_ryt_layout resource, holding five view references as
 * final fields set once by the constructor. Callers get an instance either by inflating the layout
 * through one of four inflate overloads or by wrapping an already inflated root with bind. Each
 * path ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.QgAnimView;

public abstract class AdvRytLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adTag;

  @NonNull
  public final FrameLayout advRytWidget;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View rytClickArea;

  @NonNull
  public final QgAnimView rytPlayView;

  /**
   * The view arguments are stored exactly as passed; the concrete subclass looks them up in the
   * inflated tree and must pass them in this parameter order.
   */
  protected AdvRytLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView adTag, FrameLayout advRytWidget, ImageView closeBtn,
      View rytClickArea, QgAnimView rytPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTag = adTag;
    this.advRytWidget = advRytWidget;
    this.closeBtn = closeBtn;
    this.rytClickArea = rytClickArea;
    this.rytPlayView = rytPlayView;
  }

  @NonNull
  public static AdvRytLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvRytLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated hierarchy is added to root; root may be null when
    // nothing is to be attached.
    return DataBindingUtil.<AdvRytLayoutBinding>inflate(inflater, R.layout.adv_ryt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdvRytLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvRytLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return DataBindingUtil.<AdvRytLayoutBinding>inflate(inflater, R.layout.adv_ryt_layout, null, false, component);
  }

  public static AdvRytLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdvRytLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of an adv_ryt_layout hierarchy.
    return (AdvRytLayoutBinding)bind(component, view, R.layout.adv_ryt_layout);
  }
}
