/*
 * Gives typed access to the dialog_lucky_chess_count_down layout, whose only id-bearing view is
 * imgCountDown, a JaltaLorDraweeView. The implementing subclass passes that view to the protected
 * constructor, which keeps it in a final public field for callers to use after inflate or bind.
 * Overloads without a DataBindingComponent fill in DataBindingUtil's default component and
 * delegate to the overloads taking one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.dialog_lucky_chess_count_down. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DialogLuckyChessCountDownBinding extends ViewDataBinding {
  /**
   * The view behind R.id.img_count_down must be a JaltaLorDraweeView or a subclass, or the
   * implementing class's cast fails when the binding is built.
   */
  @NonNull
  public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView imgCountDown;

  /**
   * The subclass supplies imgCountDown from slot 1 of its mapped array.
   */
  protected DialogLuckyChessCountDownBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView imgCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCountDown = imgCountDown;
  }

  @NonNull
  public static DialogLuckyChessCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLuckyChessCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; a non-null root with false only supplies layout
    // parameters.
    return DataBindingUtil.<DialogLuckyChessCountDownBinding>inflate(inflater, R.layout.dialog_lucky_chess_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyChessCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLuckyChessCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so no parent layout parameters apply and the caller attaches getRoot()
    // itself.
    return DataBindingUtil.<DialogLuckyChessCountDownBinding>inflate(inflater, R.layout.dialog_lucky_chess_count_down, null, false, component);
  }

  public static DialogLuckyChessCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLuckyChessCountDownBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated dialog_lucky_chess_count_down layout for this
    // layout id to select this class's implementation and make the cast hold.
    return (DialogLuckyChessCountDownBinding)bind(component, view, R.layout.dialog_lucky_chess_count_down);
  }
}
