/*
 * Typed binding for the item layout that shows the more-new-live entry. Its public fields hold the
 * root ConstraintLayout, an ImageView and a BaseTextView, and mViewmodel holds the bound
 * NewLiveMoreViewModel. The inflate overloads build the view tree from
 * item_new_live_more_follow_attention_sub_live_list through DataBindingUtil, and the bind
 * overloads attach to a view already inflated from that layout. The default DataBindingComponent
 * is used when none is given. setViewmodel is abstract, so change tracking is left to the concrete
 * subclass.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.follow.NewLiveMoreViewModel;

public abstract class ItemNewLiveMoreFollowAttentionSubLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootNewLiveMore;

  @NonNull
  public final ImageView ivNewLiveMore;

  @NonNull
  public final BaseTextView tvNewLiveMore;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel. May be null.
   */
  @Bindable
  protected NewLiveMoreViewModel mViewmodel;

  /**
   * Views are stored in argument order, so the subclass must pass the root, the image and then the
   * text view.
   */
  protected ItemNewLiveMoreFollowAttentionSubLiveListBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clRootNewLiveMore, ImageView ivNewLiveMore,
      BaseTextView tvNewLiveMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootNewLiveMore = clRootNewLiveMore;
    this.ivNewLiveMore = ivNewLiveMore;
    this.tvNewLiveMore = tvNewLiveMore;
  }

  public abstract void setViewmodel(@Nullable NewLiveMoreViewModel viewmodel);

  @Nullable
  public NewLiveMoreViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemNewLiveMoreFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewLiveMoreFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemNewLiveMoreFollowAttentionSubLiveListBinding)DataBindingUtil.inflate(inflater, R.layout.item_new_live_more_follow_attention_sub_live_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNewLiveMoreFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ItemNewLiveMoreFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemNewLiveMoreFollowAttentionSubLiveListBinding)DataBindingUtil.inflate(inflater, R.layout.item_new_live_more_follow_attention_sub_live_list, null, false, bindingComponent);
  }

  public static ItemNewLiveMoreFollowAttentionSubLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this binding type, so view must come from the
   * item_new_live_more_follow_attention_sub_live_list layout.
   */
  public static ItemNewLiveMoreFollowAttentionSubLiveListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemNewLiveMoreFollowAttentionSubLiveListBinding)bind(bindingComponent, view, R.layout.item_new_live_more_follow_attention_sub_live_list);
  }
}
