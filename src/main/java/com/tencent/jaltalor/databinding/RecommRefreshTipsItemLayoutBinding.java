/*
 * Abstract binding for recomm_refresh_tips_item_layout that carries one bindable string, mTips,
 * and no view fields. Instances come from the inflate and bind factories, which go through
 * DataBindingUtil with that layout id. The concrete subclass returned supplies setTips.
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

public abstract class RecommRefreshTipsItemLayoutBinding extends ViewDataBinding {
  /**
   * Starts null. getTips returns the value last stored by the subclass's setTips.
   */
  @Bindable
  protected String mTips;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, as the number of observable fields
   * the subclass may register.
   */
  protected RecommRefreshTipsItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTips(@Nullable String tips);

  @Nullable
  public String getTips() {
    return mTips;
  }

  /**
   * The three-argument form uses DataBindingUtil's default component, which is null unless one has
   * been set.
   */
  @NonNull
  public static RecommRefreshTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommRefreshTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RecommRefreshTipsItemLayoutBinding>inflate(inflater, R.layout.recomm_refresh_tips_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static RecommRefreshTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommRefreshTipsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RecommRefreshTipsItemLayoutBinding>inflate(inflater, R.layout.recomm_refresh_tips_item_layout, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast expects the view to come from
   * recomm_refresh_tips_item_layout.
   */
  public static RecommRefreshTipsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecommRefreshTipsItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RecommRefreshTipsItemLayoutBinding)bind(component, view, R.layout.recomm_refresh_tips_item_layout);
  }
}
