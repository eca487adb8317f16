package com.tencent.jaltalor.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.R;

/**
 * Binding for R.layout.popup_view_two_level_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PopupViewTwoLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView tvItem;

  protected PopupViewTwoLevelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView itemText, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.tvItem = tvItem;
  }

  @NonNull
  public static PopupViewTwoLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupViewTwoLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PopupViewTwoLevelItemBinding>inflate(inflater, R.layout.popup_view_two_level_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopupViewTwoLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupViewTwoLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PopupViewTwoLevelItemBinding>inflate(inflater, R.layout.popup_view_two_level_item, null, false, component);
  }

  public static PopupViewTwoLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupViewTwoLevelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PopupViewTwoLevelItemBinding)bind(component, view, R.layout.popup_view_two_level_item);
  }
}
