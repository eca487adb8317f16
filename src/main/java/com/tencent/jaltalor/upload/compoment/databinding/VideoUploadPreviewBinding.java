/*
 * Exposes typed references to the views of the video upload preview layout and creates them by
 * inflating that layout or by binding a view already inflated from it. Every inflate overload ends
 * in DataBindingUtil.inflate with the same layout resource. The overloads without a parent inflate
 * detached, as if given a null root and attachToRoot false. The bind overloads wrap an existing
 * view, and the concrete subclass fills the fields once through the protected constructor.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.upload.compoment.R;

public abstract class VideoUploadPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView controlBtn;

  @NonNull
  public final BaseTextView duration;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final BaseTextView progress;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Receives each view already cast by the subclass and stores it in a final field;
   * localFieldCount goes to the base class, which tracks that many observed fields.
   */
  protected VideoUploadPreviewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView controlBtn, BaseTextView duration, RelativeLayout frame,
      CommonLoadingView loadingView, BaseTextView progress, SeekBar seekBar) {
    super(bindingComponent, root, localFieldCount);
    this.controlBtn = controlBtn;
    this.duration = duration;
    this.frame = frame;
    this.loadingView = loadingView;
    this.progress = progress;
    this.seekBar = seekBar;
  }

  @NonNull
  public static VideoUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil, so callers that have no
    // custom component get the same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoUploadPreviewBinding>inflate(inflater, R.layout.video_upload_preview, root, attachToRoot, component);
  }

  @NonNull
  public static VideoUploadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoUploadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return DataBindingUtil.<VideoUploadPreviewBinding>inflate(inflater, R.layout.video_upload_preview, null, false, component);
  }

  public static VideoUploadPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoUploadPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id passed here is what ties the view to this binding type, so the view must come
    // from video_upload_preview.
    return (VideoUploadPreviewBinding)bind(component, view, R.layout.video_upload_preview);
  }
}
