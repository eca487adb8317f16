package com.tencent.jaltalor.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.upload.R;

/**
 * Binding for R.layout.fragment_local_video_category. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentLocalVideoCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  protected FragmentLocalVideoCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View divider, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.list = list;
  }

  @NonNull
  public static FragmentLocalVideoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalVideoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLocalVideoCategoryBinding>inflate(inflater, R.layout.fragment_local_video_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLocalVideoCategoryBinding>inflate(inflater, R.layout.fragment_local_video_category, null, false, component);
  }

  public static FragmentLocalVideoCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocalVideoCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentLocalVideoCategoryBinding)bind(component, view, R.layout.fragment_local_video_category);
  }
}
