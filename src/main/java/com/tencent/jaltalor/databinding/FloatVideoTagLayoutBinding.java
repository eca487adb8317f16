/*
 * Holds final references to the root frame, the two drawee views and the title of
 * float_video_tag_layout, and offers static ways to get an instance. inflate builds the views from
 * the layout, and bind wraps a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to its sibling. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class FloatVideoTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView head;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final JaltaLorDraweeView tagIcon;

  @NonNull
  public final BaseTextView title;

  /**
   * Each field is set once here from views the subclass found; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected FloatVideoTagLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView head, FrameLayout rootLayout, JaltaLorDraweeView tagIcon,
      BaseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rootLayout = rootLayout;
    this.tagIcon = tagIcon;
    this.title = title;
  }

  @NonNull
  public static FloatVideoTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatVideoTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<FloatVideoTagLayoutBinding>inflate(inflater, R.layout.float_video_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FloatVideoTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatVideoTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns detached views, and the caller must add them.
    return DataBindingUtil.<FloatVideoTagLayoutBinding>inflate(inflater, R.layout.float_video_tag_layout, null, false, component);
  }

  public static FloatVideoTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FloatVideoTagLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast throws if the view's binding is of a different type.
    return (FloatVideoTagLayoutBinding)bind(component, view, R.layout.float_video_tag_layout);
  }
}
