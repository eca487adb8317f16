/*
 * Provides typed access to the view tree of the demand_video_album_layout resource, whose one
 * named child is a RecyclerView. Every inflate overload ends in DataBindingUtil.inflate with that
 * layout id and casts the result to this type. The bind overloads wrap a view that is already
 * inflated. Overloads without a component pass the library's default component, and the concrete
 * subclass supplies the view reference through the protected constructor.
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

public abstract class DemandVideoAlbumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumList;

  protected DemandVideoAlbumLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView albumList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumList = albumList;
  }

  @NonNull
  public static DemandVideoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DemandVideoAlbumLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.demand_video_album_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DemandVideoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the view is created detached, and the caller must add binding.getRoot() to a
    // container itself.
    return (DemandVideoAlbumLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.demand_video_album_layout, null, false, bindingComponent);
  }

  public static DemandVideoAlbumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DemandVideoAlbumLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from demand_video_album_layout.
    return (DemandVideoAlbumLayoutBinding)bind(bindingComponent, view, R.layout.demand_video_album_layout);
  }
}
