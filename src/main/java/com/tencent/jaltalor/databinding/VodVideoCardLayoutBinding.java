/*
 * Abstract base for the video card layout: it holds final references to five views plus two
 * bindable variables, video (a VideoCardViewModel) and ctx (a Context), whose setters a subclass
 * must implement. The getters return the stored fields directly. Static inflate and bind factories
 * all resolve to R.layout.vod_video_card_layout through DataBindingUtil, using the default
 * component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class VodVideoCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView liveVideoAnchor;

  @NonNull
  public final JaltaLorDraweeView liveVideoBg;

  @NonNull
  public final BaseTextView liveVideoName;

  @NonNull
  public final BaseTextView liveVideoWatchNum;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Null until a subclass's setVideo stores a model; getVideo returns whatever is held here.
   */
  @Bindable
  protected VideoCardViewModel mVideo;

  /**
   * Like mVideo, this stays null until setCtx stores a value, and getCtx returns it unchanged.
   */
  @Bindable
  protected Context mCtx;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the five views arrive already located
   * and are kept for the binding's lifetime.
   */
  protected VodVideoCardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView liveVideoAnchor, JaltaLorDraweeView liveVideoBg,
      BaseTextView liveVideoName, BaseTextView liveVideoWatchNum, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveVideoAnchor = liveVideoAnchor;
    this.liveVideoBg = liveVideoBg;
    this.liveVideoName = liveVideoName;
    this.liveVideoWatchNum = liveVideoWatchNum;
    this.videoContainer = videoContainer;
  }

  public abstract void setVideo(@Nullable VideoCardViewModel video);

  @Nullable
  public VideoCardViewModel getVideo() {
    return mVideo;
  }

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @NonNull
  public static VodVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VodVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with root non-null and
    // attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<VodVideoCardLayoutBinding>inflate(inflater, R.layout.vod_video_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VodVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VodVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until it is added to a container.
    return DataBindingUtil.<VodVideoCardLayoutBinding>inflate(inflater, R.layout.vod_video_card_layout, null, false, component);
  }

  public static VodVideoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VodVideoCardLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an inflated vod_video_card_layout, since the result is cast to this
    // type.
    return (VodVideoCardLayoutBinding)bind(component, view, R.layout.vod_video_card_layout);
  }
}
