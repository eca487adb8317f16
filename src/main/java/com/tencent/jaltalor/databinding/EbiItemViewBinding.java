/*
 * Declares the typed views of the ebi item layout plus a bindable EbiItemViewModel, and offers
 * static inflate and bind entry points. The inflate overloads default the DataBindingComponent and
 * the parent, then delegate to DataBindingUtil with R.layout.ebi_item_view; bind wraps an already
 * inflated view. The subclass fills the views through the protected constructor and implements
 * setViewModel, where a new model triggers a rebind. The getter only returns the stored field.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.ebi.EbiItemViewModel;

public abstract class EbiItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout exchangeLayout;

  @NonNull
  public final BaseTextView exchangeText;

  @NonNull
  public final BaseTextView secondaryText;

  @NonNull
  public final BaseTextView liverNameText;

  @NonNull
  public final BaseTextView primaryText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final BaseTextView diamondText;

  @Bindable
  protected EbiItemViewModel viewModel;

  /**
   * Each view is cast from the subclass's mapped slots; _localFieldCount is the number of
   * observable fields the binding may register, which is three in the subclass.
   */
  protected EbiItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout exchangeLayout, BaseTextView exchangeText, BaseTextView secondaryText,
      BaseTextView liverNameText, BaseTextView primaryText, LinearLayout itemLayout,
      BaseTextView diamondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeLayout = exchangeLayout;
    this.exchangeText = exchangeText;
    this.secondaryText = secondaryText;
    this.liverNameText = liverNameText;
    this.primaryText = primaryText;
    this.itemLayout = itemLayout;
    this.diamondText = diamondText;
  }

  @Nullable
  public EbiItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations must store the model and mark the binding dirty, since reading the model back
   * through getViewModel never refreshes any view.
   */
  public abstract void setViewModel(@Nullable EbiItemViewModel viewModel);

  @NonNull
  public static EbiItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EbiItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (EbiItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.ebi_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static EbiItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EbiItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent, so the caller must add the returned root to its
    // container.
    return (EbiItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.ebi_item_view, null, false, component);
  }

  public static EbiItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EbiItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of building a new view tree.
    return (EbiItemViewBinding)bind(component, view, R.layout.ebi_item_view);
  }
}
