/*
 * Exposes two views of the gang_flag_view layout, an image view for the flag and a text view for
 * the name, as final fields. It offers static factories that either inflate that layout or adopt
 * an existing view from it. Overloads without a component use the default component and forward to
 * the ones that take one. All paths use R.layout.gang_flag_view, so the returned object matches
 * that layout only.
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
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GangFlagViewBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView gangFlagImage;

  @NonNull
  public final BaseTextView gangName;

  /**
   * Both views come from the subclass constructor and never change afterward. The observed-field
   * count is passed through to ViewDataBinding unchanged.
   */
  protected GangFlagViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView gangFlagImage, BaseTextView gangName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gangFlagImage = gangFlagImage;
    this.gangName = gangName;
  }

  @NonNull
  public static GangFlagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GangFlagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result of DataBindingUtil.inflate is cast to this type because the layout id fixes which
    // binding class is produced.
    return (GangFlagViewBinding) DataBindingUtil.inflate(inflater, R.layout.gang_flag_view, root, attachToRoot, component);
  }

  @NonNull
  public static GangFlagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GangFlagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: no parent, so the caller must add the view to a hierarchy itself.
    return (GangFlagViewBinding) DataBindingUtil.inflate(inflater, R.layout.gang_flag_view, null, false, component);
  }

  public static GangFlagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GangFlagViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding around a view that was already inflated from gang_flag_view, rather than
    // creating new views.
    return (GangFlagViewBinding)bind(component, view, R.layout.gang_flag_view);
  }
}
