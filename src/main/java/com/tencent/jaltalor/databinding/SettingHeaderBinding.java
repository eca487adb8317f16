/*
 * Typed handle onto setting_header, holding four views and one bindable SettingHeaderViewModel.
 * The inflate and bind overloads mirror each other: those without a DataBindingComponent forward
 * with DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached. The
 * view model is exposed for reading through getViewModel, and changes go through the abstract
 * setViewModel so the subclass can mark its views dirty.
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
import com.tencent.jaltalor.presentation.viewmodels.setting.SettingHeaderViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class SettingHeaderBinding extends ViewDataBinding {

  /** Used in setting_header.xml. */
  @NonNull
  public final JaltaLorDraweeView headerImage;

  /** Used in setting_header.xml. */
  @NonNull
  public final BaseTextView nameText;

  /** Used in setting_header.xml. */
  @NonNull
  public final RelativeLayout rootLayout;

  /** Used in setting_header.xml. */
  @NonNull
  public final BaseTextView scoreText;

  /**
   * Protected so the subclass's setViewModel and executeBindings can use it, and it reads null
   * until setViewModel is called.
   */
  @Bindable
  protected SettingHeaderViewModel viewModel;

  /**
   * The parameter order (rootLayout, headerImage, nameText, scoreText) differs from the field
   * order. nameText and scoreText share a type, so the subclass must pass its slots in exactly
   * this order.
   */
  protected SettingHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, JaltaLorDraweeView headerImage,
      BaseTextView nameText, BaseTextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerImage = headerImage;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  @Nullable
  public SettingHeaderViewModel getViewModel() {
    // Returns whatever setViewModel last stored, possibly null.
    return viewModel;
  }

  @NonNull
  public static SettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SettingHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.setting_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SettingHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.setting_header, null, false, bindingComponent);
  }

  public static SettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a tree already inflated from setting_header; no view model is set by this call.
    return (SettingHeaderBinding)bind(bindingComponent, view, R.layout.setting_header);
  }

  public abstract void setViewModel(@Nullable SettingHeaderViewModel viewModel);
}
