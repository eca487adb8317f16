/*
 * Holds the two text views, firstText and secondText, of the match_team_tab_layout layout. The
 * inflate overloads create a new view tree and bindView wraps an existing one. Both route through
 * DataBindingUtil with this layout id and cast the result to this type, whose fields are set once
 * in the constructor.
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

public abstract class MatchTeamTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView firstText;

  @NonNull
  public final BaseTextView secondText;

  /**
   * The subclass supplies both texts already cast. Their order here must match the order of the
   * subclass's super call.
   */
  protected MatchTeamTabLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView firstText, BaseTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static MatchTeamTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.match_team_tab_layout mapping to this binding type.
    return ((MatchTeamTabLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.match_team_tab_layout, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static MatchTeamTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the caller must add the returned root itself.
    return ((MatchTeamTabLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.match_team_tab_layout, null, false, bindingComponent));
  }

  public static MatchTeamTabLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchTeamTabLayoutBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated match_team_tab_layout view.
    return (MatchTeamTabLayoutBinding)bind(bindingComponent, view, R.layout.match_team_tab_layout);
  }
}
