/*
 * Declares the typed binding for R.layout.partial_list_replay_match. It exposes three views found
 * by id: a plain View, a RecyclerView and a material TabLayout. It declares no variables, so it
 * offers nothing to set. The inflate overloads reach DataBindingUtil.inflate with that layout id,
 * falling back to the default component. The bind overloads return the binding for a view that is
 * already inflated.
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

/**
 * Binding for R.layout.partial_list_replay_match. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PartialListReplayMatchBinding extends ViewDataBinding {
  @NonNull
  public final View llRootMore;

  @NonNull
  public final RecyclerView rcvReplayMatch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlIndicator;

  /**
   * Stores the views the subclass found; _localFieldCount arrives as 0 because nothing in this
   * layout is observed.
   */
  protected PartialListReplayMatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View llRootMore, RecyclerView rcvReplayMatch, com.google.android.material.tabs.TabLayout tlIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootMore = llRootMore;
    this.rcvReplayMatch = rcvReplayMatch;
    this.tlIndicator = tlIndicator;
  }

  @NonNull
  public static PartialListReplayMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialListReplayMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Under standard inflater rules, root supplies the layout params, and the tree is added to
    // root only when attachToRoot is true.
    return DataBindingUtil.<PartialListReplayMatchBinding>inflate(inflater, R.layout.partial_list_replay_match, root, attachToRoot, component);
  }

  @NonNull
  public static PartialListReplayMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialListReplayMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout params are not applied until the caller adds the
    // view to a container.
    return DataBindingUtil.<PartialListReplayMatchBinding>inflate(inflater, R.layout.partial_list_replay_match, null, false, component);
  }

  public static PartialListReplayMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartialListReplayMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having come from partial_list_replay_match.
    return (PartialListReplayMatchBinding)bind(component, view, R.layout.partial_list_replay_match);
  }
}
