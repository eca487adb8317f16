/*
 * Abstract data binding base for the team member apply layout: it holds the views found in that
 * layout and the @Bindable TeamMemberApplyViewModel variable. The static inflate and bind methods
 * go through DataBindingUtil with team_member_apply_layout, which creates the concrete
 * implementation. That implementation supplies setTeamMemberApply. The overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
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
import com.tencent.jaltalor.presentation.viewmodels.personal.TeamMemberApplyViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

public abstract class TeamMemberApplyLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BaseTextView accessApplyBtn;
  @NonNull
  public final BaseTextView accessOperatedBtn;
  @NonNull
  public final BaseTextView accessRejectBtn;
  @NonNull
  public final CommonLoadingView animatedPathView;
  @NonNull
  public final BlankPlaceView blankView;
  @NonNull
  public final LinearLayout frame;
  @NonNull
  public final NonNetWorkView nonNetView;
  @NonNull
  public final LinearLayout teamMemberGameNameContent;
  @NonNull
  public final LinearLayout teamMemberInfoListContent;
  @NonNull
  public final LinearLayout teamMemberPlayerInfoContent;
  @NonNull
  public final LinearLayout teamMemberTeamNameContent;
  // variables
  @Bindable
  protected TeamMemberApplyViewModel mTeamMemberApply;

  /**
   * Called by the generated implementation with views already located in the inflated layout.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the implementation
   * tracks.
   */
  protected TeamMemberApplyLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView accessApplyBtn, BaseTextView accessOperatedBtn,
      BaseTextView accessRejectBtn, CommonLoadingView animatedPathView, BlankPlaceView blankView,
      LinearLayout frame, NonNetWorkView nonNetView, LinearLayout teamMemberGameNameContent,
      LinearLayout teamMemberInfoListContent, LinearLayout teamMemberPlayerInfoContent,
      LinearLayout teamMemberTeamNameContent) {
    super(_bindingComponent, _root, _localFieldCount);
      this.accessApplyBtn = accessApplyBtn;
      this.accessOperatedBtn = accessOperatedBtn;
      this.accessRejectBtn = accessRejectBtn;
      this.animatedPathView = animatedPathView;
      this.blankView = blankView;
      this.frame = frame;
      this.nonNetView = nonNetView;
      this.teamMemberGameNameContent = teamMemberGameNameContent;
      this.teamMemberInfoListContent = teamMemberInfoListContent;
      this.teamMemberPlayerInfoContent = teamMemberPlayerInfoContent;
      this.teamMemberTeamNameContent = teamMemberTeamNameContent;
  }
  /**
   * Implemented by the concrete binding, which stores the model in mTeamMemberApply and schedules
   * a rebind.
   */
  public abstract void setTeamMemberApply(@Nullable TeamMemberApplyViewModel TeamMemberApply);
  @Nullable
  public TeamMemberApplyViewModel getTeamMemberApply() {
    return mTeamMemberApply;
  }
  @NonNull
  public static TeamMemberApplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeamMemberApplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<TeamMemberApplyLayoutBinding>inflate(inflater, R.layout.team_member_apply_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TeamMemberApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeamMemberApplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<TeamMemberApplyLayoutBinding>inflate(inflater, R.layout.team_member_apply_layout, null, false, bindingComponent);
  }
  public static TeamMemberApplyLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static TeamMemberApplyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Binds an already-inflated view. The cast holds only if the view was inflated from
      // team_member_apply_layout.
      return (TeamMemberApplyLayoutBinding)bind(bindingComponent, view, R.layout.team_member_apply_layout);
  }
}
