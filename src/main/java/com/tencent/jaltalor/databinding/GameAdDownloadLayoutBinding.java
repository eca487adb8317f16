/*
 * Provides static inflate and bind entry points for R.layout.game_ad_download_layout and exposes
 * no view fields of its own. Each overload either supplies DataBindingUtil's default component or
 * passes the caller's. The result is cast from the ViewDataBinding that DataBindingUtil returns.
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

import com.tencent.jaltalor.R;

public abstract class GameAdDownloadLayoutBinding extends ViewDataBinding {
  /**
   * With no tagged views, the constructor only forwards the component, the root and the
   * observable-field count to ViewDataBinding.
   */
  protected GameAdDownloadLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GameAdDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameAdDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return (GameAdDownloadLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.game_ad_download_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GameAdDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameAdDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GameAdDownloadLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.game_ad_download_layout, null, false, component);
  }

  public static GameAdDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameAdDownloadLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of this layout; the cast fails if the binding built for it is of
    // another type.
    return (GameAdDownloadLayoutBinding)bind(component, view, R.layout.game_ad_download_layout);
  }
}
