/*
 * Binds the follow-search row layout (item_follow_search) to a FollowSearchItemViewModel. It holds
 * final references to the row's checkbox, container, divider, two image views, spacer and nickname
 * text, plus the current view model. The static inflate and bind overloads pass the layout id to
 * DataBindingUtil or ViewDataBinding.bind and cast the result to this type. When no component is
 * given, they fall back to DataBindingUtil's default component. A concrete subclass implements
 * setViewModel and copies the model's values into these views.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.FollowSearchItemViewModel;

public abstract class ItemFollowSearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbIsChecked;

  @NonNull
  public final ConstraintLayout clFollowSearchItem;

  @NonNull
  public final View divider;

  @NonNull
  public final JaltaLorDraweeView header;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final JaltaLorDraweeView nobleIcon;

  @NonNull
  public final Space spaceAuthentication;

  @NonNull
  public final BaseTextView tvNickName;

  /**
   * Current view model, null until setViewModel runs; the subclass writes it and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected FollowSearchItemViewModel mViewModel;

  /**
   * Stores the view references the subclass unpacked from the inflated layout, so their argument
   * order must match the subclass's call; _localFieldCount goes to ViewDataBinding as the number
   * of observable fields the subclass tracks.
   */
  protected ItemFollowSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbIsChecked, ConstraintLayout clFollowSearchItem,
      View divider, JaltaLorDraweeView header, ImageView ivAuthentication,
      JaltaLorDraweeView nobleIcon, Space spaceAuthentication, BaseTextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsChecked = cbIsChecked;
    this.clFollowSearchItem = clFollowSearchItem;
    this.divider = divider;
    this.header = header;
    this.ivAuthentication = ivAuthentication;
    this.nobleIcon = nobleIcon;
    this.spaceAuthentication = spaceAuthentication;
    this.tvNickName = tvNickName;
  }

  public abstract void setViewModel(@Nullable FollowSearchItemViewModel viewModel);

  @Nullable
  public FollowSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil chooses the binding class from
    // R.layout.item_follow_search, which maps to a subclass of this type.
    return ((ItemFollowSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_follow_search, root, attachToRoot, component));
  }

  @NonNull
  public static ItemFollowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ((ItemFollowSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_follow_search, null, false, component));
  }

  public static ItemFollowSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFollowSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout instead of inflating a new one; the cast
    // relies on the view having been built from item_follow_search.
    return (ItemFollowSearchBinding)bind(component, view, R.layout.item_follow_search);
  }
}
