/*
 * Exposes the match_team_play_fragment layout through a single RecyclerView field. Callers either
 * inflate the layout with one of four inflate overloads or wrap an existing view with bindView.
 * Every path hands the layout id to DataBindingUtil and casts the result to this type, whose one
 * field is set in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

public abstract class MatchTeamPlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the RecyclerView resolved by the subclass. The field is final, so a different list view
   * needs a new binding.
   */
  protected MatchTeamPlayFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MatchTeamPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.match_team_play_fragment mapping to this binding type.
    return ((MatchTeamPlayFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.match_team_play_fragment, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static MatchTeamPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller attaches the root and its layout params apply only
    // then.
    return ((MatchTeamPlayFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.match_team_play_fragment, null, false, bindingComponent));
  }

  public static MatchTeamPlayFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchTeamPlayFragmentBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated match_team_play_fragment view.
    return (MatchTeamPlayFragmentBinding)bind(bindingComponent, view, R.layout.match_team_play_fragment);
  }
}
