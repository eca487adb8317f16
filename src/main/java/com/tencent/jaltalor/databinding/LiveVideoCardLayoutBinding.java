/*
 * Gives typed access to the views of the live_video_card_layout resource and to the two values
 * bound into it: a video card model and a Context. The static inflate overloads build the view
 * tree and its binding in one step. The bind overloads attach a binding to a tree that is already
 * inflated. Overloads without a DataBindingComponent pass the process default. The setters are
 * abstract, so pushing values into the views is left to the subclass that implements them.
 */
package com.tencent.jaltalor.databinding;

import android.content.Context;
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
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * 视频卡片
 */
public abstract class LiveVideoCardLayoutBinding extends ViewDataBinding {
  /**
   * The card model whose observable fields supply the title, anchor name, watch count, image and
   * click listener; a null model leaves those views empty after the next binding pass.
   */
  @Bindable
  protected VideoCardViewModel mVideo;

  /**
   * Bindable Context that callers can read back through getCtx.
   */
  @Bindable
  protected Context mCtx;

  /**
   * Receives the four content views the subclass has already located and keeps them in final
   * fields; _localFieldCount is the number of observable slots the superclass will track.
   */
  protected LiveVideoCardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView liveVideoAnchor, JaltaLorDraweeView liveVideoBg,
      BaseTextView liveVideoName, BaseTextView liveVideoWatchNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveVideoAnchor = liveVideoAnchor;
    this.liveVideoBg = liveVideoBg;
    this.liveVideoName = liveVideoName;
    this.liveVideoWatchNum = liveVideoWatchNum;
  }

  @NonNull
  public static LiveVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Delegates with the process-wide default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // With attachToParent false, the container only supplies layout parameters and the root is not
    // added to it; the cast holds because DataBindingUtil returns the binding type registered for
    // this layout id.
    return (LiveVideoCardLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_video_card_layout, container, attachToParent, component);
  }

  @NonNull
  public static LiveVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No container is given, so the root gets no parent layout parameters until a caller adds it
    // somewhere.
    return (LiveVideoCardLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_video_card_layout, null, false, component);
  }

  public static LiveVideoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveVideoCardLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the binding machinery which binding class to build for the given view
    // tree.
    return (LiveVideoCardLayoutBinding)bind(component, view, R.layout.live_video_card_layout);
  }

  /**
   * @return video
   */
  @Nullable
  public VideoCardViewModel getVideo() {
    return mVideo;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setVideo(@Nullable VideoCardViewModel video);

  /**
   * @return ctx
   */
  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  public abstract void setCtx(@Nullable Context ctx);

  /**
   * Each view reference is set once in the constructor and never reassigned.
   */
  @NonNull
  public final BaseTextView liveVideoAnchor;
  @NonNull
  public final JaltaLorDraweeView liveVideoBg;
  @NonNull
  public final BaseTextView liveVideoName;
  @NonNull
  public final BaseTextView liveVideoWatchNum;
}
