/*
 * Abstract data-binding class for a one-level popup list row with a single variable, tagData, of
 * type TagViewModel. The concrete subclass supplies setTagData, which must store the model in
 * mTagData so getTagData can return it. The static factories inflate or bind the row layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.tencent.jaltalor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.widget.tag.data.TagViewModel;
import com.tencent.jaltalor.widget.R;

/**
 * Binding for R.layout.popup_one_level_list_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PopupOneLevelListItemBinding extends ViewDataBinding {
  /**
   * Backing field read by getTagData and by the subclass when it rebinds; it is null until a model
   * is set.
   */
  @Bindable
  protected TagViewModel mTagData;

  protected PopupOneLevelListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind of the row.
   */
  public abstract void setTagData(@Nullable TagViewModel tagData);

  @Nullable
  public TagViewModel getTagData() {
    return mTagData;
  }

  @NonNull
  public static PopupOneLevelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupOneLevelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.<PopupOneLevelListItemBinding>inflate(inflater, R.layout.popup_one_level_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOneLevelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupOneLevelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row comes back unattached and the caller must add it.
    return DataBindingUtil.<PopupOneLevelListItemBinding>inflate(inflater, R.layout.popup_one_level_list_item, null, false, component);
  }

  public static PopupOneLevelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupOneLevelListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view inflated from the row layout, which the cast assumes.
    return (PopupOneLevelListItemBinding)bind(component, view, R.layout.popup_one_level_list_item);
  }
}
