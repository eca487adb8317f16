/*
 * Declares the typed binding for entertainment_delegate_layout. It exposes the layout's
 * RecyclerView and one bindable EntertainmentViewModel held in mAnchorInfo. Static factories
 * inflate the layout or wrap an existing view and cast the result to this type. setAnchorInfo is
 * implemented by the subclass, which stores the model and schedules a rebind.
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
import com.tencent.jaltalor.presentation.viewmodels.entertainment.EntertainmentViewModel;

public abstract class EntertainmentDelegateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView entertainmentListView;

  /**
   * Set through setAnchorInfo and null until then; the getter returns the field itself.
   */
  @Bindable
  protected EntertainmentViewModel mAnchorInfo;

  protected EntertainmentDelegateLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView entertainmentListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entertainmentListView = entertainmentListView;
  }

  /**
   * Null is accepted; the implementation also notifies property observers.
   */
  public abstract void setAnchorInfo(@Nullable EntertainmentViewModel anchorInfo);

  @Nullable
  public EntertainmentViewModel getAnchorInfo() {
    return mAnchorInfo;
  }

  @NonNull
  public static EntertainmentDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntertainmentDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller adds the returned root to its
    // hierarchy.
    return (EntertainmentDelegateLayoutBinding)DataBindingUtil.inflate(inflater,
        R.layout.entertainment_delegate_layout, null, false, bindingComponent);
  }

  @NonNull
  public static EntertainmentDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id being this binding's own.
   */
  @NonNull
  public static EntertainmentDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EntertainmentDelegateLayoutBinding)DataBindingUtil.inflate(inflater,
        R.layout.entertainment_delegate_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from entertainment_delegate_layout, using the default component.
   */
  public static EntertainmentDelegateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EntertainmentDelegateLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EntertainmentDelegateLayoutBinding)bind(bindingComponent, view, R.layout.entertainment_delegate_layout);
  }
}
