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
 * Binding for R.layout.fragment_wonderful_video_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentWonderfulVideoLayoutBinding extends ViewDataBinding {
  protected FragmentWonderfulVideoLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWonderfulVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWonderfulVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentWonderfulVideoLayoutBinding>inflate(inflater, R.layout.fragment_wonderful_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWonderfulVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWonderfulVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentWonderfulVideoLayoutBinding>inflate(inflater, R.layout.fragment_wonderful_video_layout, null, false, component);
  }

  public static FragmentWonderfulVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWonderfulVideoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentWonderfulVideoLayoutBinding)bind(component, view, R.layout.fragment_wonderful_video_layout);
  }
}
