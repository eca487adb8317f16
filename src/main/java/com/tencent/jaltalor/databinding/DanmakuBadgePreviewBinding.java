/*
 * Exposes five named views of the danmaku_badge_preview layout: a close image, a list container, a
 * title and two tip texts. It offers the same inflate and bind entry points as the other layout
 * bindings. Overloads without a component use DataBindingUtil's default one. Overloads without a
 * parent inflate detached. The class declares no bindable variable, so callers set the views'
 * content directly.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are final and assigned once in the constructor; a subclass supplies them in the
 * order close, danmakuList, previewTips, sortTips, title.
 */
public abstract class DanmakuBadgePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout danmakuList;

  @NonNull
  public final TextView previewTips;

  @NonNull
  public final TextView sortTips;

  @NonNull
  public final TextView title;

  protected DanmakuBadgePreviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LinearLayout danmakuList, TextView previewTips,
      TextView sortTips, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.danmakuList = danmakuList;
    this.previewTips = previewTips;
    this.sortTips = sortTips;
    this.title = title;
  }

  @NonNull
  public static DanmakuBadgePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only provides layout parameters; with true the inflated
    // views are added to it as well.
    return DataBindingUtil.<DanmakuBadgePreviewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.danmaku_badge_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DanmakuBadgePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is not attached anywhere, so the caller places binding.getRoot() itself.
    return DataBindingUtil.<DanmakuBadgePreviewBinding>inflate(inflater, com.tencent.jaltalor.R.layout.danmaku_badge_preview, null, false, bindingComponent);
  }

  public static DanmakuBadgePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DanmakuBadgePreviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding to build; a view from another layout
    // yields a different binding type.
    return (DanmakuBadgePreviewBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.danmaku_badge_preview);
  }
}
