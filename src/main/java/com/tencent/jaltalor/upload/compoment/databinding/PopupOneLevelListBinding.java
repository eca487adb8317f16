/*
 * Holds the single list RecyclerView of the one-level popup layout. It offers static inflate and
 * bind overloads that all end in DataBindingUtil with that layout resource.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.upload.compoment.AppResources;

public abstract class PopupOneLevelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listContainer;
  
  /**
   * localFieldCount comes from the subclass, and the list view is handed over already found.
   */
  protected PopupOneLevelListBinding(DataBindingComponent component, View view, int localFieldCount, RecyclerView listContainer) {
    super(component, view, localFieldCount);
    this.listContainer = listContainer;
  }
  
  /**
   * Uses the default binding component; attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static PopupOneLevelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Every inflate path with a parent reaches this form; the parentless paths reach its twin below.
   */
  @NonNull
  public static PopupOneLevelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PopupOneLevelListBinding>inflate(inflater, AppResources.Layout.popup_one_level_list, root, attachToRoot, component);
  }
  
  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static PopupOneLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static PopupOneLevelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PopupOneLevelListBinding>inflate(inflater, AppResources.Layout.popup_one_level_list, null, false, component);
  }
  
  /**
   * Binds a view already inflated from this layout; the two-argument form casts the base bind
   * result to this type.
   */
  public static PopupOneLevelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static PopupOneLevelListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PopupOneLevelListBinding) bind(component, view, AppResources.Layout.popup_one_level_list);
  }
}
