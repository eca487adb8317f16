/*
 * Abstract binding for the mobile edit layout, holding its thirteen views as final public fields
 * so callers reach them without lookups. The views are a bind button, two edit texts, a delete
 * image, two root linear layouts, four text views, and three plain View fields. The static inflate
 * and bind factories either fill in DataBindingUtil's default component or pass the given one,
 * then call DataBindingUtil with the activity_mobile_edit layout id. The result is cast to this
 * type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class ActivityMobileEditBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBind;

  @NonNull
  public final LinearLayout codeRoot;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtMobile;

  /**
   * line1, line2 and viewTrans are typed as plain View, so callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout mobileRoot;

  @NonNull
  public final BaseTextView txtCodeFailure;

  @NonNull
  public final BaseTextView txtQqUnbindHint;

  @NonNull
  public final BaseTextView txtSend;

  @NonNull
  public final BaseTextView txtTips;

  @NonNull
  public final View viewTrans;

  /**
   * The thirteen view arguments are positional. A subclass must supply them in this order from its
   * bindings array, or a view lands in the wrong field.
   */
  protected ActivityMobileEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, LinearLayout codeRoot, ImageView delete, EditText edtCode, EditText edtMobile,
      View line1, View line2, LinearLayout mobileRoot, BaseTextView txtCodeFailure,
      BaseTextView txtQqUnbindHint, BaseTextView txtSend, BaseTextView txtTips, View viewTrans) {
    // The local observable count goes to the base class, which uses it for observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.codeRoot = codeRoot;
    this.delete = delete;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.line1 = line1;
    this.line2 = line2;
    this.mobileRoot = mobileRoot;
    this.txtCodeFailure = txtCodeFailure;
    this.txtQqUnbindHint = txtQqUnbindHint;
    this.txtSend = txtSend;
    this.txtTips = txtTips;
    this.viewTrans = viewTrans;
  }

  @NonNull
  public static ActivityMobileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMobileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return (ActivityMobileEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mobile_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMobileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMobileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false returns an unattached view with no parent layout parameters
    // applied.
    return (ActivityMobileEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mobile_edit, null, false, bindingComponent);
  }

  public static ActivityMobileEditBinding bind(@NonNull View view) {
    // Binds an existing tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMobileEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from activity_mobile_edit for this cast to succeed.
    return (ActivityMobileEditBinding)bind(bindingComponent, view, R.layout.activity_mobile_edit);
  }
}
