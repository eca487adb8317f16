/*
 * Holds direct references to the views of the match_team_member layout: a team name with edit and
 * close icons, a remaining-seat text, seven member head slots, a sign-in button, and an invite
 * frame with accept and reject buttons. Callers get an instance either from one of the inflate
 * overloads, which build a new view tree, or from bindView, which wraps an existing one. Every
 * path passes this layout id to DataBindingUtil and casts the result to this type. The subclass
 * fills the final fields once, in the constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.match.view.TeamMemberHeadItemView;

public abstract class MatchTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView editName;

  @NonNull
  public final Button inviteAccept;

  @NonNull
  public final LinearLayout inviteFrame;

  @NonNull
  public final Button inviteReject;

  /**
   * The seven head slots memberHead0 to memberHead6 are separate fields rather than an array, so
   * code that fills them by position must map each index to a field itself.
   */
  @NonNull
  public final TeamMemberHeadItemView memberHead0;

  @NonNull
  public final TeamMemberHeadItemView memberHead1;

  @NonNull
  public final TeamMemberHeadItemView memberHead2;

  @NonNull
  public final TeamMemberHeadItemView memberHead3;

  @NonNull
  public final TeamMemberHeadItemView memberHead4;

  @NonNull
  public final TeamMemberHeadItemView memberHead5;

  @NonNull
  public final TeamMemberHeadItemView memberHead6;

  @NonNull
  public final BaseTextView seatRemainText;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final BaseTextView teamName;

  /**
   * Receives each view already resolved and cast by the subclass. The argument order here, not the
   * layout order, decides which view lands in which field, so a new view must be added at matching
   * positions in both this signature and the subclass call.
   */
  protected MatchTeamMemberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView editName, Button inviteAccept,
      LinearLayout inviteFrame, Button inviteReject, TeamMemberHeadItemView memberHead0,
      TeamMemberHeadItemView memberHead1, TeamMemberHeadItemView memberHead2,
      TeamMemberHeadItemView memberHead3, TeamMemberHeadItemView memberHead4,
      TeamMemberHeadItemView memberHead5, TeamMemberHeadItemView memberHead6,
      BaseTextView seatRemainText, Button signInButton, BaseTextView teamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.editName = editName;
    this.inviteAccept = inviteAccept;
    this.inviteFrame = inviteFrame;
    this.inviteReject = inviteReject;
    this.memberHead0 = memberHead0;
    this.memberHead1 = memberHead1;
    this.memberHead2 = memberHead2;
    this.memberHead3 = memberHead3;
    this.memberHead4 = memberHead4;
    this.memberHead5 = memberHead5;
    this.memberHead6 = memberHead6;
    this.seatRemainText = seatRemainText;
    this.signInButton = signInButton;
    this.teamName = teamName;
  }

  @NonNull
  public static MatchTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because R.layout.match_team_member maps to this binding type; passing a
    // layout bound to another type would throw ClassCastException here.
    return ((MatchTeamMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.match_team_member, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static MatchTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent, and the
    // XML root's layout params are not applied until the caller adds it to a container.
    return ((MatchTeamMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.match_team_member, null, false, bindingComponent));
  }

  public static MatchTeamMemberBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchTeamMemberBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from match_team_member instead of inflating a new one.
    return (MatchTeamMemberBinding)bind(bindingComponent, view, R.layout.match_team_member);
  }
}
