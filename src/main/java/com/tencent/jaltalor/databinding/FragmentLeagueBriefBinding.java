/*
 * Exposes the league brief layout's list and its pull-to-refresh container to Java code. The
 * inflate overloads build the tree from R.layout.fragment_league_brief and can attach it to a
 * parent, and bindView wraps an existing root. The overloads without a DataBindingComponent
 * forward with DataBindingUtil.getDefaultComponent(). Both view references are final and are set
 * only in the protected constructor.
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
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class FragmentLeagueBriefBinding extends ViewDataBinding {

  /**
   * The list inside the refresh container, set once by the constructor.
   */
  @NonNull
  public final RecyclerView briefList;

  /**
   * The pull-to-refresh container, which the subclass passes in as the layout's root view.
   */
  @NonNull
  public final PullToRefreshEx pullToRefresh;

  protected FragmentLeagueBriefBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView briefList, PullToRefreshEx pullToRefresh) {
      super(bindingComponent, root, localFieldCount);
      this.briefList = briefList;
      this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static FragmentLeagueBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLeagueBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new tree is added to root; the cast relies on the binding
    // class registered for this layout id.
    return (FragmentLeagueBriefBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_league_brief, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentLeagueBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLeagueBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the tree detached, with no parent.
    return (FragmentLeagueBriefBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_league_brief, null, false, bindingComponent);
  }
  public static FragmentLeagueBriefBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentLeagueBriefBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_league_brief layout.
    return bind(bindingComponent, view, R.layout.fragment_league_brief);
  }

}
