/*
 * Binding for the video_tab_channel_program_item layout. It exposes no view fields, only the
 * program item view model as a bindable variable. The concrete subclass implements the abstract
 * setter, which fills the protected field, and the getter returns that stored value. Instances
 * come from inflating the layout or from binding an existing view through DataBindingUtil; the
 * short overloads supply the default DataBindingComponent.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramItemViewModel;

public abstract class VideoTabChannelProgramItemBinding extends ViewDataBinding {
  /**
   * Null by default; written by the subclass setter.
   */
  @Bindable
  protected VideoTabProgramItemViewModel mProgramItemViewModel;

  /**
   * No view references are passed; the root and the observable-slot count go straight to
   * ViewDataBinding.
   */
  protected VideoTabChannelProgramItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProgramItemViewModel(
      @Nullable VideoTabProgramItemViewModel programItemViewModel);

  @Nullable
  public VideoTabProgramItemViewModel getProgramItemViewModel() {
    return mProgramItemViewModel;
  }

  @NonNull
  public static VideoTabChannelProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabChannelProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VideoTabChannelProgramItemBinding>inflate(inflater, R.layout.video_tab_channel_program_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoTabChannelProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabChannelProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attach false, the tree is inflated detached and without parent layout
    // params.
    return DataBindingUtil.<VideoTabChannelProgramItemBinding>inflate(inflater, R.layout.video_tab_channel_program_item, null, false, bindingComponent);
  }

  public static VideoTabChannelProgramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTabChannelProgramItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to create for view before the cast.
    return (VideoTabChannelProgramItemBinding)bind(bindingComponent, view, R.layout.video_tab_channel_program_item);
  }
}
