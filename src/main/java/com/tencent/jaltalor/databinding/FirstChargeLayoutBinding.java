/*
 * Holds final references to four views of first_charge_layout and offers static ways to get an
 * instance. inflate builds the views from the layout, and bind wraps a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil's default component to its
 * sibling. Every path therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with the
 * same layout id.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class FirstChargeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeFirstChargeDialog;

  @NonNull
  public final ImageView img;

  @NonNull
  public final BaseTextView immediateRecharge;

  @NonNull
  public final RelativeLayout root;

  /**
   * Each field is filled once here from views the subclass found in the layout; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected FirstChargeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeFirstChargeDialog, ImageView img,
      BaseTextView immediateRecharge, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeFirstChargeDialog = closeFirstChargeDialog;
    this.img = img;
    this.immediateRecharge = immediateRecharge;
    this.root = root;
  }

  @NonNull
  public static FirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<FirstChargeLayoutBinding>inflate(inflater, R.layout.first_charge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns detached views without parent layout parameters, leaving
    // the caller to add them.
    return DataBindingUtil.<FirstChargeLayoutBinding>inflate(inflater, R.layout.first_charge_layout, null, false, component);
  }

  public static FirstChargeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FirstChargeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FirstChargeLayoutBinding)bind(component, view, R.layout.first_charge_layout);
  }
}
