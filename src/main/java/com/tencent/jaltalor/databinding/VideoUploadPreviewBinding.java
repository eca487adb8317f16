/*
 * Gives typed access to the eleven identified views of the upload preview layout: player and video
 * containers, play and control buttons, a seek bar, time and progress labels and a loading view.
 * Instances come from the inflate overloads or from bind, all of which pass
 * R.layout.video_upload_preview, and the shorter inflate forms fall through to the longer ones
 * with the default component. No bindable variable is declared, so once built the binding only
 * holds final view references.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;

/**
 * Binding for R.layout.video_upload_preview. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VideoUploadPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView controlBtn;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final BaseTextView duration;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final BaseTextView progress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Passes the component, root and observed field count up to ViewDataBinding, then keeps one
   * reference per view; the argument order must match this parameter list, since fields of the
   * same type, such as the three ImageViews, cannot be told apart by type alone.
   */
  protected VideoUploadPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView controlBtn, TextView currentTime, BaseTextView duration, CommonLoadingView loadingView, ImageView playButton, ImageView playControl, FrameLayout playerContainer, BaseTextView progress, SeekBar seekBar, TextView totalTime, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBtn = controlBtn;
    this.currentTime = currentTime;
    this.duration = duration;
    this.loadingView = loadingView;
    this.playButton = playButton;
    this.playControl = playControl;
    this.playerContainer = playerContainer;
    this.progress = progress;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static VideoUploadPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the shared default component and otherwise defers to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoUploadPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added under root; with false, root only lends
    // layout parameters and may be null.
    return DataBindingUtil.<VideoUploadPreviewBinding>inflate(inflater, R.layout.video_upload_preview, root, attachToRoot, component);
  }

  @NonNull
  public static VideoUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, filled with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is detached and its own layout
    // parameters are not resolved against any parent.
    return DataBindingUtil.<VideoUploadPreviewBinding>inflate(inflater, R.layout.video_upload_preview, null, false, component);
  }

  public static VideoUploadPreviewBinding bind(@NonNull View view) {
    // Looks up the binding for a view built from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoUploadPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Narrows the base lookup to this type; the layout id ties the view to this binding class.
    return (VideoUploadPreviewBinding)bind(component, view, R.layout.video_upload_preview);
  }
}
