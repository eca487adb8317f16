/*
 * Declares the view references and the single bindable RankTeamViewModel of
 * R.layout.league_team_rank_item_layout, along with static inflate and bind entry points. The
 * inflate overloads build views through DataBindingUtil, and the bind overloads attach to a view
 * tree already built from that layout. Each one casts the result to this abstract type. The model
 * lives in mRankTeam. setRankTeam is left to the concrete subclass, which stores the model there
 * and schedules a rebind, while getRankTeam only reads the field.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.RankTeamViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LeagueTeamRankItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView rankTeamListItemImg;

  @NonNull
  public final View rankTeamListItemLeftLine;

  @NonNull
  public final BaseTextView rankTeamListItemLose;

  @NonNull
  public final BaseTextView rankTeamListItemName;

  @NonNull
  public final BaseTextView rankTeamListItemPos;

  @NonNull
  public final View rankTeamListItemRightLine;

  @NonNull
  public final ImageView rankTeamListItemState;

  @NonNull
  public final BaseTextView rankTeamListItemWin;

  @NonNull
  public final BaseTextView rankTeamListItemWinRate;

  @NonNull
  public final LinearLayout rankTeamListItemWinRateContent;

  @Bindable
  protected RankTeamViewModel mRankTeam;

  protected LeagueTeamRankItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView rankTeamListItemImg, View rankTeamListItemLeftLine,
      BaseTextView rankTeamListItemLose, BaseTextView rankTeamListItemName,
      BaseTextView rankTeamListItemPos, View rankTeamListItemRightLine,
      ImageView rankTeamListItemState, BaseTextView rankTeamListItemWin,
      BaseTextView rankTeamListItemWinRate, LinearLayout rankTeamListItemWinRateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTeamListItemImg = rankTeamListItemImg;
    this.rankTeamListItemLeftLine = rankTeamListItemLeftLine;
    this.rankTeamListItemLose = rankTeamListItemLose;
    this.rankTeamListItemName = rankTeamListItemName;
    this.rankTeamListItemPos = rankTeamListItemPos;
    this.rankTeamListItemRightLine = rankTeamListItemRightLine;
    this.rankTeamListItemState = rankTeamListItemState;
    this.rankTeamListItemWin = rankTeamListItemWin;
    this.rankTeamListItemWinRate = rankTeamListItemWinRate;
    this.rankTeamListItemWinRateContent = rankTeamListItemWinRateContent;
  }

  /**
   * In the concrete class this stores the model, marks every bound view dirty and requests a
   * rebind. A null model leaves every bound text null after the next pass.
   */
  public abstract void setRankTeam(@Nullable RankTeamViewModel rankTeam);

  @Nullable
  public RankTeamViewModel getRankTeam() {
    // Returns whatever was last set, or null before any call. It does not read anything back from
    // the views.
    return mRankTeam;
  }

  @NonNull
  public static LeagueTeamRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueTeamRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the new item is added to root. Otherwise root,
    // when given, only shapes its layout params.
    return (LeagueTeamRankItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.league_team_rank_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueTeamRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueTeamRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LeagueTeamRankItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.league_team_rank_item_layout, null, false, component);
  }

  public static LeagueTeamRankItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueTeamRankItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view should be the root of this layout. The cast assumes the binding found or created for
    // this layout id is of this type.
    return (LeagueTeamRankItemLayoutBinding)bind(component, view, R.layout.league_team_rank_item_layout);
  }
}
