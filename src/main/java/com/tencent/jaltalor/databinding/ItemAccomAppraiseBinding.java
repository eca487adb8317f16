/*
 * Abstract data-binding base for one row layout. It holds three bindable values (an order, a
 * handler and an int rank) and reads them back through getters. Values are written only through
 * the abstract setters, which the concrete subclass implements. The static factories either
 * inflate the layout or attach to a view already inflated from it, and the overloads without a
 * component use the default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomOrderExtra;

/**
 * Binding for R.layout.item_accom_appraise. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ItemAccomAppraiseBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getItem returns this same reference, and it is null until
   * an item is set.
   */
  @Bindable
  protected AccomOrder mItem;

  @Bindable
  protected AccomOrderExtra mHandler;

  /**
   * Starts at 0, so getRank reports 0 before any setRank call.
   */
  @Bindable
  protected int mRank;

  protected ItemAccomAppraiseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AccomOrder item);

  @Nullable
  public AccomOrder getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable AccomOrderExtra handler);

  @Nullable
  public AccomOrderExtra getHandler() {
    return mHandler;
  }

  public abstract void setRank(int rank);

  public int getRank() {
    return mRank;
  }

  @NonNull
  public static ItemAccomAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered as the default, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccomAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemAccomAppraiseBinding>inflate(inflater, R.layout.item_accom_appraise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccomAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccomAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller must add
    // it to a container.
    return DataBindingUtil.<ItemAccomAppraiseBinding>inflate(inflater, R.layout.item_accom_appraise, null, false, component);
  }

  public static ItemAccomAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAccomAppraiseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from this layout, because the lookup is keyed by the
    // layout id.
    return (ItemAccomAppraiseBinding)bind(component, view, R.layout.item_accom_appraise);
  }
}
