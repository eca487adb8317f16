/*
 * Declares typed handles for the six views of dialog_minor_layout, the view model variable, and
 * static factories that inflate that layout or attach to an existing view of it. Every factory
 * ends in DataBindingUtil with R.layout.dialog_minor_layout, which yields a concrete subclass
 * whose constructor passes the located views to the constructor here. The view model lives in a
 * protected field that the subclass setter writes and the getter returns.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.minor.MinorDialogViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * 未成年弹窗
 */
public abstract class DialogMinorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView enterMinor;

  @NonNull
  public final BaseTextView iKnow;

  @NonNull
  public final JaltaLorDraweeView qdvBgImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvTitle;

  @Bindable
  protected MinorDialogViewModel mMinorDialogViewModel;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount tells the base
   * class how many observable slots to reserve for listener registration.
   */
  protected DialogMinorLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView enterMinor, BaseTextView iKnow, JaltaLorDraweeView qdvBgImg,
      ConstraintLayout rootLayout, BaseTextView tvContent, BaseTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterMinor = enterMinor;
    this.iKnow = iKnow;
    this.qdvBgImg = qdvBgImg;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setMinorDialogViewModel(@Nullable MinorDialogViewModel minorDialogViewModel);

  @Nullable
  public MinorDialogViewModel getMinorDialogViewModel() {
    return mMinorDialogViewModel;
  }

  @NonNull
  public static DialogMinorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; the four-argument overload takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMinorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogMinorLayoutBinding>inflate(inflater, R.layout.dialog_minor_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogMinorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMinorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return DataBindingUtil.<DialogMinorLayoutBinding>inflate(inflater, R.layout.dialog_minor_layout, null, false, bindingComponent);
  }

  public static DialogMinorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMinorLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses or builds the binding for a view that was already inflated from this layout; the cast
    // depends on the view really coming from it.
    return (DialogMinorLayoutBinding)bind(bindingComponent, view, R.layout.dialog_minor_layout);
  }
}
