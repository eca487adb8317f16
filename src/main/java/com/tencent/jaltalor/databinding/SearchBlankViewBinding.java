/*
 * Typed holder for the single text view of search_blank_view. Instances come from the static
 * inflate methods or from bind on an existing root. Each of these delegates to DataBindingUtil
 * with the search_blank_view layout id, which creates the concrete subclass and passes the located
 * text view to the protected constructor, where it is stored once and never replaced.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class SearchBlankViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView blankText;

  /**
   * localFieldCount is forwarded to the parent as the number of observed fields.
   */
  protected SearchBlankViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BaseTextView blankText) {
    super(bindingComponent, root, localFieldCount);
    this.blankText = blankText;
  }

  @NonNull
  public static SearchBlankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the root's XML layout params are not
    // applied and placement is left to the caller.
    return (SearchBlankViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_blank_view, null, false, bindingComponent);
  }

  @NonNull
  public static SearchBlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when none is supplied; a non-null root still yields
    // layout params for that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchBlankViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_blank_view, root, attachToRoot, bindingComponent);
  }

  public static SearchBlankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchBlankViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Narrows the parent's binding, looked up by this layout id, to this type.
    return (SearchBlankViewBinding)bind(bindingComponent, view, R.layout.search_blank_view);
  }
}
