/*
 * Exposes the fifteen id-mapped views of the activity_video_tag_detail layout as final fields,
 * among them an AppBarLayout, a CollapsingToolbarLayout, a PullToRefreshEx and several text and
 * image views. A subclass finds the views and passes them to the constructor, which assigns each
 * one once. The static inflate and bind overloads fill in the default DataBindingComponent when
 * none is given and pass this layout id to DataBindingUtil or ViewDataBinding.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.anchor.GameDownloadView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class ActivityVideoTagDetailBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView activityBackground;

  @NonNull
  public final BaseTextView activityName;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BaseTextView brief;

  @NonNull
  public final BaseTextView collecting;

  @NonNull
  public final GameDownloadView downloadView;

  @NonNull
  public final LinearLayout gameContentLayout;

  @NonNull
  public final JaltaLorDraweeView gameIcon;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final BaseTextView openApp;

  @NonNull
  public final PullToRefreshEx pullRefresh;

  /**
   * Holds a CollapsingToolbarLayout, not a Toolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final BaseTextView videoCount;

  /**
   * A plain FrameLayout; no list view is exposed as a field here.
   */
  @NonNull
  public final FrameLayout videoListWrapper;

  @NonNull
  public final BaseTextView watchCount;

  /**
   * Takes fifteen views in alphabetical field order. A subclass must pass them in exactly this
   * order, because brief, collecting, openApp and other BaseTextView arguments share a type and a
   * swap would still compile.
   */
  protected ActivityVideoTagDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView activityBackground, BaseTextView activityName,
      AppBarLayout appbar, BaseTextView brief, BaseTextView collecting, GameDownloadView downloadView,
      LinearLayout gameContentLayout, JaltaLorDraweeView gameIcon, LinearLayout headerContent,
      BaseTextView openApp, PullToRefreshEx pullRefresh, CollapsingToolbarLayout toolbar,
      BaseTextView videoCount, FrameLayout videoListWrapper, BaseTextView watchCount) {
    // _localFieldCount sizes the observable-field listeners the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBackground = activityBackground;
    this.activityName = activityName;
    this.appbar = appbar;
    this.brief = brief;
    this.collecting = collecting;
    this.downloadView = downloadView;
    this.gameContentLayout = gameContentLayout;
    this.gameIcon = gameIcon;
    this.headerContent = headerContent;
    this.openApp = openApp;
    this.pullRefresh = pullRefresh;
    this.toolbar = toolbar;
    this.videoCount = videoCount;
    this.videoListWrapper = videoListWrapper;
    this.watchCount = watchCount;
  }

  @NonNull
  public static ActivityVideoTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root is used only for layout parameters and may be null.
    return DataBindingUtil.<ActivityVideoTagDetailBinding>inflate(inflater, R.layout.activity_video_tag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityVideoTagDetailBinding>inflate(inflater, R.layout.activity_video_tag_detail, null, false, component);
  }

  public static ActivityVideoTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoTagDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout; the cast assumes the returned binding is of
    // this type.
    return (ActivityVideoTagDetailBinding)bind(component, view, R.layout.activity_video_tag_detail);
  }
}
