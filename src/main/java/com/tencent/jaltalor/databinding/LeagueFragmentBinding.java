/*
 * Gives typed access to the seven views with ids in league_fragment, among them a ViewPager, a
 * GameSortView and an Indicator. No data variable is declared, so the class only holds the view
 * fields and offers the inflate and bind entry points. All of these end in DataBindingUtil with
 * the league_fragment layout id and return the binding it creates for that layout.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import androidx.viewpager.widget.ViewPager;
import com.tencent.jaltalor.presentation.widget.GameSortView;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;

/**
 * Binding for R.layout.league_fragment. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager battlePager;

  @NonNull
  public final GameSortView gameSortView;

  @NonNull
  public final View indicatorContent;

  @NonNull
  public final View myBattle;

  @NonNull
  public final BaseTextView secondaryIndicatorText;

  @NonNull
  public final View statusPlace;

  @NonNull
  public final Indicator tabIndicator;

  /**
   * The concrete binding sets each field in parameter order after it maps the inflated views.
   * Every field is final and marked non-null.
   */
  protected LeagueFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ViewPager battlePager, GameSortView gameSortView, View indicatorContent, View myBattle, BaseTextView secondaryIndicatorText, View statusPlace, Indicator tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battlePager = battlePager;
    this.gameSortView = gameSortView;
    this.indicatorContent = indicatorContent;
    this.myBattle = myBattle;
    this.secondaryIndicatorText = secondaryIndicatorText;
    this.statusPlace = statusPlace;
    this.tabIndicator = tabIndicator;
  }

  /**
   * root is used for the layout params of the inflated root view, and when attachToRoot is true
   * the view is added to root as well.
   */
  @NonNull
  public static LeagueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueFragmentBinding>inflate(inflater, R.layout.league_fragment, root, attachToRoot, component);
  }

  /**
   * Uses the default component, then inflates detached, with a null root and attachToRoot false.
   */
  @NonNull
  public static LeagueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueFragmentBinding>inflate(inflater, R.layout.league_fragment, null, false, component);
  }

  /**
   * Binds an already inflated league_fragment root view instead of inflating one, using the
   * default component.
   */
  public static LeagueFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on DataBindingUtil returning the binding type registered for league_fragment.
   */
  public static LeagueFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LeagueFragmentBinding)bind(component, view, R.layout.league_fragment);
  }
}
