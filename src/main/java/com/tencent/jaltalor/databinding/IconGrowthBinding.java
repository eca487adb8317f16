/*
 * Gives typed access to three views of the icon_growth layout: the root FrameLayout
 * clRootGrowthIcon, the image view qgdvGrowth and the text view tvRemainderDay. A binding is made
 * either by inflating that layout or by attaching to a view already inflated from it. The shorter
 * overloads add the default binding component and delegate, so every path names the same layout
 * id.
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

import com.noober.background.view.BLTextView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class IconGrowthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clRootGrowthIcon;

  @NonNull
  public final JaltaLorDraweeView qgdvGrowth;

  @NonNull
  public final BLTextView tvRemainderDay;

  /**
   * The root is also kept as a named field, so callers can reach it directly as well as through
   * getRoot.
   */
  protected IconGrowthBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clRootGrowthIcon, JaltaLorDraweeView qgdvGrowth,
      BLTextView tvRemainderDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootGrowthIcon = clRootGrowthIcon;
    this.qgdvGrowth = qgdvGrowth;
    this.tvRemainderDay = tvRemainderDay;
  }

  @NonNull
  public static IconGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<IconGrowthBinding>inflate(inflater, R.layout.icon_growth, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IconGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<IconGrowthBinding>inflate(inflater, R.layout.icon_growth, null, false, bindingComponent);
  }

  public static IconGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IconGrowthBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which binding to build, and the cast assumes the view came
    // from icon_growth.
    return (IconGrowthBinding)bind(bindingComponent, view, R.layout.icon_growth);
  }
}
