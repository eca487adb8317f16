/*
 * Gives typed access to the logo and name views of the video_tab_channel_game_item layout and
 * holds the game item view model that drives them. The view model is a bindable variable. The
 * concrete subclass implements the abstract setter, which stores the model in the protected field
 * and schedules a rebind; the getter here just reads that field. The static inflate and bind
 * overloads work as in other bindings, with the short forms supplying the default
 * DataBindingComponent.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabGameItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class VideoTabChannelGameItemBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView gameLogo;

  @NonNull
  public final BaseTextView gameName;

  /**
   * Written by the subclass setter; null is allowed, and the next pass then hands null values to
   * the bound views.
   */
  @Bindable
  protected VideoTabGameItemViewModel mGameItemViewModel;

  protected VideoTabChannelGameItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView gameLogo, BaseTextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameLogo = gameLogo;
    this.gameName = gameName;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setGameItemViewModel(@Nullable VideoTabGameItemViewModel gameItemViewModel);

  @Nullable
  public VideoTabGameItemViewModel getGameItemViewModel() {
    // Returns the last model set, or null if none has been set.
    return mGameItemViewModel;
  }

  @NonNull
  public static VideoTabChannelGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabChannelGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class; root only supplies layout params unless attachToRoot
    // is true.
    return DataBindingUtil.<VideoTabChannelGameItemBinding>inflate(inflater, R.layout.video_tab_channel_game_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoTabChannelGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabChannelGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VideoTabChannelGameItemBinding>inflate(inflater, R.layout.video_tab_channel_game_item, null, false, bindingComponent);
  }

  public static VideoTabChannelGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTabChannelGameItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build for view before the result is
    // cast.
    return (VideoTabChannelGameItemBinding)bind(bindingComponent, view, R.layout.video_tab_channel_game_item);
  }
}
