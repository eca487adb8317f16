/*
 * Declares the typed views and the model variable of the anchoritem layout. It also offers static
 * inflate and bind helpers that pass DataBindingUtil either the default component or a given one.
 * A subclass supplies setAnchorItem and the binding pass. Callers get an instance from inflate or
 * bind, then set the model.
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
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class AnchoritemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView anchorfans;

  @NonNull
  public final JaltaLorDraweeView anchorimg;

  @NonNull
  public final BaseTextView anchorname;

  @Bindable
  protected AnchorItemViewModel mAnchorItem;

  /**
   * _localFieldCount is the number of observables the subclass watches. The three views are passed
   * in after the subclass has mapped the layout.
   */
  protected AnchoritemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView anchorfans, JaltaLorDraweeView anchorimg, BaseTextView anchorname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorfans = anchorfans;
    this.anchorimg = anchorimg;
    this.anchorname = anchorname;
  }

  public abstract void setAnchorItem(@Nullable AnchorItemViewModel anchorItem);

  @Nullable
  public AnchorItemViewModel getAnchorItem() {
    return mAnchorItem;
  }

  @NonNull
  public static AnchoritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchoritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // added to root.
    return DataBindingUtil.<AnchoritemBinding>inflate(inflater, R.layout.anchoritem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AnchoritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchoritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the new view stays detached until the caller adds it.
    return DataBindingUtil.<AnchoritemBinding>inflate(inflater, R.layout.anchoritem, null, false, bindingComponent);
  }

  public static AnchoritemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AnchoritemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from R.layout.anchoritem, rather than inflating a new one.
    return (AnchoritemBinding)bind(bindingComponent, view, R.layout.anchoritem);
  }
}
