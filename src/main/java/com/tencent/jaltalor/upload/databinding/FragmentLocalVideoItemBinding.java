package com.tencent.jaltalor.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.R;

/**
 * Binding for R.layout.fragment_local_video_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentLocalVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final View select;

  protected FragmentLocalVideoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  @NonNull
  public static FragmentLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLocalVideoItemBinding>inflate(inflater, R.layout.fragment_local_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLocalVideoItemBinding>inflate(inflater, R.layout.fragment_local_video_item, null, false, component);
  }

  public static FragmentLocalVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocalVideoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentLocalVideoItemBinding)bind(component, view, R.layout.fragment_local_video_item);
  }
}
