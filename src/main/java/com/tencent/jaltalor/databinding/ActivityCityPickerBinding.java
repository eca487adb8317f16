/*
 * Exposes the five widgets of the city picker screen as typed, non-null fields, and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in DataBindingUtil with the activity_city_picker layout id. The concrete
 * subclass finds the views and passes them up through the protected constructor, which is the only
 * place the fields are set. Use inflate when a new view tree is needed and bind when the tree
 * already exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarTipsView;
import com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarView;

public abstract class ActivityCityPickerBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView animatedPathView;

  @NonNull
  public final PlaceHolderView phvView;

  @NonNull
  public final QuickSideBarTipsView quickSidebarTipsView;

  @NonNull
  public final QuickSideBarView quickSidebarView;

  @NonNull
  public final RecyclerView rcvCityPicker;

  /**
   * Stores the view references exactly as the subclass hands them over, and passes localFieldCount
   * to ViewDataBinding unchanged; the fields are final, so they stay fixed for the binding's
   * lifetime.
   */
  protected ActivityCityPickerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CommonLoadingView animatedPathView, PlaceHolderView phvView,
      QuickSideBarTipsView quickSidebarTipsView, QuickSideBarView quickSidebarView,
      RecyclerView rcvCityPicker) {
    super(bindingComponent, root, localFieldCount);
    this.animatedPathView = animatedPathView;
    this.phvView = phvView;
    this.quickSidebarTipsView = quickSidebarTipsView;
    this.quickSidebarView = quickSidebarView;
    this.rcvCityPicker = rcvCityPicker;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached; with true it is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast target is the abstract type, so callers receive whichever concrete binding
    // DataBindingUtil builds for this layout id.
    return DataBindingUtil.<ActivityCityPickerBinding>inflate(inflater, R.layout.activity_city_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false mean the new root gets no layout parameters from a
    // parent, and the caller must attach it, for example with setContentView.
    return DataBindingUtil.<ActivityCityPickerBinding>inflate(inflater, R.layout.activity_city_picker, null, false, bindingComponent);
  }

  public static ActivityCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCityPickerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id so DataBindingUtil picks the binder for activity_city_picker rather
    // than guessing from the view.
    return (ActivityCityPickerBinding)bind(bindingComponent, view, R.layout.activity_city_picker);
  }
}
