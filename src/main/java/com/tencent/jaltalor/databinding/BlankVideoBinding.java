/*
 * Declares the binding for the blank_video layout: it exposes the layout's single text view and a
 * @Bindable anchor view model, and offers static inflate and bind factories. Overloads without a
 * component argument fall back to the default DataBindingComponent, and every one resolves through
 * DataBindingUtil against R.layout.blank_video.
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
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorBlankVideoViewModel;

public abstract class BlankVideoBinding extends ViewDataBinding {
  /**
   * The constructor assigns it once from the mapped views.
   */
  @NonNull
  public final BaseTextView blankTxt;

  @Bindable
  protected AnchorBlankVideoViewModel mAnchorBlankVideoData;

  protected BlankVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView blankTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankTxt = blankTxt;
  }

  /**
   * The concrete subclass decides whether setting it refreshes any view.
   */
  public abstract void setAnchorBlankVideoData(@Nullable AnchorBlankVideoViewModel anchorBlankVideoData);

  @Nullable
  public AnchorBlankVideoViewModel getAnchorBlankVideoData() {
    return mAnchorBlankVideoData;
  }

  @NonNull
  public static BlankVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlankVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<BlankVideoBinding>inflate(inflater, R.layout.blank_video, root, attachToRoot, component);
  }

  @NonNull
  public static BlankVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlankVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is detached and gets no parent layout parameters.
    return DataBindingUtil.<BlankVideoBinding>inflate(inflater, R.layout.blank_video, null, false, component);
  }

  public static BlankVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BlankVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a blank_video layout; the cast holds because DataBindingUtil picks
    // the binding class by layout id.
    return (BlankVideoBinding)bind(component, view, R.layout.blank_video);
  }
}
