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

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.dialog_game_booking. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class DialogGameBookingBinding extends ViewDataBinding {
  @NonNull
  public final View also;

  @NonNull
  public final ImageView selectIcon;

  protected DialogGameBookingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View also, ImageView selectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.also = also;
    this.selectIcon = selectIcon;
  }

  @NonNull
  public static DialogGameBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogGameBookingBinding>inflate(inflater, R.layout.dialog_game_booking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogGameBookingBinding>inflate(inflater, R.layout.dialog_game_booking, null, false, component);
  }

  public static DialogGameBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGameBookingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogGameBookingBinding)bind(component, view, R.layout.dialog_game_booking);
  }
}
