/*
 * Defines the typed view holder for the live-list item layout. It exposes seven views from
 * item_user_follow_anchor_live_follow_attention_sub_live_list as final fields and holds the bound
 * UserFollowAnchorLiveViewModel. The static inflate and bind methods build an instance through
 * DataBindingUtil for that layout id. A concrete subclass receives the resolved views through the
 * protected constructor and implements setViewmodel. Callers create the holder with inflate or
 * bind, then set the view model so bound values can be applied.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowAnchorLiveViewModel;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;

/**
 * Abstract so that view lookup and binding logic can live in a subclass. Every view field is final
 * and set once in the constructor, so a holder always refers to the views of the single layout it
 * was created from.
 */
public abstract class ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExpandOrDraw;

  @NonNull
  public final FrameLayout flUserFollowAnchorLiveContent;

  @NonNull
  public final ImageView ivExpandOrDraw;

  @NonNull
  public final LinearLayout llUserFollowAnchorLive;

  @NonNull
  public final RecyclerView rcvUserFollowAnchorLive;

  @NonNull
  public final BaseTextView tvExpandOrDraw;

  @NonNull
  public final PlaceHolderView tvNoFollow;

  @Bindable
  protected UserFollowAnchorLiveViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change tracking. The view arguments must already be resolved from the inflated layout, in
   * the same order as the fields.
   */
  protected ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clExpandOrDraw,
      FrameLayout flUserFollowAnchorLiveContent, ImageView ivExpandOrDraw,
      LinearLayout llUserFollowAnchorLive, RecyclerView rcvUserFollowAnchorLive,
      BaseTextView tvExpandOrDraw, PlaceHolderView tvNoFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpandOrDraw = clExpandOrDraw;
    this.flUserFollowAnchorLiveContent = flUserFollowAnchorLiveContent;
    this.ivExpandOrDraw = ivExpandOrDraw;
    this.llUserFollowAnchorLive = llUserFollowAnchorLive;
    this.rcvUserFollowAnchorLive = rcvUserFollowAnchorLive;
    this.tvExpandOrDraw = tvExpandOrDraw;
    this.tvNoFollow = tvNoFollow;
  }

  /**
   * Null is accepted. In the shown implementation, a null view model makes every bound value fall
   * back to its default on the next pass.
   */
  public abstract void setViewmodel(@Nullable UserFollowAnchorLiveViewModel viewmodel);

  @Nullable
  public UserFollowAnchorLiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default DataBindingComponent, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding>inflate(inflater, R.layout.item_user_follow_anchor_live_follow_attention_sub_live_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false. The root view therefore gets no layout
    // params from a parent, and the caller must attach it.
    return DataBindingUtil.<ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding>inflate(inflater, R.layout.item_user_follow_anchor_live_follow_attention_sub_live_list, null, false, bindingComponent);
  }

  public static ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from this layout. The cast relies on the base bind
    // returning the binding type registered for this layout id.
    return (ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding)bind(bindingComponent, view, R.layout.item_user_follow_anchor_live_follow_attention_sub_live_list);
  }
}
