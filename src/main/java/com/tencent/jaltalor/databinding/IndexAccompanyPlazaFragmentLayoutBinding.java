/*
 * Gives typed access to the six id-bearing views of the index_accompany_plaza_fragment_layout
 * layout: the AppBarLayout, the Banner, the two banner divider views, the recyclerContainer
 * FrameLayout and the CommonTagView. The inflate overloads go through DataBindingUtil.inflate and
 * the bind overloads through ViewDataBinding.bind, each with
 * R.layout.index_accompany_plaza_fragment_layout, so the data binding mapper builds the concrete
 * subclass that fills the fields. Overloads that take no DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and then follow the same path.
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

/**
 * Binding for R.layout.index_accompany_plaza_fragment_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class IndexAccompanyPlazaFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.tencent.jaltalor.presentation.widget.banner.Banner banner;

  @NonNull
  public final View bannerDivider;

  @NonNull
  public final View bannerDivider2;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView tagView;

  protected IndexAccompanyPlazaFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.tencent.jaltalor.presentation.widget.banner.Banner banner, View bannerDivider, View bannerDivider2, FrameLayout recyclerContainer, com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView tagView) {
    // The six views arrive in the field order above; a subclass must hand its casts over in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bannerDivider = bannerDivider;
    this.bannerDivider2 = bannerDivider2;
    this.recyclerContainer = recyclerContainer;
    this.tagView = tagView;
  }

  @NonNull
  public static IndexAccompanyPlazaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexAccompanyPlazaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the views are added to root and the binding, not root, is
    // returned; when false, root only gives layout parameters.
    return DataBindingUtil.<IndexAccompanyPlazaFragmentLayoutBinding>inflate(inflater, R.layout.index_accompany_plaza_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IndexAccompanyPlazaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexAccompanyPlazaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false leave the views detached, so the caller has to add getRoot() to a
    // container.
    return DataBindingUtil.<IndexAccompanyPlazaFragmentLayoutBinding>inflate(inflater, R.layout.index_accompany_plaza_fragment_layout, null, false, component);
  }

  public static IndexAccompanyPlazaFragmentLayoutBinding bind(@NonNull View view) {
    // For views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndexAccompanyPlazaFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id chooses the binding class in the mapper; the cast narrows its result to this
    // type.
    return (IndexAccompanyPlazaFragmentLayoutBinding)bind(component, view, R.layout.index_accompany_plaza_fragment_layout);
  }
}
