/*
 * Abstract binding for the fans item layout, exposing two BaseTextViews for the nick and profile
 * plus a JaltaLorDraweeView head. It also holds one bindable model, mFansItem. The model is stored
 * through the abstract setFansItem, which the concrete subclass implements to store it and
 * schedule a rebind. getFansItem reads the stored model back. The inflate and bind overloads all
 * resolve through DataBindingUtil or the base bind with R.layout.fans_item_view. Overloads without
 * a component use DataBindingUtil's default component.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.personal.FansItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class FansItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView fansNick;

  @NonNull
  public final BaseTextView fansProfile;

  @NonNull
  public final JaltaLorDraweeView head;

  /**
   * Marked bindable so the data binding library can notify observers of the binding when the model
   * changes; it stays null until setFansItem is called.
   */
  @Bindable
  protected FansItemViewModel mFansItem;

  /**
   * Stores the views handed in by the subclass; _localFieldCount sets how many observables the
   * base class can watch.
   */
  protected FansItemViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView fansNick, BaseTextView fansProfile, JaltaLorDraweeView head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansNick = fansNick;
    this.fansProfile = fansProfile;
    this.head = head;
  }

  /**
   * Implemented by the concrete subclass; null is allowed, since the parameter is marked nullable.
   */
  public abstract void setFansItem(@Nullable FansItemViewModel FansItem);

  @Nullable
  public FansItemViewModel getFansItem() {
    // Returns whatever setFansItem last stored, or null if nothing was set.
    return mFansItem;
  }

  @NonNull
  public static FansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root or only given its layout
    // params.
    return (FansItemViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fans_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FansItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and no layout params from one.
    return (FansItemViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fans_item_view, null, false, component);
  }

  public static FansItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FansItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout.
    return (FansItemViewBinding)bind(component, view, R.layout.fans_item_view);
  }
}
