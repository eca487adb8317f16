package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.upload.VideoSelectViewModel;
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoFrameLayout;

/**
 * Binding for R.layout.activity_video_select. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ImageView singleTabArrow;

  @NonNull
  public final RelativeLayout singleTabLayout;

  @NonNull
  public final TextView singleTabText;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final FrameLayout titleCenterLayout;

  @NonNull
  public final TextView titleClose;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LocalVideoFrameLayout uploadDataFragment;

  @Bindable
  protected VideoSelectViewModel mViewModel;

  protected ActivityVideoSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View line, ImageView singleTabArrow, RelativeLayout singleTabLayout, TextView singleTabText, FrameLayout tabLayout, FrameLayout titleCenterLayout, TextView titleClose, LinearLayout titleLayout, LocalVideoFrameLayout uploadDataFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.singleTabArrow = singleTabArrow;
    this.singleTabLayout = singleTabLayout;
    this.singleTabText = singleTabText;
    this.tabLayout = tabLayout;
    this.titleCenterLayout = titleCenterLayout;
    this.titleClose = titleClose;
    this.titleLayout = titleLayout;
    this.uploadDataFragment = uploadDataFragment;
  }

  public abstract void setViewModel(@Nullable VideoSelectViewModel viewModel);

  @Nullable
  public VideoSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityVideoSelectBinding>inflate(inflater, R.layout.activity_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityVideoSelectBinding>inflate(inflater, R.layout.activity_video_select, null, false, component);
  }

  public static ActivityVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityVideoSelectBinding)bind(component, view, R.layout.activity_video_select);
  }
}
