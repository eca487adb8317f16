/*
 * Declares the binding for the match_sign_fragment layout. It holds the layout's RecyclerView, a
 * bindable view model slot, and static factories that inflate or bind that layout through
 * DataBindingUtil. Subclasses supply setViewModel, and getViewModel returns whatever was last
 * stored in mViewModel.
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
import com.tencent.jaltalor.presentation.viewmodels.match.MatchSignViewModel;

public abstract class MatchSignFragmentBinding extends ViewDataBinding {
  /**
   * This field is filled only by the subclass's setViewModel and is null until then.
   */
  @Bindable
  protected MatchSignViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  protected MatchSignFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MatchSignViewModel viewModel);

  @Nullable
  public MatchSignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static MatchSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root; every overload returns a binding
   * for match_sign_fragment.
   */
  @NonNull
  public static MatchSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MatchSignFragmentBinding>inflate(inflater, R.layout.match_sign_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchSignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static MatchSignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MatchSignFragmentBinding>inflate(inflater, R.layout.match_sign_fragment, null, false, bindingComponent);
  }

  public static MatchSignFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a match_sign_fragment layout, and the binding found for it is
   * cast to this type.
   */
  public static MatchSignFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (MatchSignFragmentBinding)bind(bindingComponent, view, R.layout.match_sign_fragment);
  }
}
