/*
 * Exposes the views of the compete_video_item layout as typed fields and holds one optional
 * CompeteVideoItemViewModel for the layout's expressions to read. Callers get an instance from
 * inflate, which builds a new view tree, or from bind, which wraps a view already inflated from
 * the same layout. The model is assigned through setVideo, which a concrete subclass implements so
 * the change is written into the views.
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
import com.tencent.jaltalor.presentation.viewmodels.compete.CompeteVideoItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class CompeteVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView competeVideoImage;

  @NonNull
  public final BaseTextView competeVideoTitle;

  @NonNull
  public final BaseTextView leagueVideoTime;

  /**
   * Last model passed to setVideo; it stays null until a model is set, and getVideo returns it
   * unchanged.
   */
  @Bindable
  protected CompeteVideoItemViewModel mVideo;

  /**
   * The three views arrive already resolved from the layout; _localFieldCount is forwarded to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected CompeteVideoItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView competeVideoImage, BaseTextView competeVideoTitle,
      BaseTextView leagueVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competeVideoImage = competeVideoImage;
    this.competeVideoTitle = competeVideoTitle;
    this.leagueVideoTime = leagueVideoTime;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind; null is accepted.
   */
  public abstract void setVideo(@Nullable CompeteVideoItemViewModel video);

  @Nullable
  public CompeteVideoItemViewModel getVideo() {
    return mVideo;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static CompeteVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CompeteVideoItemBinding>inflate(inflater, R.layout.compete_video_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static CompeteVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CompeteVideoItemBinding>inflate(inflater, R.layout.compete_video_item, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from compete_video_item instead of inflating a new one.
   */
  public static CompeteVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompeteVideoItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CompeteVideoItemBinding)bind(bindingComponent, view, R.layout.compete_video_item);
  }
}
