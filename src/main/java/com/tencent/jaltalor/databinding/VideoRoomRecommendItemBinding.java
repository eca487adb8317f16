/*
 * Typed handle for the recommend item layout. It exposes six views as final fields that the
 * subclass constructor sets once: a shadow image, two text labels, a cover image and two player
 * views. Every inflate overload funnels into DataBindingUtil.inflate with
 * R.layout.video_room_recommend_item. The bind overloads attach to a view that is already
 * inflated. The variants without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.decorators.videoroom.view.TPPlayerView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.qgplayer.rtmpsdk.QGPlayerView;

public abstract class VideoRoomRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorInfoShadow;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView liveCount;

  /**
   * This field and videoView hold two different player view types, QGPlayerView and TPPlayerView,
   * so callers pick the one they drive.
   */
  @NonNull
  public final QGPlayerView jaltalorVideoView;

  @NonNull
  public final JaltaLorDraweeView videoImage;

  @NonNull
  public final TPPlayerView videoView;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it goes to the
   * superclass unchanged.
   */
  protected VideoRoomRecommendItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView anchorInfoShadow, TextView anchorName, TextView liveCount,
      QGPlayerView jaltalorVideoView, JaltaLorDraweeView videoImage, TPPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorInfoShadow = anchorInfoShadow;
    this.anchorName = anchorName;
    this.liveCount = liveCount;
    this.jaltalorVideoView = jaltalorVideoView;
    this.videoImage = videoImage;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoRoomRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoRoomRecommendItemBinding>inflate(inflater, R.layout.video_room_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRoomRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and attachToRoot false. The caller must add the root
    // itself, and with no parent the root's layout_ attributes are not turned into layout params.
    return DataBindingUtil.<VideoRoomRecommendItemBinding>inflate(inflater, R.layout.video_room_recommend_item, null, false, component);
  }

  public static VideoRoomRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoRoomRecommendItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view under this layout id; the cast assumes the view was inflated from
    // that layout.
    return (VideoRoomRecommendItemBinding)bind(component, view, R.layout.video_room_recommend_item);
  }
}
