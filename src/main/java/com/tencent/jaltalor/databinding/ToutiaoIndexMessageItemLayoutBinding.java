/*
 * Declares the binding for the item layout. It exposes four views as public fields, a nullable
 * item view model that subclasses fill through the abstract setter, and static inflate and bind
 * entry points for the item layout resource. Callers inflate or bind first, then set the view
 * model. The concrete subclass reacts to that setter by scheduling a rebind, and getItemViewModel
 * returns whatever was last set, or null before any set.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.viewmodels.toutiao.ToutiaoItemViewModel;

public abstract class ToutiaoIndexMessageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView gangName;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final BaseTextView toutiaoDesc;

  @NonNull
  public final DraweeTextView toutiaoTitle;

  @Bindable
  protected ToutiaoItemViewModel mItemViewModel;

  protected ToutiaoIndexMessageItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, BaseTextView gangName, LinearLayout itemRoot,
      BaseTextView toutiaoDesc, DraweeTextView toutiaoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gangName = gangName;
    this.itemRoot = itemRoot;
    this.toutiaoDesc = toutiaoDesc;
    this.toutiaoTitle = toutiaoTitle;
  }

  /**
   * Implementations store the model in mItemViewModel, which is what getItemViewModel reads, and
   * schedule a rebind so the views pick up the new values.
   */
  public abstract void setItemViewModel(@Nullable ToutiaoItemViewModel itemViewModel);

  @Nullable
  public ToutiaoItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ToutiaoIndexMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoIndexMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ToutiaoIndexMessageItemLayoutBinding>inflate(inflater, R.layout.toutiao_index_message_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToutiaoIndexMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoIndexMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return DataBindingUtil.<ToutiaoIndexMessageItemLayoutBinding>inflate(inflater, R.layout.toutiao_index_message_item_layout, null, false, component);
  }

  public static ToutiaoIndexMessageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToutiaoIndexMessageItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view that was already inflated from the item layout.
    return (ToutiaoIndexMessageItemLayoutBinding)bind(component, view, R.layout.toutiao_index_message_item_layout);
  }
}
