/*
 * Describes a tag video list item layout for data binding. It holds three of the layout's views,
 * the view model the item shows, and static helpers that either inflate the layout or attach a
 * binding to a view already inflated from it. A concrete subclass finds the views and passes them
 * to the constructor. It also implements the setter, which stores the view model and marks the
 * item for a rebind.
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
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabTagVideoViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView;

public abstract class VideoTabChannelTagVideoItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from a view the subclass found in
   * the inflated layout.
   */
  @NonNull
  public final JaltaLorDraweeView portraitBack;

  @NonNull
  public final JaltaLorDraweeView videoCover;

  @NonNull
  public final JaltalorTextView videoTime;

  /**
   * The subclass setter assigns this field and getTagVideoViewModel reads it. It stays null until
   * a view model is set.
   */
  @Bindable
  protected VideoTabTagVideoViewModel mTagVideoViewModel;

  protected VideoTabChannelTagVideoItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView portraitBack, JaltaLorDraweeView videoCover,
      JaltalorTextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitBack = portraitBack;
    this.videoCover = videoCover;
    this.videoTime = videoTime;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted.
   */
  public abstract void setTagVideoViewModel(@Nullable VideoTabTagVideoViewModel tagVideoViewModel);

  @Nullable
  public VideoTabTagVideoViewModel getTagVideoViewModel() {
    return mTagVideoViewModel;
  }

  /**
   * Uses the default binding component. With a parent and attachToRoot false, the parent only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static VideoTabChannelTagVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabChannelTagVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload ends in this call or the one below, always with the same layout
    // resource.
    return DataBindingUtil.<VideoTabChannelTagVideoItemBinding>inflate(inflater, R.layout.video_tab_channel_tag_video_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root of the layout gets no parent layout params.
   */
  @NonNull
  public static VideoTabChannelTagVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabChannelTagVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoTabChannelTagVideoItemBinding>inflate(inflater, R.layout.video_tab_channel_tag_video_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static VideoTabChannelTagVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTabChannelTagVideoItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having come from this same layout.
    return (VideoTabChannelTagVideoItemBinding)bind(component, view, R.layout.video_tab_channel_tag_video_item);
  }
}
