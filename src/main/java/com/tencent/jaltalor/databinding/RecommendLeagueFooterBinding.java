/*
 * Declares the typed view holder for the league footer layout and gives static ways to get one:
 * inflate builds a new view tree, and bind wraps a tree already inflated. Overloads without a
 * component fall back to the default DataBindingComponent, so every route ends in DataBindingUtil
 * with the same layout id.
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

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.recommend_league_footer. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class RecommendLeagueFooterBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers that need a specific widget must cast it.
   */
  @NonNull
  public final View moreButton;

  /**
   * The concrete subclass passes the view it found for more_button; the local field count sets how
   * many observables it can watch.
   */
  protected RecommendLeagueFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
  }

  @NonNull
  public static RecommendLeagueFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; root also supplies layout params when
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendLeagueFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument fixes the return type, and the layout id decides which binding
    // class DataBindingUtil builds.
    return DataBindingUtil.<RecommendLeagueFooterBinding>inflate(inflater, R.layout.recommend_league_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendLeagueFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendLeagueFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root element's layout params are not applied until the view is
    // added somewhere.
    return DataBindingUtil.<RecommendLeagueFooterBinding>inflate(inflater, R.layout.recommend_league_footer, null, false, component);
  }

  public static RecommendLeagueFooterBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendLeagueFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from recommend_league_footer; the cast relies on
    // that layout id mapping to this class.
    return (RecommendLeagueFooterBinding)bind(component, view, R.layout.recommend_league_footer);
  }
}
