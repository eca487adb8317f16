/*
 * Binds the video_tab_tags layout by exposing seven of its views as final fields: three
 * LinearLayouts, a FrameLayout and three BaseTextViews. The static inflate and bind overloads
 * resolve the DataBindingComponent, using DataBindingUtil's default when none is passed. They then
 * hand the layout id to DataBindingUtil or ViewDataBinding, which builds the concrete binding for
 * that id.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class VideoTabTagsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hotVideoLayout;

  @NonNull
  public final BaseTextView tag1TextView;

  @NonNull
  public final FrameLayout tag1Layout;

  @NonNull
  public final BaseTextView tag2TextView;

  @NonNull
  public final BaseTextView tagMoreTextView;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LinearLayout wonderfulProgramLayout;

  /**
   * localFieldCount sizes ViewDataBinding's tracking of observed fields; the other arguments are
   * the views found in the inflated layout, in the order the fields are assigned.
   */
  protected VideoTabTagsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout hotVideoLayout, BaseTextView tag1TextView, FrameLayout tag1Layout,
      BaseTextView tag2TextView, BaseTextView tagMoreTextView, LinearLayout tagsLayout,
      LinearLayout wonderfulProgramLayout) {
    super(bindingComponent, root, localFieldCount);
    this.hotVideoLayout = hotVideoLayout;
    this.tag1TextView = tag1TextView;
    this.tag1Layout = tag1Layout;
    this.tag2TextView = tag2TextView;
    this.tagMoreTextView = tagMoreTextView;
    this.tagsLayout = tagsLayout;
    this.wonderfulProgramLayout = wonderfulProgramLayout;
  }

  @NonNull
  public static VideoTabTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null; when attachToRoot is true, the inflated view is added to root before the
    // binding is returned.
    return DataBindingUtil.<VideoTabTagsBinding>inflate(inflater, R.layout.video_tab_tags, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoTabTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTabTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VideoTabTagsBinding>inflate(inflater, R.layout.video_tab_tags, null, false, bindingComponent);
  }

  public static VideoTabTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTabTagsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects view to be the root of an inflated video_tab_tags layout and casts the looked-up
    // binding to this type.
    return (VideoTabTagsBinding)bind(bindingComponent, view, R.layout.video_tab_tags);
  }
}
