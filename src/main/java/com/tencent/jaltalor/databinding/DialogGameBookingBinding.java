/*
 * Holds typed references to the six id-bearing views of dialog_game_booking (a TextView, an
 * ImageView and four plain Views) and creates bindings for that layout. The implementing subclass
 * hands the views to the protected constructor, which stores them in final public fields that
 * callers read directly after inflate or bind. The no-component overloads fill in
 * DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.dialog_game_booking. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DialogGameBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Typed only as View, so callers must cast to reach any subclass-specific methods of the view
   * behind this id.
   */
  @NonNull
  public final View twoButtonLayout;

  @NonNull
  public final View oneButtonConfirm;

  @NonNull
  public final View confirm;

  @NonNull
  public final View seeBag;

  /**
   * The view arguments must arrive in field order; the implementing class supplies them from fixed
   * slots of its mapped array, so reordering parameters here silently swaps views.
   */
  protected DialogGameBookingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView hint,
      ImageView selectIcon, View twoButtonLayout, View oneButtonConfirm, View confirm, View seeBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.selectIcon = selectIcon;
    this.twoButtonLayout = twoButtonLayout;
    this.oneButtonConfirm = oneButtonConfirm;
    this.confirm = confirm;
    this.seeBag = seeBag;
  }

  @NonNull
  public static DialogGameBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with a non-null root and false,
    // root only supplies layout parameters.
    return DataBindingUtil.<DialogGameBookingBinding>inflate(inflater, R.layout.dialog_game_booking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no parent layout parameters apply and the caller must attach
    // getRoot() itself.
    return DataBindingUtil.<DialogGameBookingBinding>inflate(inflater, R.layout.dialog_game_booking, null, false, component);
  }

  public static DialogGameBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGameBookingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated dialog_game_booking layout; the layout id selects
    // this class's implementation, which makes the cast hold.
    return (DialogGameBookingBinding)bind(component, view, R.layout.dialog_game_booking);
  }
}
