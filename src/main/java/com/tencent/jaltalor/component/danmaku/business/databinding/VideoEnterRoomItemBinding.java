/*
 * Declares the view handles and the enter-room model slot for a layout of an icon, a content text
 * and a container inside a relative-layout root. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The view fields are set once
 * in the constructor from views a subclass has looked up. setEnterItem is left to a subclass, and
 * getEnterItem returns whatever mEnterItem holds, which is null until a model is set. Factory
 * overloads without a DataBindingComponent use DataBindingUtil's default component.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.model.video.VideoEnterRoomViewModel;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class VideoEnterRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout danmakuContainer;

  @NonNull
  public final DraweeTextView danmakuContent;

  @NonNull
  public final RelativeLayout danmakuRoot;

  @NonNull
  public final JaltaLorDraweeView icon;

  @Bindable
  protected VideoEnterRoomViewModel mEnterItem;

  protected VideoEnterRoomItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout danmakuContainer, DraweeTextView danmakuContent,
      RelativeLayout danmakuRoot, JaltaLorDraweeView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuContainer = danmakuContainer;
    this.danmakuContent = danmakuContent;
    this.danmakuRoot = danmakuRoot;
    this.icon = icon;
  }

  @Nullable
  public VideoEnterRoomViewModel getEnterItem() {
    return mEnterItem;
  }

  public abstract void setEnterItem(@Nullable VideoEnterRoomViewModel enterItem);

  @NonNull
  public static VideoEnterRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoEnterRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VideoEnterRoomItemBinding>inflate(inflater, R.layout.video_enter_room_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoEnterRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoEnterRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return DataBindingUtil.<VideoEnterRoomItemBinding>inflate(inflater, R.layout.video_enter_room_item, null, false, bindingComponent);
  }

  public static VideoEnterRoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoEnterRoomItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from video_enter_room_item instead of inflating a new one.
    return (VideoEnterRoomItemBinding)bind(bindingComponent, view, R.layout.video_enter_room_item);
  }
}
