/*
 * Declares the typed binding for R.layout.partial_list_replay_match_more. It exposes a
 * RecyclerView and a material TabLayout found by id, and holds a MatchSlideDlgViewModel that the
 * concrete subclass sets and observes. Each inflate overload ends in DataBindingUtil.inflate with
 * that layout id, using the default component when the caller gives none. The bind overloads cast
 * the binding for an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchSlideDlgViewModel;

/**
 * Binding for R.layout.partial_list_replay_match_more. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PartialListReplayMatchMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvReplayMatch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlIndicator;

  @Bindable
  protected MatchSlideDlgViewModel mViewModel;

  /**
   * The subclass passes a _localFieldCount of 2, one slot for the model's title field and one for
   * its onClick field.
   */
  protected PartialListReplayMatchMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvReplayMatch, com.google.android.material.tabs.TabLayout tlIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvReplayMatch = rcvReplayMatch;
    this.tlIndicator = tlIndicator;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, because the views read
   * the model only during a pass.
   */
  public abstract void setViewModel(@Nullable MatchSlideDlgViewModel viewModel);

  @Nullable
  public MatchSlideDlgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartialListReplayMatchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialListReplayMatchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout params, and the tree is added to root only when attachToRoot is
    // true.
    return DataBindingUtil.<PartialListReplayMatchMoreBinding>inflate(inflater, R.layout.partial_list_replay_match_more, root, attachToRoot, component);
  }

  @NonNull
  public static PartialListReplayMatchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialListReplayMatchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so the returned root has no parent until the caller adds it.
    return DataBindingUtil.<PartialListReplayMatchMoreBinding>inflate(inflater, R.layout.partial_list_replay_match_more, null, false, component);
  }

  public static PartialListReplayMatchMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartialListReplayMatchMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from partial_list_replay_match_more.
    return (PartialListReplayMatchMoreBinding)bind(component, view, R.layout.partial_list_replay_match_more);
  }
}
