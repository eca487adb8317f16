/*
 * Declares the typed binding for the head match item layout: final references to an avatar drawee,
 * the root RelativeLayout and a title text view, plus a bindable HeadMatchViewModel2 held in
 * mData. The static inflate and bind factories go through DataBindingUtil with
 * R.layout.head_match_item_layout. A subclass supplies the views through the protected constructor
 * and implements setData.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.headmatch.HeadMatchViewModel2;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class HeadMatchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView avatar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BaseTextView title;

  /**
   * Null until setData is first called; getData returns it unchanged.
   */
  @Bindable
  protected HeadMatchViewModel2 mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of watched observables.
   * The three views arrive already located and are fixed from then on.
   */
  protected HeadMatchItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView avatar, RelativeLayout rootLayout, BaseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setData(@Nullable HeadMatchViewModel2 data);

  @Nullable
  public HeadMatchViewModel2 getData() {
    return mData;
  }

  @NonNull
  public static HeadMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; root may be null, in which case nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HeadMatchItemLayoutBinding>inflate(inflater, R.layout.head_match_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeadMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attaching, the caller must add the returned root view to a container.
    return DataBindingUtil.<HeadMatchItemLayoutBinding>inflate(inflater, R.layout.head_match_item_layout, null, false, component);
  }

  public static HeadMatchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeadMatchItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated head_match_item_layout for this cast to hold.
    return (HeadMatchItemLayoutBinding)bind(component, view, R.layout.head_match_item_layout);
  }
}
