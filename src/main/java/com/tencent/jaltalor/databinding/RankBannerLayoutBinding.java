/*
 * Gives typed access to the rank banner layout's three views that have ids: a RelativeLayout, a
 * ViewPager and a RankBannerIndicator. It also has static inflate and bind helpers for
 * R.layout.rank_banner_layout. No data variable is declared, so the binding only hands out these
 * views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.banner.RankBannerIndicator;

public abstract class RankBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RankBannerIndicator bannerIconIndicator;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete binding passes the views in this order, with pagerLayout being the layout's root.
   */
  protected RankBannerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RankBannerIndicator bannerIconIndicator, RelativeLayout pagerLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIconIndicator = bannerIconIndicator;
    this.pagerLayout = pagerLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RankBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent for the longer overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding built for rank_banner_layout.
    return (RankBannerLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.rank_banner_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static RankBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the root detached, with no parent and no parent layout params.
    return (RankBannerLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.rank_banner_layout, null, false, bindingComponent);
  }

  public static RankBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RankBannerLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from rank_banner_layout.
    return (RankBannerLayoutBinding)bind(bindingComponent, view, R.layout.rank_banner_layout);
  }
}
