/*
 * Defines the typed view holder for the not-live item layout. It exposes fifteen final view fields
 * taken from item_user_follow_anchor_not_live_follow_attention_sub_live_list, plus the bound
 * AnchorNotLiveItemViewModel. The static inflate and bind methods resolve instances through
 * DataBindingUtil for that layout id. A concrete subclass passes the resolved views to the
 * protected constructor and implements setViewmodel, which callers invoke after creating the
 * holder.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.follow.AnchorNotLiveItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Unlike the live-list holder, this one has no RecyclerView. It holds only the text, image,
 * spacing and container views of a single item, each assigned once.
 */
public abstract class ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clUserFollowAnchorNotLive;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final JaltaLorDraweeView face;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView ivAuthentication;

  /**
   * A Space draws nothing; only its size and visibility affect the layout around it.
   */
  @NonNull
  public final Space spaceAuthentication;

  @NonNull
  public final BaseTextView tvAnchorName;

  @NonNull
  public final BaseTextView tvFeed;

  @NonNull
  public final BaseTextView tvLastLive;

  @NonNull
  public final BaseTextView tvLivePreviewContent;

  @NonNull
  public final BaseTextView tvLivePreviewDate;

  @NonNull
  public final BaseTextView tvNoticeIcon;

  @NonNull
  public final BaseTextView tvNoticeRedPacket;

  @Bindable
  protected AnchorNotLiveItemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observables the subclass may register. The view arguments
   * arrive in the same order as the fields and must be views resolved from the inflated layout.
   */
  protected ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding(
      DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotice, ConstraintLayout clUserFollowAnchorNotLive, View divider,
      JaltaLorDraweeView face, FrameLayout flContent, FrameLayout header, ImageView ivAuthentication,
      Space spaceAuthentication, BaseTextView tvAnchorName, BaseTextView tvFeed,
      BaseTextView tvLastLive, BaseTextView tvLivePreviewContent, BaseTextView tvLivePreviewDate,
      BaseTextView tvNoticeIcon, BaseTextView tvNoticeRedPacket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotice = clNotice;
    this.clUserFollowAnchorNotLive = clUserFollowAnchorNotLive;
    this.divider = divider;
    this.face = face;
    this.flContent = flContent;
    this.header = header;
    this.ivAuthentication = ivAuthentication;
    this.spaceAuthentication = spaceAuthentication;
    this.tvAnchorName = tvAnchorName;
    this.tvFeed = tvFeed;
    this.tvLastLive = tvLastLive;
    this.tvLivePreviewContent = tvLivePreviewContent;
    this.tvLivePreviewDate = tvLivePreviewDate;
    this.tvNoticeIcon = tvNoticeIcon;
    this.tvNoticeRedPacket = tvNoticeRedPacket;
  }

  /**
   * Abstract, so the subclass decides how storing a new or null view model marks bindings for the
   * next pass.
   */
  public abstract void setViewmodel(@Nullable AnchorNotLiveItemViewModel viewmodel);

  @Nullable
  public AnchorNotLiveItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding>inflate(inflater, R.layout.item_user_follow_anchor_not_live_follow_attention_sub_live_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // and the caller must attach the root itself.
    return DataBindingUtil.<ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding>inflate(inflater, R.layout.item_user_follow_anchor_not_live_follow_attention_sub_live_list, null, false, bindingComponent);
  }

  public static ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding bind(
      @NonNull View view) {
    // For a view already inflated from this layout; the same default-component rule applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding bind(
      @NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on this layout id being registered to this binding type.
    return (ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding)bind(bindingComponent, view, R.layout.item_user_follow_anchor_not_live_follow_attention_sub_live_list);
  }
}
