/*
 * Gives typed access to the loading view, placeholder view and root FrameLayout of
 * R.layout.fragment_video_game. Its static inflate and bind entry points all route through
 * DataBindingUtil using that layout id. Overloads without a component fill in the default one, and
 * a subclass supplies the three views through the protected constructor.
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
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;

public abstract class FragmentVideoGameBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final PlaceHolderView phvView;

  /**
   * The field is typed as FrameLayout, so a layout whose root is another view type fails at the
   * cast in the subclass constructor.
   */
  @NonNull
  public final FrameLayout root;

  protected FragmentVideoGameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLoadingView animatedPathView, PlaceHolderView phvView, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.phvView = phvView;
    this.root = root;
  }

  @NonNull
  public static FragmentVideoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is the same one used by every binding
    // that goes through such overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is attached to root; with false, root only provides layout
    // parameters.
    return (FragmentVideoGameBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_video_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout's root is created without parent layout parameters.
    return (FragmentVideoGameBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_video_game, null, false, component);
  }

  public static FragmentVideoGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoGameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentVideoGameBinding)bind(component, view, R.layout.fragment_video_game);
  }
}
