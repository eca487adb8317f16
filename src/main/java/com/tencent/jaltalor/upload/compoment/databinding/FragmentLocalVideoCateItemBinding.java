/*
 * Types the views of the fragment_local_video_cate_item layout (a title, a count, a thumbnail, an
 * arrow, a divider and a RelativeLayout) and holds a LocalVideoCateItemViewModel for them. inflate
 * creates a new view tree from the layout and bind wraps an existing one. Both go through
 * DataBindingUtil, using its default component unless one is given. The view fields are set once
 * by the constructor, while the model field is written by a subclass's setViewModel and read back
 * by getViewModel.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalVideoCateItemViewModel;

public abstract class FragmentLocalVideoCateItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView categoryTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final JaltaLorDraweeView thumb;

  @NonNull
  public final BaseTextView videoCount;

  @Bindable
  protected LocalVideoCateItemViewModel mViewModel;

  /**
   * Each view argument is stored as passed, so all of them must come from the same tree inflated
   * from this layout.
   */
  protected FragmentLocalVideoCateItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView categoryTitle, View divider, RelativeLayout layout2,
      ImageView rightArrow, JaltaLorDraweeView thumb, BaseTextView videoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.divider = divider;
    this.layout2 = layout2;
    this.rightArrow = rightArrow;
    this.thumb = thumb;
    this.videoCount = videoCount;
  }

  public abstract void setViewModel(@Nullable LocalVideoCateItemViewModel viewModel);

  @Nullable
  public LocalVideoCateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocalVideoCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalVideoCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class that belongs to
    // fragment_local_video_cate_item.
    return (FragmentLocalVideoCateItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_local_video_cate_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalVideoCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocalVideoCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the returned root gets no parent layout params until the caller
    // adds it somewhere.
    return (FragmentLocalVideoCateItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_local_video_cate_item, null, false, component);
  }

  public static FragmentLocalVideoCateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocalVideoCateItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from the same layout instead of inflating a new one.
    return (FragmentLocalVideoCateItemBinding)bind(component, view, R.layout.fragment_local_video_cate_item);
  }
}
