/*
 * Declares the binding for land_left_layout. It exposes the layout's start/pause button, lock view
 * and wireless-display image as final fields, and holds the CommonControllerViewModel they are
 * bound to. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.land_left_layout, using the default DataBindingComponent when none is passed. The
 * concrete subclass that comes back implements setLandLeftViewModel and does the actual view
 * updates.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.widget.LazyImageView;
import com.tencent.jaltalor.presentation.widget.video.VideoLockLottieView;

public abstract class LandLeftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LazyImageView leftLandPlayStartPauseBtn;

  @NonNull
  public final VideoLockLottieView lockUnlock;

  @NonNull
  public final ImageView wirelessDisplay;

  /**
   * The subclass's setter stores the model here before scheduling a rebind. It may be null, and
   * getLandLeftViewModel returns whatever was last stored.
   */
  @Bindable
  protected CommonControllerViewModel mLandLeftViewModel;

  protected LandLeftLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LazyImageView leftLandPlayStartPauseBtn, VideoLockLottieView lockUnlock,
      ImageView wirelessDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLandPlayStartPauseBtn = leftLandPlayStartPauseBtn;
    this.lockUnlock = lockUnlock;
    this.wirelessDisplay = wirelessDisplay;
  }

  public abstract void setLandLeftViewModel(@Nullable CommonControllerViewModel landLeftViewModel);

  @Nullable
  public CommonControllerViewModel getLandLeftViewModel() {
    return mLandLeftViewModel;
  }

  @NonNull
  public static LandLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LandLeftLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.land_left_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LandLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container and the caller must add it to a hierarchy.
    return (LandLeftLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.land_left_layout, null, false, component);
  }

  public static LandLeftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LandLeftLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the data binding library which binding class to build, so the view
    // should be the root of an inflated land_left_layout.
    return (LandLeftLayoutBinding)bind(component, view, R.layout.land_left_layout);
  }
}
