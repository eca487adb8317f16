/*
 * Wraps the code failure screen, whose only named view is a BaseTextView called content, as a
 * typed binding. Its static inflate and bind factories all pass the activity_code_failure layout
 * id to DataBindingUtil. The concrete subclass finds the text view and hands it to the protected
 * constructor.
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

public abstract class ActivityCodeFailureBinding extends ViewDataBinding {

  @NonNull
  public final BaseTextView content;

  /**
   * Keeps the text view reference that the subclass finds, and forwards the remaining arguments to
   * ViewDataBinding.
   */
  protected ActivityCodeFailureBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BaseTextView content) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityCodeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is also added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCodeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument makes DataBindingUtil return this abstract binding type for
    // activity_code_failure.
    return DataBindingUtil.<ActivityCodeFailureBinding>inflate(inflater, R.layout.activity_code_failure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCodeFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCodeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless and detached, so the caller must place the returned root in a window or
    // container.
    return DataBindingUtil.<ActivityCodeFailureBinding>inflate(inflater, R.layout.activity_code_failure, null, false, bindingComponent);
  }

  public static ActivityCodeFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCodeFailureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Selects the binder by layout id and then casts, so the result is typed to this binding.
    return (ActivityCodeFailureBinding)bind(bindingComponent, view, R.layout.activity_code_failure);
  }
}
