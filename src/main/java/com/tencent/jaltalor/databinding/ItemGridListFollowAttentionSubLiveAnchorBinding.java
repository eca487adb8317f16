/*
 * Declares the typed binding for the anchor grid item layout. Its public final fields hold the
 * layout's views, and mViewModel holds the bound AnchorItemViewModel. The inflate overloads build
 * the view tree from item_grid_list_follow_attention_sub_live_anchor through DataBindingUtil, and
 * the bind overloads attach to a view already inflated from that layout. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the
 * concrete subclass decides how a new model marks views for rebinding.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.follow.AnchorItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ItemGridListFollowAttentionSubLiveAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecommHotAnchor;

  @NonNull
  public final JaltaLorDraweeView face;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final JaltaLorDraweeView ivFire;

  @NonNull
  public final Space spaceAuthentication;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. May be null, in which
   * case the subclass's binding pass pushes null values to every bound view.
   */
  @Bindable
  protected AnchorItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored in the order given, so the subclass must pass them in exactly this order.
   */
  protected ItemGridListFollowAttentionSubLiveAnchorBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clRecommHotAnchor, JaltaLorDraweeView face,
      FrameLayout header, ImageView ivAuthentication, JaltaLorDraweeView ivFire,
      Space spaceAuthentication, TextView tvAnchorName, TextView tvSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecommHotAnchor = clRecommHotAnchor;
    this.face = face;
    this.header = header;
    this.ivAuthentication = ivAuthentication;
    this.ivFire = ivFire;
    this.spaceAuthentication = spaceAuthentication;
    this.tvAnchorName = tvAnchorName;
    this.tvSlogan = tvSlogan;
  }

  public abstract void setViewModel(@Nullable AnchorItemViewModel viewModel);

  @Nullable
  public AnchorItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemGridListFollowAttentionSubLiveAnchorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridListFollowAttentionSubLiveAnchorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridListFollowAttentionSubLiveAnchorBinding)DataBindingUtil.inflate(inflater, R.layout.item_grid_list_follow_attention_sub_live_anchor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGridListFollowAttentionSubLiveAnchorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ItemGridListFollowAttentionSubLiveAnchorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridListFollowAttentionSubLiveAnchorBinding)DataBindingUtil.inflate(inflater, R.layout.item_grid_list_follow_attention_sub_live_anchor, null, false, bindingComponent);
  }

  public static ItemGridListFollowAttentionSubLiveAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this binding type, so view must come from the
   * item_grid_list_follow_attention_sub_live_anchor layout.
   */
  public static ItemGridListFollowAttentionSubLiveAnchorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGridListFollowAttentionSubLiveAnchorBinding)bind(bindingComponent, view, R.layout.item_grid_list_follow_attention_sub_live_anchor);
  }
}
