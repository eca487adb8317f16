/*
 * Declares the typed view fields for the treasure dialog layout and the static entry points that
 * produce them. Each inflate overload fills in a missing parent or the default
 * DataBindingComponent and then delegates to DataBindingUtil.inflate with
 * R.layout.dialog_treasure. The bind overloads do the same for a view that already holds that
 * layout. The concrete subclass supplies the views through the protected constructor and
 * implements the binding lifecycle.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class DialogTreasureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lightBackground;

  @NonNull
  public final ImageView lightForeground;

  @NonNull
  public final View treasureDialogBg;

  @NonNull
  public final BaseTextView treasureEnsure;

  @NonNull
  public final LinearLayout treasurePriceContent;

  /**
   * The views arrive already cast from the subclass's mapped array; _localFieldCount is the number
   * of observable fields the binding may register and goes straight to ViewDataBinding.
   */
  protected DialogTreasureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView lightBackground, ImageView lightForeground, View treasureDialogBg,
      BaseTextView treasureEnsure, LinearLayout treasurePriceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightBackground = lightBackground;
    this.lightForeground = lightForeground;
    this.treasureDialogBg = treasureDialogBg;
    this.treasureEnsure = treasureEnsure;
    this.treasurePriceContent = treasurePriceContent;
  }

  @NonNull
  public static DialogTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil maps this layout resource to the concrete subclass of
    // this type.
    return (DialogTreasureBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_treasure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root itself.
    return (DialogTreasureBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_treasure, null, false, component);
  }

  public static DialogTreasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTreasureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for this layout ID on an already inflated view instead of inflating a
    // new tree.
    return (DialogTreasureBinding)bind(component, view, R.layout.dialog_treasure);
  }
}
