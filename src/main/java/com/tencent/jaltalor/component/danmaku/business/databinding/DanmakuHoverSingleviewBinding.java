/*
 * Abstract binding for the danmaku_hover_singleview layout, exposing the DraweeTextView
 * chatContentSingle and the root RelativeLayout hoverDanmakuSingleRoot. Its inflate overloads call
 * DataBindingUtil.inflate with that layout, and its bind overloads go through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;

public abstract class DanmakuHoverSingleviewBinding extends ViewDataBinding {
  @NonNull
  public final DraweeTextView chatContentSingle;

  @NonNull
  public final RelativeLayout hoverDanmakuSingleRoot;

  /**
   * hoverDanmakuSingleRoot is the same view as the binding's root, since the subclass passes slot
   * 0 of its bindings array for it.
   */
  protected DanmakuHoverSingleviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DraweeTextView chatContentSingle,
      RelativeLayout hoverDanmakuSingleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContentSingle = chatContentSingle;
    this.hoverDanmakuSingleRoot = hoverDanmakuSingleRoot;
  }

  @NonNull
  public static DanmakuHoverSingleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuHoverSingleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, as LayoutInflater does.
    return (DanmakuHoverSingleviewBinding)DataBindingUtil.inflate(inflater, R.layout.danmaku_hover_singleview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DanmakuHoverSingleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuHoverSingleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached.
    return (DanmakuHoverSingleviewBinding)DataBindingUtil.inflate(inflater, R.layout.danmaku_hover_singleview, null, false, bindingComponent);
  }

  public static DanmakuHoverSingleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DanmakuHoverSingleviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The mapper accepts the view only if its tag equals "layout/danmaku_hover_singleview_0" and
    // throws otherwise; a view without a tag throws RuntimeException.
    return (DanmakuHoverSingleviewBinding)bind(bindingComponent, view, R.layout.danmaku_hover_singleview);
  }
}
