/*
 * Typed handle for the video animation layout, exposing eight views as final fields and a nullable
 * view model variable. The inflate and bind overloads all resolve to the data binding utility with
 * this layout's id. They fill in the default binding component when none is passed and cast the
 * result to this type. setVm is left to a subclass, while getVm only reads the stored field.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM;
import com.tencent.jaltalor.presentation.widget.QgAnimView;

public abstract class VideoAnimationBinding extends ViewDataBinding {
  @NonNull
  public final View blackBg;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BaseTextView countdown;

  @NonNull
  public final QgAnimView giftView;

  @NonNull
  public final ImageView light;

  @NonNull
  public final View top;

  @Bindable
  protected RankVideoAnimationVM mVm;

  /**
   * Each view is assigned once, in this parameter order. Several parameters share the type View or
   * ImageView, so swapped arguments would still compile and bind the wrong views.
   */
  protected VideoAnimationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View blackBg, View bottom, ImageView close, FrameLayout container, BaseTextView countdown,
      QgAnimView giftView, ImageView light, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackBg = blackBg;
    this.bottom = bottom;
    this.close = close;
    this.container = container;
    this.countdown = countdown;
    this.giftView = giftView;
    this.light = light;
    this.top = top;
  }

  public abstract void setVm(@Nullable RankVideoAnimationVM vm);

  @Nullable
  public RankVideoAnimationVM getVm() {
    // Stays null until setVm has stored a model.
    return mVm;
  }

  @NonNull
  public static VideoAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is added to root; when false, root supplies
    // only layout params. The cast assumes R.layout.video_animation maps to this binding type.
    return (VideoAnimationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.video_animation, root, attachToRoot, component);
  }

  @NonNull
  public static VideoAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return (VideoAnimationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.video_animation, null, false, component);
  }

  public static VideoAnimationBinding bind(@NonNull View view) {
    // Uses the default component so plain bind calls match the default inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoAnimationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated rather than creating one; the view must be the root of
    // this layout.
    return (VideoAnimationBinding)bind(component, view, R.layout.video_animation);
  }
}
