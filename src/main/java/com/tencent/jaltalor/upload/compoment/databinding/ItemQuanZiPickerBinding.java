/*
 * Binds the picker row layout (item_quan_zi_picker) to a QuanZiItemViewModel. It keeps references
 * to the row's container, divider, selection image and name text, plus the current model. The
 * inflate and bind overloads pass R.layout.item_quan_zi_picker to DataBindingUtil or
 * ViewDataBinding.bind and cast the result to this type. When no component is given, they use
 * DataBindingUtil's default component. setViewModel is left abstract, so a concrete subclass
 * decides how the model's values reach the views.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.QuanZiItemViewModel;

public abstract class ItemQuanZiPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFollowSearchItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final BaseTextView tvName;

  /**
   * Current model, null until the subclass's setViewModel stores one; getViewModel returns it as
   * is.
   */
  @Bindable
  protected QuanZiItemViewModel mViewModel;

  /**
   * Stores the four view references in the order container, divider, selection image, name, which
   * the subclass must follow when it calls this constructor.
   */
  protected ItemQuanZiPickerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFollowSearchItem, View divider, ImageView ivSelected,
      BaseTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFollowSearchItem = clFollowSearchItem;
    this.divider = divider;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable QuanZiItemViewModel viewModel);

  @Nullable
  public QuanZiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuanZiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuanZiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil mapping this layout id to a subclass of this type.
    return ((ItemQuanZiPickerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_quan_zi_picker, root, attachToRoot, component));
  }

  @NonNull
  public static ItemQuanZiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuanZiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ((ItemQuanZiPickerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_quan_zi_picker, null, false, component));
  }

  public static ItemQuanZiPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuanZiPickerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already built from this layout rather than inflating a new one.
    return (ItemQuanZiPickerBinding)bind(component, view, R.layout.item_quan_zi_picker);
  }
}
