/*
 * Types the views of the activity_video_select layout as fields and holds a
 * MediaSelectActivityViewModel for them. inflate builds a new view tree from that layout and bind
 * wraps one that already exists; both hand off to DataBindingUtil, which returns the concrete
 * subclass, and the overloads without a component use DataBindingUtil's default one. The view
 * fields are final and set once by the constructor. The model sits in a single field that the
 * subclass's setViewModel writes and getViewModel reads.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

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

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoFrameLayout;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.MediaSelectActivityViewModel;

public abstract class ActivityVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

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

  @NonNull
  public final BaseTextView videoCount;

  @NonNull
  public final BaseTextView videoDuration;

  @NonNull
  public final BaseTextView videoMake;

  @NonNull
  public final BaseTextView videoSize;

  @Bindable
  protected MediaSelectActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, four in
   * ActivityVideoSelectBindingImpl. Each view argument is stored as passed, so all of them must
   * come from the same inflated tree.
   */
  protected ActivityVideoSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, View line, ImageView singleTabArrow,
      RelativeLayout singleTabLayout, TextView singleTabText, FrameLayout tabLayout,
      FrameLayout titleCenterLayout, TextView titleClose, LinearLayout titleLayout,
      LocalVideoFrameLayout uploadDataFragment, BaseTextView videoCount, BaseTextView videoDuration,
      BaseTextView videoMake, BaseTextView videoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.line = line;
    this.singleTabArrow = singleTabArrow;
    this.singleTabLayout = singleTabLayout;
    this.singleTabText = singleTabText;
    this.tabLayout = tabLayout;
    this.titleCenterLayout = titleCenterLayout;
    this.titleClose = titleClose;
    this.titleLayout = titleLayout;
    this.uploadDataFragment = uploadDataFragment;
    this.videoCount = videoCount;
    this.videoDuration = videoDuration;
    this.videoMake = videoMake;
    this.videoSize = videoSize;
  }

  public abstract void setViewModel(@Nullable MediaSelectActivityViewModel viewModel);

  @Nullable
  public MediaSelectActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root, but the binding is still what comes
    // back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class that belongs to the layout id
    // it is given.
    return (ActivityVideoSelectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean no parent layout params are applied, so the caller must attach
    // the returned root view itself.
    return (ActivityVideoSelectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_video_select, null, false, component);
  }

  public static ActivityVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from activity_video_select instead of building a new one.
    return (ActivityVideoSelectBinding)bind(component, view, R.layout.activity_video_select);
  }
}
