/*
 * Declares the binding type for the empty-placeholder item layout. It exposes the root
 * ConstraintLayout and the placeholder text view as final fields. Its static inflate and bind
 * overloads create or attach an instance through DataBindingUtil, using either the default
 * component or a given DataBindingComponent.
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class ItemEmptyHolderFollowAttentionSubLiveListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRootEmptyHolder;
  @NonNull
  public final com.tencent.jaltalor.component.common.ui.BaseTextView tvEmptyHolder;

  /**
   * localeId is passed on as the count of observable fields that the superclass tracks. The two
   * views come already resolved from the layout by the subclass constructor.
   */
  protected ItemEmptyHolderFollowAttentionSubLiveListBinding(DataBindingComponent _bindingComponent,
      android.view.View _root, int localeId,
      androidx.constraintlayout.widget.ConstraintLayout clRootEmptyHolder,
      com.tencent.jaltalor.component.common.ui.BaseTextView tvEmptyHolder) {
    super(_bindingComponent, _root, localeId);
    this.clRootEmptyHolder = clRootEmptyHolder;
    this.tvEmptyHolder = tvEmptyHolder;
  }
  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil inflates the layout and returns the binding for it. The cast relies on the
   * resource being this layout.
   */
  @NonNull
  public static com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_empty_holder_follow_attention_sub_live_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent and never attaches, so the caller must add the returned root view.
   */
  @NonNull
  public static com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_empty_holder_follow_attention_sub_live_list, null, false, bindingComponent);
  }
  /**
   * Wraps an existing view using the default component.
   */
  public static com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Attaches a binding to a view that was already inflated from this layout.
   */
  public static com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    return (com.tencent.jaltalor.databinding.ItemEmptyHolderFollowAttentionSubLiveListBinding)bind(bindingComponent, view, R.layout.item_empty_holder_follow_attention_sub_live_list);
  }
}
