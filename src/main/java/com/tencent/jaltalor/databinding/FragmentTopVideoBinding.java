/*
 * Holds typed references to eleven views of R.layout.fragment_top_video, along with the static
 * entry points that produce a binding for that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with the layout id, and both bind overloads end in ViewDataBinding.bind.
 * A subclass fills the final fields once through the protected constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;

public abstract class FragmentTopVideoBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PlaceHolderView phvView;

  @NonNull
  public final JaltaLorDraweeView topInfoBg;

  @NonNull
  public final LinearLayout topInfoLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final BaseTextView updateTime;

  @NonNull
  public final FrameLayout updateTimeLayout;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final BaseTextView watchNum;

  @NonNull
  public final FrameLayout watchNumLayout;

  /**
   * Arguments are positional and several share a type, such as the four FrameLayout parameters. A
   * subclass that passes views in the wrong order still compiles but attaches the wrong view to a
   * field.
   */
  protected FragmentTopVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLoadingView animatedPathView, AppBarLayout appbar, PlaceHolderView phvView,
      JaltaLorDraweeView topInfoBg, LinearLayout topInfoLayout, FrameLayout topLayout,
      BaseTextView updateTime, FrameLayout updateTimeLayout, FrameLayout videoLayout,
      BaseTextView watchNum, FrameLayout watchNumLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.appbar = appbar;
    this.phvView = phvView;
    this.topInfoBg = topInfoBg;
    this.topInfoLayout = topInfoLayout;
    this.topLayout = topLayout;
    this.updateTime = updateTime;
    this.updateTimeLayout = updateTimeLayout;
    this.videoLayout = videoLayout;
    this.watchNum = watchNum;
    this.watchNumLayout = watchNumLayout;
  }

  @NonNull
  public static FragmentTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if the binding DataBindingUtil builds for R.layout.fragment_top_video
    // is of this type; otherwise a ClassCastException is thrown here.
    return (FragmentTopVideoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_top_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until the caller adds it to a container.
    return (FragmentTopVideoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_top_video, null, false, component);
  }

  public static FragmentTopVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTopVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in must come from R.layout.fragment_top_video, or the cast to this type
    // fails.
    return (FragmentTopVideoBinding)bind(component, view, R.layout.fragment_top_video);
  }
}
