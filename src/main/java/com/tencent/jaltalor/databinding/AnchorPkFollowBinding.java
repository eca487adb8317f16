/*
 * Gives typed handles to the anchor_pk_follow layout's anchorPkFollowContainer, its RVLottieView
 * anchorPkGuestFollowBtn and the anchorPkGuestNick TextView, along with static factories. inflate
 * overloads end in DataBindingUtil.inflate and bind overloads in ViewDataBinding's static bind.
 * DataBindingUtil.getDefaultComponent() fills in a missing component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow.RVLottieView;

/**
 * Binding for R.layout.anchor_pk_follow. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AnchorPkFollowBinding extends ViewDataBinding {
  @NonNull
  public final View anchorPkFollowContainer;

  /**
   * Typed as RVLottieView, so the layout must use that class for anchor_pk_guest_follow_btn or the
   * concrete binding's cast fails.
   */
  @NonNull
  public final RVLottieView anchorPkGuestFollowBtn;

  @NonNull
  public final TextView anchorPkGuestNick;

  /**
   * Assigns the three views in parameter order, which the concrete subclass must follow.
   */
  protected AnchorPkFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View anchorPkFollowContainer, RVLottieView anchorPkGuestFollowBtn, TextView anchorPkGuestNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorPkFollowContainer = anchorPkFollowContainer;
    this.anchorPkGuestFollowBtn = anchorPkGuestFollowBtn;
    this.anchorPkGuestNick = anchorPkGuestNick;
  }

  @NonNull
  public static AnchorPkFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorPkFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return DataBindingUtil.<AnchorPkFollowBinding>inflate(inflater, R.layout.anchor_pk_follow, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorPkFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorPkFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, leaving the view detached for the caller to add.
    return DataBindingUtil.<AnchorPkFollowBinding>inflate(inflater, R.layout.anchor_pk_follow, null, false, component);
  }

  public static AnchorPkFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AnchorPkFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The lookup uses this layout's id, so view should come from anchor_pk_follow.
    return (AnchorPkFollowBinding)bind(component, view, R.layout.anchor_pk_follow);
  }
}
