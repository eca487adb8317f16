/*
 * Base binding for the fragment_local_video layout: it keeps the layout's seven id'd views as
 * final fields, and every inflate and bind factory ends in DataBindingUtil or ViewDataBinding.bind
 * with that layout id. A subclass finds the views and passes them to the protected constructor.
 */
package com.tencent.jaltalor.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.upload.R;

/**
 * Binding for R.layout.fragment_local_video. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentLocalVideoBinding extends ViewDataBinding {
  @NonNull
  public final BlankPlaceView blank;

  @NonNull
  public final BaseTextView confirm;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final BaseTextView preview;

  @NonNull
  public final RelativeLayout previewBottomBar;

  /**
   * Subclasses pass the views already found, in this parameter order; _localFieldCount is how many
   * observables the binding tracks.
   */
  protected FragmentLocalVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BlankPlaceView blank, BaseTextView confirm, RecyclerView list, RelativeLayout listContainer, CommonLoadingView loadingView, BaseTextView preview, RelativeLayout previewBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.confirm = confirm;
    this.list = list;
    this.listContainer = listContainer;
    this.loadingView = loadingView;
    this.preview = preview;
    this.previewBottomBar = previewBottomBar;
  }

  /**
   * Uses the DataBindingComponent set as DataBindingUtil's default, which may be null.
   */
  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the root parent only supplies layout params, and the caller adds the
   * view itself.
   */
  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLocalVideoBinding>inflate(inflater, R.layout.fragment_local_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLocalVideoBinding>inflate(inflater, R.layout.fragment_local_video, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_local_video layout.
   */
  public static FragmentLocalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so it only fits views of fragment_local_video.
   */
  public static FragmentLocalVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentLocalVideoBinding)bind(component, view, R.layout.fragment_local_video);
  }
}
