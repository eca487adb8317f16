/*
 * Exposes typed references to the eight id-bearing views of dialog_growth and creates bindings for
 * that layout. Five views are plain Views, one is the ImageView ivClose and two are
 * QGameLottieView instances, all passed in once through the protected constructor and kept in
 * final public fields. The inflate overloads build the tree and its binding together, while bind
 * wraps a tree that already exists; overloads without a DataBindingComponent fill in
 * DataBindingUtil's default component and delegate.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.QGameLottieView;
import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.dialog_growth. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DialogGrowthBinding extends ViewDataBinding {
  /**
   * Plain View type, so callers cast if they need more than click handling or visibility.
   */
  @NonNull
  public final View clickViewLetter1;

  @NonNull
  public final View clickViewLetter2;

  @NonNull
  public final View flGrowthLetter;

  @NonNull
  public final View flRootGrowthLetter1;

  @NonNull
  public final View flRootGrowthLetter2;

  @NonNull
  public final ImageView ivClose;

  /**
   * The view behind this id must be a QGameLottieView or a subclass, or the cast in the
   * implementing class throws ClassCastException at bind time.
   */
  @NonNull
  public final QGameLottieView lottieViewLetter1;

  @NonNull
  public final QGameLottieView lottieViewLetter2;

  /**
   * Argument order must match the field order and the slot order used by the implementing class;
   * two QGameLottieView parameters of the same type can be swapped without any compile error.
   */
  protected DialogGrowthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View clickViewLetter1, View clickViewLetter2, View flGrowthLetter, View flRootGrowthLetter1, View flRootGrowthLetter2, ImageView ivClose, QGameLottieView lottieViewLetter1, QGameLottieView lottieViewLetter2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickViewLetter1 = clickViewLetter1;
    this.clickViewLetter2 = clickViewLetter2;
    this.flGrowthLetter = flGrowthLetter;
    this.flRootGrowthLetter1 = flRootGrowthLetter1;
    this.flRootGrowthLetter2 = flRootGrowthLetter2;
    this.ivClose = ivClose;
    this.lottieViewLetter1 = lottieViewLetter1;
    this.lottieViewLetter2 = lottieViewLetter2;
  }

  @NonNull
  public static DialogGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree joins root; with a non-null root and false, root only lends
    // layout parameters.
    return DataBindingUtil.<DialogGrowthBinding>inflate(inflater, R.layout.dialog_growth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so no parent layout parameters apply and the caller attaches getRoot()
    // itself.
    return DataBindingUtil.<DialogGrowthBinding>inflate(inflater, R.layout.dialog_growth, null, false, component);
  }

  public static DialogGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrowthBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated dialog_growth layout for this layout id to select
    // this class's implementation.
    return (DialogGrowthBinding)bind(component, view, R.layout.dialog_growth);
  }
}
