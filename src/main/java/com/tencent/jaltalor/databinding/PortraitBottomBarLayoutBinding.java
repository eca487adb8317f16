/*
 * Abstract binding for portrait_bottom_bar_layout that exposes six of its views plus one bindable
 * property of type CommonControllerViewModel. The property's setter is abstract, so a concrete
 * subclass decides how the value is stored and which views it updates. The getter simply reads
 * mPortraitBottomViewModel. Instances come from the inflate overloads, which end in
 * DataBindingUtil.inflate with this layout id, or from bind on a tree that already exists.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.widget.LazyImageView;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoSeekBar;

/**
 * Binding for R.layout.portrait_bottom_bar_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PortraitBottomBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button backLive;

  @NonNull
  public final LazyImageView fullScreen;

  @NonNull
  public final BaseTextView onlineNum;

  @NonNull
  public final LazyImageView playStartPauseBtn;

  @NonNull
  public final RelativeLayout rightContent;

  @NonNull
  public final VideoSeekBar videoSeekBar;

  @Bindable
  protected CommonControllerViewModel mPortraitBottomViewModel;

  protected PortraitBottomBarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button backLive, LazyImageView fullScreen, BaseTextView onlineNum, LazyImageView playStartPauseBtn, RelativeLayout rightContent, VideoSeekBar videoSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLive = backLive;
    this.fullScreen = fullScreen;
    this.onlineNum = onlineNum;
    this.playStartPauseBtn = playStartPauseBtn;
    this.rightContent = rightContent;
    this.videoSeekBar = videoSeekBar;
  }

  /**
   * Declared to accept null; what is stored and which views are redrawn is left to the
   * implementing subclass.
   */
  public abstract void setPortraitBottomViewModel(@Nullable CommonControllerViewModel portraitBottomViewModel);

  @Nullable
  public CommonControllerViewModel getPortraitBottomViewModel() {
    return mPortraitBottomViewModel;
  }

  @NonNull
  public static PortraitBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortraitBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PortraitBottomBarLayoutBinding>inflate(inflater, R.layout.portrait_bottom_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PortraitBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortraitBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return DataBindingUtil.<PortraitBottomBarLayoutBinding>inflate(inflater, R.layout.portrait_bottom_bar_layout, null, false, component);
  }

  public static PortraitBottomBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PortraitBottomBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from portrait_bottom_bar_layout.
    return (PortraitBottomBarLayoutBinding)bind(component, view, R.layout.portrait_bottom_bar_layout);
  }
}
