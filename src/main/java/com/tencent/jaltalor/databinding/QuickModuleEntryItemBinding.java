/*
 * Builds the typed binding for the quick_module_entry_item layout. It exposes the module icon and
 * module name views and holds the bound QuickModuleEntryItemViewModel. The static inflate
 * overloads fill in defaults step by step (default component, no parent, no attaching) and end in
 * DataBindingUtil.inflate with that layout id; bind turns an already inflated view into this
 * binding. The concrete subclass implements setEntryItemViewModel and does all reading of the
 * model and writing to the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.index.QuickModuleEntryItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class QuickModuleEntryItemBinding extends ViewDataBinding {

  @NonNull
  public final JaltaLorDraweeView moduleIcon;
  @NonNull
  public final BaseTextView moduleName;
  @Bindable
  protected QuickModuleEntryItemViewModel mEntryItemViewModel;

  /**
   * _localFieldCount sets how many observables the superclass can watch; the subclass passes 5,
   * one per model field it reads.
   */
  protected QuickModuleEntryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , JaltaLorDraweeView moduleIcon
      , BaseTextView moduleName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleIcon = moduleIcon;
    this.moduleName = moduleName;
  }

  /**
   * Abstract so the subclass can mark its dirty bits and schedule a rebind as it stores the model.
   */
  public abstract void setEntryItemViewModel(@Nullable QuickModuleEntryItemViewModel entryItemViewModel);

  @Nullable
  public QuickModuleEntryItemViewModel getEntryItemViewModel() {
    return mEntryItemViewModel;
  }

  @NonNull
  public static QuickModuleEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickModuleEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static QuickModuleEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickModuleEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // This overload is the one every other inflate reaches.
    return DataBindingUtil.<QuickModuleEntryItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.quick_module_entry_item, root, attachToRoot, bindingComponent);
  }

  public static QuickModuleEntryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuickModuleEntryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id given here selects the binding class, so the view should come from
    // quick_module_entry_item for the cast to hold.
    return (QuickModuleEntryItemBinding) bind(bindingComponent, view, R.layout.quick_module_entry_item);
  }
}
