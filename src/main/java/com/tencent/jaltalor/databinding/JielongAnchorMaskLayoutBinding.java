/*
 * Gives typed access to the anchor mask layout: a FrameLayout container, five bindings for
 * included item rows, and a JieLongAnchorMaskViewModel slot. Of the five rows, one is a host row
 * and four use the other-item type. A concrete subclass fills the model slot through setData. The
 * constructor stores each included binding and makes this binding its container. The static
 * helpers inflate or bind the jielong_anchor_mask_layout resource, using the default
 * DataBindingComponent when none is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorMaskViewModel;

public abstract class JielongAnchorMaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JielongAnchorHostItemLayoutBinding anchor1;

  @NonNull
  public final JielongAnchorOtherItemLayoutBinding anchor2;

  @NonNull
  public final JielongAnchorOtherItemLayoutBinding anchor3;

  @NonNull
  public final JielongAnchorOtherItemLayoutBinding anchor4;

  @NonNull
  public final JielongAnchorOtherItemLayoutBinding anchor5;

  @NonNull
  public final FrameLayout anchorMaskLayout;

  @Bindable
  protected JieLongAnchorMaskViewModel mData;

  protected JielongAnchorMaskLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, JielongAnchorHostItemLayoutBinding anchor1,
      JielongAnchorOtherItemLayoutBinding anchor2, JielongAnchorOtherItemLayoutBinding anchor3,
      JielongAnchorOtherItemLayoutBinding anchor4, JielongAnchorOtherItemLayoutBinding anchor5,
      FrameLayout anchorMaskLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor1 = anchor1;
    // Makes this binding the container of the included binding, so a rebind it requests is routed
    // through this binding. The same is done for each anchor row below.
    setContainedBinding(this.anchor1);
    this.anchor2 = anchor2;
    setContainedBinding(this.anchor2);
    this.anchor3 = anchor3;
    setContainedBinding(this.anchor3);
    this.anchor4 = anchor4;
    setContainedBinding(this.anchor4);
    this.anchor5 = anchor5;
    setContainedBinding(this.anchor5);
    this.anchorMaskLayout = anchorMaskLayout;
  }

  public abstract void setData(@Nullable JieLongAnchorMaskViewModel data);

  @Nullable
  public JieLongAnchorMaskViewModel getData() {
    return mData;
  }

  @NonNull
  public static JielongAnchorMaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component uses DataBindingUtil's default one and delegates to the
    // matching full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongAnchorMaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<JielongAnchorMaskLayoutBinding>inflate(inflater, R.layout.jielong_anchor_mask_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JielongAnchorMaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongAnchorMaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated layout is detached and the caller must add
    // the root view itself.
    return DataBindingUtil.<JielongAnchorMaskLayoutBinding>inflate(inflater, R.layout.jielong_anchor_mask_layout, null, false, component);
  }

  public static JielongAnchorMaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static JielongAnchorMaskLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the layout id to obtain the binding for a view inflated from this layout, then casts
    // the result to this type.
    return (JielongAnchorMaskLayoutBinding)bind(component, view, R.layout.jielong_anchor_mask_layout);
  }
}
