/*
 * Declares the base type for one waterfall video item binding, which holds nine views: three
 * TextViews, an ImageView, a JaltaLorDraweeView and four plain Views. Every inflate overload ends
 * in DataBindingUtil.inflate with R.layout.video_tag_detail_waterfall_video_item, and any parent,
 * attach flag or component the caller omits falls back to null, false and the default component.
 * bind wraps an item view that was already inflated, and a subclass supplies all nine views
 * through the protected constructor.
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
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.video_tag_detail_waterfall_video_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VideoTagDetailWaterfallVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView title;

  /**
   * topContent, topShadow, videoFaceContainer and videoSurface are typed only as View, so callers
   * get nothing more specific without a cast.
   */
  @NonNull
  public final View topContent;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View topShadow;

  @NonNull
  public final JaltaLorDraweeView videoFace;

  @NonNull
  public final View videoFaceContainer;

  @NonNull
  public final View videoSurface;

  @NonNull
  public final TextView watchCount;

  /**
   * Assigns all nine views in parameter order. Because several parameters are plain View or share
   * TextView, misordered arguments would compile yet fill the wrong fields.
   */
  protected VideoTagDetailWaterfallVideoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView anchorName, TextView title, View topContent, ImageView topIcon, View topShadow, JaltaLorDraweeView videoFace, View videoFaceContainer, View videoSurface, TextView watchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorName = anchorName;
    this.title = title;
    this.topContent = topContent;
    this.topIcon = topIcon;
    this.topShadow = topShadow;
    this.videoFace = videoFace;
    this.videoFaceContainer = videoFaceContainer;
    this.videoSurface = videoSurface;
    this.watchCount = watchCount;
  }

  @NonNull
  public static VideoTagDetailWaterfallVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and keeps the caller's parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTagDetailWaterfallVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoTagDetailWaterfallVideoItemBinding>inflate(inflater, R.layout.video_tag_detail_waterfall_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTagDetailWaterfallVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTagDetailWaterfallVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The item is inflated detached, so whoever uses it, such as a list adapter, must add the root
    // to a parent.
    return DataBindingUtil.<VideoTagDetailWaterfallVideoItemBinding>inflate(inflater, R.layout.video_tag_detail_waterfall_video_item, null, false, component);
  }

  public static VideoTagDetailWaterfallVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTagDetailWaterfallVideoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is valid only when the layout id resolves to this binding class inside
    // ViewDataBinding.bind.
    return (VideoTagDetailWaterfallVideoItemBinding)bind(component, view, R.layout.video_tag_detail_waterfall_video_item);
  }
}
