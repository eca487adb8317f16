/*
 * Exposes the two views of the danmaku_badge_list layout, a page indicator and a ViewPager, and
 * creates or attaches that layout. Each inflate overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. The overloads without a
 * parent inflate detached, with a null root and attachToRoot false. bind wraps a view that is
 * already inflated; DataBindingUtil then creates the concrete binding.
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
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.presentation.widget.video.emotion.EmocaticonPagerRadioGroup;

/**
 * Holds no bindable variables; both view fields are fixed in the constructor and never change.
 */
public abstract class DanmakuBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final EmocaticonPagerRadioGroup pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected DanmakuBadgeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmocaticonPagerRadioGroup pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DanmakuBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated views are also added to it.
    return DataBindingUtil.<DanmakuBadgeListBinding>inflate(inflater, com.tencent.jaltalor.R.layout.danmaku_badge_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DanmakuBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DanmakuBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller must add binding.getRoot() to a parent itself.
    return DataBindingUtil.<DanmakuBadgeListBinding>inflate(inflater, com.tencent.jaltalor.R.layout.danmaku_badge_list, null, false, bindingComponent);
  }

  public static DanmakuBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DanmakuBadgeListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from danmaku_badge_list; a view from another layout yields a
    // different binding type.
    return (DanmakuBadgeListBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.danmaku_badge_list);
  }
}
