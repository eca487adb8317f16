/*
 * Declares the eight views and the bindable SearchSeriesViewModel for the
 * search_result_series_item layout, plus static inflate and bind helpers that return this type.
 * The constructor only stores the view references it is given. Filling them from the model is left
 * to the abstract setViewModel, and getViewModel reads the stored model back.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchSeriesViewModel;

public abstract class SearchResultSeriesItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final BaseTextView check;

  /**
   * clickableArea is typed as a plain View, not a subclass.
   */
  @NonNull
  public final View clickableArea;

  @NonNull
  public final BaseTextView desc;

  @NonNull
  public final TextView issue1;

  @NonNull
  public final TextView issue2;

  @NonNull
  public final TextView issue3;

  @NonNull
  public final FrameLayout logoImg;

  @NonNull
  public final BaseTextView title;

  /**
   * Read by getViewModel; assigning it is left to setViewModel.
   */
  @Bindable
  protected SearchSeriesViewModel mViewModel;

  protected SearchResultSeriesItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView check, View clickableArea, BaseTextView desc,
      TextView issue1, TextView issue2, TextView issue3, FrameLayout logoImg, BaseTextView title) {
    // _localFieldCount is passed up unchanged to size the observable field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.clickableArea = clickableArea;
    this.desc = desc;
    this.issue1 = issue1;
    this.issue2 = issue2;
    this.issue3 = issue3;
    this.logoImg = logoImg;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SearchSeriesViewModel viewModel);

  @Nullable
  public SearchSeriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchResultSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the binding created for search_result_series_item is of this type.
    return (SearchResultSeriesItemBinding) DataBindingUtil.inflate(inflater, R.layout.search_result_series_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return (SearchResultSeriesItemBinding) DataBindingUtil.inflate(inflater, R.layout.search_result_series_item, null, false, component);
  }

  public static SearchResultSeriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultSeriesItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from search_result_series_item, passing that layout id along.
    return (SearchResultSeriesItemBinding)bind(component, view, R.layout.search_result_series_item);
  }
}
