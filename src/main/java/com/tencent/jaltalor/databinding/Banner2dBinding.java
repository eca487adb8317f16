/*
 * Exposes the banner2d views as typed fields: the indicator, the drawee image, a plain View, the
 * FrameLayout holding the pager, and the ViewPager. Callers get an instance through inflate, which
 * builds the view tree, or through bind, which wraps a tree inflated elsewhere. The overloads
 * without a DataBindingComponent supply the default one and delegate. Views reach the protected
 * constructor in field declaration order, and the implementing class reorders them from its slot
 * indices.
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
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.banner.BannerIndicator;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.banner2d. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class Banner2dBinding extends ViewDataBinding {
  @NonNull
  public final BannerIndicator bannerIconIndicator;

  @NonNull
  public final JaltaLorDraweeView bannerImg;

  @NonNull
  public final View bannerShadow;

  @NonNull
  public final FrameLayout pagerLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order follows field declaration, not the view's slot in the layout. For example,
   * bannerIconIndicator comes first here but occupies slot 3 in the implementation's binding
   * array.
   */
  protected Banner2dBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BannerIndicator bannerIconIndicator, JaltaLorDraweeView bannerImg, View bannerShadow, FrameLayout pagerLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIconIndicator = bannerIconIndicator;
    this.bannerImg = bannerImg;
    this.bannerShadow = bannerShadow;
    this.pagerLayout = pagerLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static Banner2dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Banner2dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The returned binding's getRoot() is the banner2d root whether or not that root was attached
    // to the parent.
    return DataBindingUtil.<Banner2dBinding>inflate(inflater, R.layout.banner2d, root, attachToRoot, component);
  }

  @NonNull
  public static Banner2dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Banner2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Equivalent to passing a null parent with attachToRoot false.
    return DataBindingUtil.<Banner2dBinding>inflate(inflater, R.layout.banner2d, null, false, component);
  }

  public static Banner2dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static Banner2dBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an inflated banner2d layout.
    return (Banner2dBinding)bind(component, view, R.layout.banner2d);
  }
}
