/*
 * Gives typed access to the horse_supernatant_view layout, whose one exposed view is the text view
 * zuoqiNameTv. A binding is made either by inflating that layout or by attaching to a view already
 * inflated from it. The shorter overloads fill in the default binding component from
 * DataBindingUtil and delegate to the fuller ones, so each path ends with the same layout id.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class HorseSupernatantViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView zuoqiNameTv;

  /**
   * The local field count sizes the base class's table of observed fields; the subclass passes
   * zero because this layout observes nothing.
   */
  protected HorseSupernatantViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView zuoqiNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zuoqiNameTv = zuoqiNameTv;
  }

  @NonNull
  public static HorseSupernatantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorseSupernatantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HorseSupernatantViewBinding>inflate(inflater, R.layout.horse_supernatant_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HorseSupernatantViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorseSupernatantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root view is returned detached, and its layout params are not resolved
    // against any container.
    return DataBindingUtil.<HorseSupernatantViewBinding>inflate(inflater, R.layout.horse_supernatant_view, null, false, bindingComponent);
  }

  public static HorseSupernatantViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HorseSupernatantViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which binding class to build for the view; the cast
    // assumes the view came from horse_supernatant_view.
    return (HorseSupernatantViewBinding)bind(bindingComponent, view, R.layout.horse_supernatant_view);
  }
}
