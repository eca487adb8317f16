/*
 * Abstract data-binding class for the item_title_follow_attention_sub_live_list layout. It exposes
 * the root constraint layout, a right-side image and a title text view, and holds a bindable
 * TitleItemViewModel that is supplied through the abstract setViewmodel. The static inflate
 * overloads inflate the layout through DataBindingUtil, optionally under a parent, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.follow.TitleItemViewModel;

public abstract class ItemTitleFollowAttentionSubLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootTitle;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewmodel returns this field as it stands; reading it does not touch any view or request a
   * rebind.
   */
  @Bindable
  protected TitleItemViewModel mViewmodel;

  /**
   * The subclass passes the views already resolved from the inflated hierarchy; _localFieldCount
   * sizes its observable field registrations.
   */
  protected ItemTitleFollowAttentionSubLiveListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootTitle, ImageView ivRightIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootTitle = clRootTitle;
    this.ivRightIcon = ivRightIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable TitleItemViewModel viewmodel);

  @Nullable
  public TitleItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemTitleFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which binding class DataBindingUtil builds, hence the cast. root gives
    // layout params and becomes the parent only when attachToRoot is true.
    return (ItemTitleFollowAttentionSubLiveListBinding) DataBindingUtil.inflate(inflater, R.layout.item_title_follow_attention_sub_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated with no parent, so the returned root view stays detached until the
    // caller adds it.
    return (ItemTitleFollowAttentionSubLiveListBinding) DataBindingUtil.inflate(inflater, R.layout.item_title_follow_attention_sub_live_list, null, false, component);
  }

  public static ItemTitleFollowAttentionSubLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTitleFollowAttentionSubLiveListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the framework pick the binding class for an already inflated view; the
    // result is cast to this type.
    return (ItemTitleFollowAttentionSubLiveListBinding)bind(component, view, R.layout.item_title_follow_attention_sub_live_list);
  }
}
