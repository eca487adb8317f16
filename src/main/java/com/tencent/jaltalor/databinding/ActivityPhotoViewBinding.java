/*
 * Gives typed access to the photoViewVp FixedViewPager of the activity_photo_view layout, with
 * static factories that inflate or bind it. Overloads without a DataBindingComponent supply the
 * default one and delegate to the overload that takes it.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final FixedViewPager photoViewVp;

  /**
   * The subclass supplies photoViewVp from its mapped bindings array. It is stored in a final
   * field.
   */
  protected ActivityPhotoViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FixedViewPager photoViewVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoViewVp = photoViewVp;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the root is not attached and root only supplies layout parameters.
    return DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, null, false, component);
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must already be inflated from activity_photo_view, the layout id given to
    // ViewDataBinding.bind.
    return (ActivityPhotoViewBinding)bind(component, view, R.layout.activity_photo_view);
  }
}
