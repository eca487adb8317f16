/*
 * Abstract binding for the match team header layout, exposing its views as public final fields.
 * Among them are a title, a team count, a my-team text and splitter, a compete-award title and
 * list, and three prize text and icon pairs. It declares no bindable variables. The static inflate
 * and bind overloads create or attach an instance for match_team_header, falling back to
 * DataBindingUtil's default component when none is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MatchTeamHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout competeAwardList;

  @NonNull
  public final BaseTextView competeAwardTitle;

  @NonNull
  public final BaseTextView matchTeamTitle;

  @NonNull
  public final BaseTextView myTeam;

  /**
   * Declared as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View myTeamSplitter;

  /**
   * Each prizeN text view pairs with the prizeNIcon JaltaLorDraweeView below it. The three pairs are
   * numbered 0, 1 and 2.
   */
  @NonNull
  public final TextView prize0;

  @NonNull
  public final JaltaLorDraweeView prize0Icon;

  @NonNull
  public final TextView prize1;

  @NonNull
  public final JaltaLorDraweeView prize1Icon;

  @NonNull
  public final TextView prize2;

  @NonNull
  public final JaltaLorDraweeView prize2Icon;

  @NonNull
  public final BaseTextView teamCount;

  /**
   * Takes the twelve views in the field order above and only stores them; the subclass supplies
   * them from its mapped array together with the local field count.
   */
  protected MatchTeamHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout competeAwardList, BaseTextView competeAwardTitle, BaseTextView matchTeamTitle,
      BaseTextView myTeam, View myTeamSplitter, TextView prize0, JaltaLorDraweeView prize0Icon,
      TextView prize1, JaltaLorDraweeView prize1Icon, TextView prize2, JaltaLorDraweeView prize2Icon,
      BaseTextView teamCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competeAwardList = competeAwardList;
    this.competeAwardTitle = competeAwardTitle;
    this.matchTeamTitle = matchTeamTitle;
    this.myTeam = myTeam;
    this.myTeamSplitter = myTeamSplitter;
    this.prize0 = prize0;
    this.prize0Icon = prize0Icon;
    this.prize1 = prize1;
    this.prize1Icon = prize1Icon;
    this.prize2 = prize2;
    this.prize2Icon = prize2Icon;
    this.teamCount = teamCount;
  }

  @NonNull
  public static MatchTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<MatchTeamHeaderBinding>inflate(inflater, R.layout.match_team_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must place the returned root view itself.
    return DataBindingUtil.<MatchTeamHeaderBinding>inflate(inflater, R.layout.match_team_header, null, false, bindingComponent);
  }

  public static MatchTeamHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchTeamHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from match_team_header.
    return (MatchTeamHeaderBinding)bind(bindingComponent, view, R.layout.match_team_header);
  }
}
