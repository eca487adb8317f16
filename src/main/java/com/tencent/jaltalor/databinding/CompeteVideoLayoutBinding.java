/*
 * Exposes the three views of the compete_video_layout layout as typed fields: a RecyclerView list,
 * a separator view and a title text. The layout declares no bindable variables, so the class only
 * locates views. Instances come from inflate, which builds a new tree, or from bind, which wraps a
 * tree already inflated from the same layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class CompeteVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView competeVideoList;

  @NonNull
  public final View competeVideoSeparator;

  @NonNull
  public final BaseTextView competeVideoTitle;

  /**
   * Receives already resolved views and forwards _localFieldCount to ViewDataBinding.
   */
  protected CompeteVideoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView competeVideoList, View competeVideoSeparator,
      BaseTextView competeVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competeVideoList = competeVideoList;
    this.competeVideoSeparator = competeVideoSeparator;
    this.competeVideoTitle = competeVideoTitle;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the result is added to root.
   */
  @NonNull
  public static CompeteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CompeteVideoLayoutBinding>inflate(inflater, R.layout.compete_video_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static CompeteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CompeteVideoLayoutBinding>inflate(inflater, R.layout.compete_video_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from compete_video_layout instead of creating a new one.
   */
  public static CompeteVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompeteVideoLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CompeteVideoLayoutBinding)bind(bindingComponent, view, R.layout.compete_video_layout);
  }
}
