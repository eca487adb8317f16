/*
 * Holds typed references to the views of the index_tab_content_layout layout and provides static
 * entry points that inflate or bind that layout. Every inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call keyed by R.layout.index_tab_content_layout, and then
 * casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. The view fields are final and filled once by
 * the protected constructor, so callers can read them directly after inflation.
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
import com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView;
import com.tencent.jaltalor.presentation.widget.CustomLooperView;
import com.tencent.jaltalor.presentation.widget.SearchView;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.banner.RankBanner;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.viewpager.IndexNonScrollViewPager;

/**
 * Abstract; IndexTabContentLayoutBindingImpl locates the views in the inflated tree and implements
 * the rebinding methods.
 */
public abstract class IndexTabContentLayoutBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final BaseTextView gameRewardBtn;

  @NonNull
  public final FrameLayout gameRewardLayout;

  @NonNull
  public final CustomLooperView gameRewardLooper;

  @NonNull
  public final SearchView headerSearchViewLayout;

  @NonNull
  public final CommonTagView liveTagView;

  @NonNull
  public final LinearLayout llHeaderContent;

  @NonNull
  public final RankBanner rankBanner;

  @NonNull
  public final Banner tabBanner;

  @NonNull
  public final View tabBannerDivider;

  @NonNull
  public final View tabBannerDivider2;

  @NonNull
  public final Indicator tabIndicator;

  @NonNull
  public final FrameLayout tabRoot;

  @NonNull
  public final CommonTagView videoTagView;

  @NonNull
  public final IndexNonScrollViewPager viewpager;

  /**
   * Parameter order must match the order of the casts in the subclass. Swapping two arguments of
   * the same type, such as the two CommonTagView views or the two divider Views, would still
   * compile but attach the wrong views to the fields. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields tracked, and the subclass passes 0.
   */
  protected IndexTabContentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar, BaseTextView gameRewardBtn,
      FrameLayout gameRewardLayout, CustomLooperView gameRewardLooper,
      SearchView headerSearchViewLayout, CommonTagView liveTagView, LinearLayout llHeaderContent,
      RankBanner rankBanner, Banner tabBanner, View tabBannerDivider, View tabBannerDivider2,
      Indicator tabIndicator, FrameLayout tabRoot, CommonTagView videoTagView,
      IndexNonScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.gameRewardBtn = gameRewardBtn;
    this.gameRewardLayout = gameRewardLayout;
    this.gameRewardLooper = gameRewardLooper;
    this.headerSearchViewLayout = headerSearchViewLayout;
    this.liveTagView = liveTagView;
    this.llHeaderContent = llHeaderContent;
    this.rankBanner = rankBanner;
    this.tabBanner = tabBanner;
    this.tabBannerDivider = tabBannerDivider;
    this.tabBannerDivider2 = tabBannerDivider2;
    this.tabIndicator = tabIndicator;
    this.tabRoot = tabRoot;
    this.videoTagView = videoTagView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static IndexTabContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexTabContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns the binding for that layout id, which is
    // then cast to this type; root receives the new view only when attachToRoot is true.
    return (IndexTabContentLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.index_tab_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IndexTabContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexTabContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return (IndexTabContentLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.index_tab_content_layout, null, false, component);
  }

  public static IndexTabContentLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndexTabContentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind returns the binding for view under this layout id, so view must come
    // from index_tab_content_layout for the cast to succeed.
    return (IndexTabContentLayoutBinding)bind(component, view, R.layout.index_tab_content_layout);
  }
}
