/*
 * Gives typed access to the two views of the photo preview layout, a paging view and a text
 * button, and the ways to create that access. Each inflate overload ends in
 * DataBindingUtil.inflate with the same layout id. The overloads without a component pass the
 * default component, and those without a parent inflate the layout detached. The bind overloads
 * wrap a view already inflated from that layout. The views arrive through the constructor, which a
 * subclass calls, and stay fixed after that.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {

  @NonNull
  public final BaseTextView enterBtn;

  @NonNull
  public final FixedViewPager photoPreviewVp;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The two views are
   * stored once here and never reassigned.
   */
  protected ActivityPhotoPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView enterBtn, FixedViewPager photoPreviewVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterBtn = enterBtn;
    this.photoPreviewVp = photoPreviewVp;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPhotoPreviewBinding>inflate(inflater, R.layout.activity_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false for attaching, so the returned root has no parent until the
    // caller adds it.
    return DataBindingUtil.<ActivityPhotoPreviewBinding>inflate(inflater, R.layout.activity_photo_preview, null, false, component);
  }

  public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityPhotoPreviewBinding)bind(component, view, R.layout.activity_photo_preview);
  }
}
