/*
 * Abstract binding for a team-award list item. It holds the title and subtitle text views and a
 * bindable MatchTeamAwardViewModel, and leaves setViewModel to the subclass, which stores the
 * model and rebinds. The static inflate and bind overloads create or attach an instance for
 * match_team_award_list_item, using DataBindingUtil's default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchTeamAwardViewModel;

public abstract class MatchTeamAwardListItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView subtitle;

  @NonNull
  public final BaseTextView title;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It may be null, and then
   * the subclass binds both texts to null.
   */
  @Bindable
  protected MatchTeamAwardViewModel mViewModel;

  protected MatchTeamAwardListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView subtitle, BaseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * An implementation has to store the model, mark it dirty and request a rebind; the concrete
   * class does all three.
   */
  public abstract void setViewModel(@Nullable MatchTeamAwardViewModel viewModel);

  @Nullable
  public MatchTeamAwardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MatchTeamAwardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamAwardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return DataBindingUtil.<MatchTeamAwardListItemBinding>inflate(inflater, R.layout.match_team_award_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchTeamAwardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamAwardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach the returned root view itself.
    return DataBindingUtil.<MatchTeamAwardListItemBinding>inflate(inflater, R.layout.match_team_award_list_item, null, false, bindingComponent);
  }

  public static MatchTeamAwardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchTeamAwardListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from match_team_award_list_item.
    return (MatchTeamAwardListItemBinding)bind(bindingComponent, view, R.layout.match_team_award_list_item);
  }
}
