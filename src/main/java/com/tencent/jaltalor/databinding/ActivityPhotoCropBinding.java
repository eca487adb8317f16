/*
 * Declares the typed handle for the activity_photo_crop layout: it exposes its RelativeLayout
 * photocropRootview and static factories that inflate or bind that layout through DataBindingUtil.
 * The layout has no bindable variables, so the handle carries views only, and the concrete
 * subclass fills the field in its constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class ActivityPhotoCropBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout photocropRootview;

  /**
   * The subclass passes 0 for _localFieldCount, since it watches nothing observable.
   */
  protected ActivityPhotoCropBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout photocropRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photocropRootview = photocropRootview;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component fall back to DataBindingUtil.getDefaultComponent(); passing
   * attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPhotoCropBinding>inflate(inflater, R.layout.activity_photo_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPhotoCropBinding>inflate(inflater, R.layout.activity_photo_crop, null, false, component);
  }

  public static ActivityPhotoCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoCropBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on activity_photo_crop resolving to a subclass of this type.
    return (ActivityPhotoCropBinding)bind(component, view, R.layout.activity_photo_crop);
  }
}
