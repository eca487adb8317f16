/*
 * Holds final references to the name and description text views of first_recharge_entry_gift_item
 * and offers static ways to get an instance. inflate builds the views from the layout, and bind
 * wraps a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its sibling. Every path ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with the same layout id.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class FirstRechargeEntryGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView firstRechargeGiftDesc;

  @NonNull
  public final BaseTextView firstRechargeGiftName;

  /**
   * Both fields are set once here from views the subclass found; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected FirstRechargeEntryGiftItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView firstRechargeGiftDesc, BaseTextView firstRechargeGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRechargeGiftDesc = firstRechargeGiftDesc;
    this.firstRechargeGiftName = firstRechargeGiftName;
  }

  @NonNull
  public static FirstRechargeEntryGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstRechargeEntryGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<FirstRechargeEntryGiftItemBinding>inflate(inflater, R.layout.first_recharge_entry_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static FirstRechargeEntryGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstRechargeEntryGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns detached views, and the caller must add them.
    return DataBindingUtil.<FirstRechargeEntryGiftItemBinding>inflate(inflater, R.layout.first_recharge_entry_gift_item, null, false, component);
  }

  public static FirstRechargeEntryGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FirstRechargeEntryGiftItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast throws if the view's binding is of a different type.
    return (FirstRechargeEntryGiftItemBinding)bind(component, view, R.layout.first_recharge_entry_gift_item);
  }
}
