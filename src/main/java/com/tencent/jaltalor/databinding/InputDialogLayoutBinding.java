/*
 * Exposes the action TextView and the EditText of input_dialog_layout, plus one bindable int: the
 * content length. The subclass turns that value into the action view's appearance.
 * setContentLength is abstract so the subclass can set its dirty flags and schedule a rebind on
 * each change, while getContentLength only returns the stored field. The static inflate and bind
 * overloads all resolve to DataBindingUtil or ViewDataBinding with R.layout.input_dialog_layout,
 * and they use the default binding component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class InputDialogLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView inputAction;

  @NonNull
  public final EditText inputEdit;

  @Bindable
  protected int mContentLength;

  /**
   * The subclass passes 0 for _localFieldCount, then the action view from slot 1 and the edit
   * field from slot 2.
   */
  protected InputDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView inputAction, EditText inputEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAction = inputAction;
    this.inputEdit = inputEdit;
  }

  /**
   * An implementation has to store the value in mContentLength and request a rebind; otherwise
   * getContentLength and the on-screen state disagree.
   */
  public abstract void setContentLength(int contentLength);

  public int getContentLength() {
    return mContentLength;
  }

  @NonNull
  public static InputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casts the binding DataBindingUtil returns for input_dialog_layout; root receives the view
    // only when attachToRoot is true.
    return (InputDialogLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.input_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller must place the returned root itself.
    return (InputDialogLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.input_dialog_layout, null, false, component);
  }

  public static InputDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InputDialogLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of input_dialog_layout for the cast to hold.
    return (InputDialogLayoutBinding)bind(component, view, R.layout.input_dialog_layout);
  }
}
