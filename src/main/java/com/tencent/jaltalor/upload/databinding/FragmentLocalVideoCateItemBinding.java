package com.tencent.jaltalor.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.R;

/**
 * Binding for R.layout.fragment_local_video_cate_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentLocalVideoCateItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rightArrow;

  protected FragmentLocalVideoCateItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View divider, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static FragmentLocalVideoCateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalVideoCateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLocalVideoCateItemBinding>inflate(inflater, R.layout.fragment_local_video_cate_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalVideoCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalVideoCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLocalVideoCateItemBinding>inflate(inflater, R.layout.fragment_local_video_cate_item, null, false, component);
  }

  public static FragmentLocalVideoCateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocalVideoCateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentLocalVideoCateItemBinding)bind(component, view, R.layout.fragment_local_video_cate_item);
  }
}
