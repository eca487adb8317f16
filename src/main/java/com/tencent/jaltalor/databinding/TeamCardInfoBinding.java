/*
 * Declares typed handles for the team card layout's views and a slot for a TeamCardViewModel, with
 * static factories that inflate or bind team_card_info through DataBindingUtil. A caller gets an
 * instance from inflate or bind, then supplies data through setTeamCardData, which a concrete
 * subclass implements. getTeamCardData returns whatever was last stored in mTeamCardData, or null
 * before that. The views are fixed at construction and exposed as final public fields.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.TeamCardViewModel;
import com.tencent.jaltalor.presentation.widget.PlayerMemberGridView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class TeamCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView loseCountText;

  @NonNull
  public final BaseTextView loseCountValue;

  @NonNull
  public final PlayerMemberGridView memberGridView;

  @NonNull
  public final LinearLayout memberLayoutView;

  @NonNull
  public final BaseTextView memberText;

  @NonNull
  public final BaseTextView rankText;

  @NonNull
  public final BaseTextView rankValue;

  @NonNull
  public final JaltaLorDraweeView teamImg;

  @NonNull
  public final BaseTextView teamName;

  @NonNull
  public final BaseTextView winCountText;

  @NonNull
  public final BaseTextView winCountValue;

  @NonNull
  public final BaseTextView winRateText;

  @NonNull
  public final BaseTextView winRateValue;

  /**
   * Bindable model slot: subclasses write it and getTeamCardData reads it back.
   */
  @Bindable
  protected TeamCardViewModel mTeamCardData;

  /**
   * Receives the thirteen views already found in the inflated hierarchy, ordered alphabetically by
   * field name, and stores each in its matching final field; _localFieldCount is passed on
   * unchanged.
   */
  protected TeamCardInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView loseCountText, BaseTextView loseCountValue, PlayerMemberGridView memberGridView,
      LinearLayout memberLayoutView, BaseTextView memberText, BaseTextView rankText,
      BaseTextView rankValue, JaltaLorDraweeView teamImg, BaseTextView teamName,
      BaseTextView winCountText, BaseTextView winCountValue, BaseTextView winRateText,
      BaseTextView winRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loseCountText = loseCountText;
    this.loseCountValue = loseCountValue;
    this.memberGridView = memberGridView;
    this.memberLayoutView = memberLayoutView;
    this.memberText = memberText;
    this.rankText = rankText;
    this.rankValue = rankValue;
    this.teamImg = teamImg;
    this.teamName = teamName;
    this.winCountText = winCountText;
    this.winCountValue = winCountValue;
    this.winRateText = winRateText;
    this.winRateValue = winRateValue;
  }

  /**
   * Implemented by the subclass; the annotation allows null.
   */
  public abstract void setTeamCardData(@Nullable TeamCardViewModel teamCardData);

  @Nullable
  public TeamCardViewModel getTeamCardData() {
    return mTeamCardData;
  }

  @NonNull
  public static TeamCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TeamCardInfoBinding) DataBindingUtil.inflate(inflater, R.layout.team_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static TeamCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a parent.
    return (TeamCardInfoBinding) DataBindingUtil.inflate(inflater, R.layout.team_card_info, null, false, component);
  }

  public static TeamCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TeamCardInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a team_card_info hierarchy; the binding found for it is cast to
    // this type.
    return (TeamCardInfoBinding)bind(component, view, R.layout.team_card_info);
  }
}
