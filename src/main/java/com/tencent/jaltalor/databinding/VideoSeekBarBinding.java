/*
 * Gives typed access to the five views of the video_seek_bar layout: two time labels, a mask
 * image, a tip container and the seek bar. Callers get an instance in one of two ways: by
 * inflating that layout through DataBindingUtil, or by binding a view that was already inflated
 * from it. The shorter overloads only fill in the default DataBindingComponent and then defer to
 * the longer ones. The concrete subclass finds each view and hands the references to the protected
 * constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class VideoSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView curPlayTime;

  @NonNull
  public final BaseTextView lookBackTime;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final FrameLayout momentTipLayout;

  @NonNull
  public final SeekBar playSeekBar;

  /**
   * Subclasses pass each view already located in the inflated tree; _localFieldCount sizes the
   * table of observed objects that ViewDataBinding keeps for this binding.
   */
  protected VideoSeekBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView curPlayTime, BaseTextView lookBackTime, ImageView maskView,
      FrameLayout momentTipLayout, SeekBar playSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curPlayTime = curPlayTime;
    this.lookBackTime = lookBackTime;
    this.maskView = maskView;
    this.momentTipLayout = momentTipLayout;
    this.playSeekBar = playSeekBar;
  }

  @NonNull
  public static VideoSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return DataBindingUtil.<VideoSeekBarBinding>inflate(inflater, R.layout.video_seek_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated tree is detached and gets no layout params from a container.
    return DataBindingUtil.<VideoSeekBarBinding>inflate(inflater, R.layout.video_seek_bar, null, false, bindingComponent);
  }

  public static VideoSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoSeekBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (VideoSeekBarBinding)bind(bindingComponent, view, R.layout.video_seek_bar);
  }
}
