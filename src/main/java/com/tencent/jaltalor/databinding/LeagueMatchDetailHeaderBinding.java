/*
 * Holds the twelve view references of the match-detail header layout, set once in the constructor,
 * together with the bindable LeagueHeaderViewModel. The subclass implements the model setter, and
 * the getter returns the stored field. The static inflate overloads inflate
 * R.layout.league_match_detail_header through DataBindingUtil, with or without a parent and with
 * the default or a given DataBindingComponent. bind attaches a binding to a view that is already
 * inflated.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueHeaderViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LeagueMatchDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView qgcBattle;

  @NonNull
  public final RelativeLayout qgcBattleLayout;

  @NonNull
  public final RelativeLayout qgcDetailHeader;

  @NonNull
  public final ImageView qgcDetailHeaderBack;

  @NonNull
  public final ImageView qgcDetailHeaderShare;

  @NonNull
  public final BaseTextView qgcDetailName;

  @NonNull
  public final BaseTextView qgcDetailTime;

  @NonNull
  public final JaltaLorDraweeView qgcLeftTeamFace;

  @NonNull
  public final BaseTextView qgcLeftTeamName;

  @NonNull
  public final JaltaLorDraweeView qgcRightTeamFace;

  @NonNull
  public final BaseTextView qgcRightTeamName;

  @NonNull
  public final BaseTextView qgcState;

  @Bindable
  protected LeagueHeaderViewModel mLeagueMatchDetail;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the concrete
   * binding will watch. The view arguments are stored unchanged in the same-named fields.
   */
  protected LeagueMatchDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView qgcBattle, RelativeLayout qgcBattleLayout, RelativeLayout qgcDetailHeader,
      ImageView qgcDetailHeaderBack, ImageView qgcDetailHeaderShare, BaseTextView qgcDetailName,
      BaseTextView qgcDetailTime, JaltaLorDraweeView qgcLeftTeamFace, BaseTextView qgcLeftTeamName,
      JaltaLorDraweeView qgcRightTeamFace, BaseTextView qgcRightTeamName, BaseTextView qgcState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qgcBattle = qgcBattle;
    this.qgcBattleLayout = qgcBattleLayout;
    this.qgcDetailHeader = qgcDetailHeader;
    this.qgcDetailHeaderBack = qgcDetailHeaderBack;
    this.qgcDetailHeaderShare = qgcDetailHeaderShare;
    this.qgcDetailName = qgcDetailName;
    this.qgcDetailTime = qgcDetailTime;
    this.qgcLeftTeamFace = qgcLeftTeamFace;
    this.qgcLeftTeamName = qgcLeftTeamName;
    this.qgcRightTeamFace = qgcRightTeamFace;
    this.qgcRightTeamName = qgcRightTeamName;
    this.qgcState = qgcState;
  }

  /**
   * The concrete binding supplies the implementation. Callers should use this setter rather than
   * write mLeagueMatchDetail directly.
   */
  public abstract void setLeagueMatchDetail(@Nullable LeagueHeaderViewModel leagueMatchDetail);

  @Nullable
  public LeagueHeaderViewModel getLeagueMatchDetail() {
    return mLeagueMatchDetail;
  }

  @NonNull
  public static LeagueMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as the process-wide default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return ((LeagueMatchDetailHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.league_match_detail_header, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static LeagueMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // tree. The caller must add it to one.
    return ((LeagueMatchDetailHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.league_match_detail_header, null, false, bindingComponent));
  }

  public static LeagueMatchDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueMatchDetailHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an existing view using this layout's id and casts the library's result to this
    // type.
    return (LeagueMatchDetailHeaderBinding)bind(bindingComponent, view, R.layout.league_match_detail_header);
  }
}
