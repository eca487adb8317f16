/*
 * Abstract data-binding class for the item_session_interact layout. It exposes the root constraint
 * layout, the fans image and text, a red-dot text view and a space view. It also holds the
 * bindable view model that ItemSessionInteractBindingImpl renders from. The static inflate
 * overloads inflate the layout through DataBindingUtil, optionally under a parent, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.personal.SessionIteractItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ItemSessionInteractBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootSessionInteract;

  @NonNull
  public final JaltaLorDraweeView ivFans;

  @NonNull
  public final BaseTextView sessionItemRedDot;

  @NonNull
  public final Space spaceSessionItemRedDot;

  @NonNull
  public final BaseTextView tvFans;

  /**
   * Written by setViewModel in the subclass, which also schedules the rebind; getViewModel only
   * returns it.
   */
  @Bindable
  protected SessionIteractItemViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy, in the order the subclass casts
   * them. _localFieldCount is how many observable fields the subclass can register, which is four
   * in ItemSessionInteractBindingImpl.
   */
  protected ItemSessionInteractBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootSessionInteract, JaltaLorDraweeView ivFans,
      BaseTextView sessionItemRedDot, Space spaceSessionItemRedDot, BaseTextView tvFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootSessionInteract = clRootSessionInteract;
    this.ivFans = ivFans;
    this.sessionItemRedDot = sessionItemRedDot;
    this.spaceSessionItemRedDot = spaceSessionItemRedDot;
    this.tvFans = tvFans;
  }

  public abstract void setViewModel(@Nullable SessionIteractItemViewModel viewModel);

  @Nullable
  public SessionIteractItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSessionInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSessionInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil maps the layout id to the binding class, hence the cast. root gives layout
    // params and becomes the parent only when attachToRoot is true.
    return (ItemSessionInteractBinding) DataBindingUtil.inflate(inflater, R.layout.item_session_interact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSessionInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated without a parent, so the caller must attach the returned root view
    // itself.
    return (ItemSessionInteractBinding) DataBindingUtil.inflate(inflater, R.layout.item_session_interact, null, false, component);
  }

  public static ItemSessionInteractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSessionInteractBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the framework which binding class to construct for the given view; the
    // result is cast to this type.
    return (ItemSessionInteractBinding)bind(component, view, R.layout.item_session_interact);
  }
}
