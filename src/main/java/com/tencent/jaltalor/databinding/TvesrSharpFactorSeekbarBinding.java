/*
 * Declares the binding for the sharp factor seek bar layout, exposing its seek bar and progress
 * text view. Its static inflate and bind helpers all end in DataBindingUtil with that layout
 * resource.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class TvesrSharpFactorSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView sharpFactorProgressTxt;

  @NonNull
  public final SeekBar sharpFactorSeekBar;

  /**
   * Only subclasses construct this, passing the views found in the inflated layout together with
   * their local field count.
   */
  protected TvesrSharpFactorSeekbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView sharpFactorProgressTxt, SeekBar sharpFactorSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharpFactorProgressTxt = sharpFactorProgressTxt;
    this.sharpFactorSeekBar = sharpFactorSeekBar;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static TvesrSharpFactorSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvesrSharpFactorSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TvesrSharpFactorSeekbarBinding>inflate(inflater, R.layout.tvesr_sharp_factor_seekbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TvesrSharpFactorSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container until it is added to one.
   */
  @NonNull
  public static TvesrSharpFactorSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TvesrSharpFactorSeekbarBinding>inflate(inflater, R.layout.tvesr_sharp_factor_seekbar, null, false, bindingComponent);
  }

  public static TvesrSharpFactorSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static TvesrSharpFactorSeekbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TvesrSharpFactorSeekbarBinding)bind(bindingComponent, view, R.layout.tvesr_sharp_factor_seekbar);
  }
}
