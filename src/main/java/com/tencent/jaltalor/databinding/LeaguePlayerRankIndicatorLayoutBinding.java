/*
 * Declares the binding for the league player rank indicator layout. It holds the layout's two text
 * views as final public fields and offers static helpers that inflate the layout, or bind an
 * existing view, and cast the result to this type. It declares no variables, so any content is set
 * on the views directly.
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

public abstract class LeaguePlayerRankIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView rankPlayerIndicatorGroup;

  @NonNull
  public final BaseTextView rankPlayerIndicatorInfo;

  /**
   * Stores the two views the concrete binding takes from its view slots. _localFieldCount passes
   * through to ViewDataBinding to size its observer table.
   */
  protected LeaguePlayerRankIndicatorLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView rankPlayerIndicatorGroup,
      BaseTextView rankPlayerIndicatorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankPlayerIndicatorGroup = rankPlayerIndicatorGroup;
    this.rankPlayerIndicatorInfo = rankPlayerIndicatorInfo;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, root still supplies
   * layout params, but the caller adds the view.
   */
  @NonNull
  public static LeaguePlayerRankIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaguePlayerRankIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LeaguePlayerRankIndicatorLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.league_player_rank_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeaguePlayerRankIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the XML root's layout params are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static LeaguePlayerRankIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LeaguePlayerRankIndicatorLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.league_player_rank_indicator_layout, null, false, component);
  }

  public static LeaguePlayerRankIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from league_player_rank_indicator_layout; the cast relies on the
   * view coming from that layout.
   */
  public static LeaguePlayerRankIndicatorLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LeaguePlayerRankIndicatorLayoutBinding)bind(component, view, R.layout.league_player_rank_indicator_layout);
  }
}
