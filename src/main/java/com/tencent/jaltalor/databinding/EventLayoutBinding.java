/*
 * Abstract binding for the event layout, holding its root FrameLayout, a tab RecyclerView and two
 * ImageViews (a close button and a shadow). Its inflate overloads all resolve to
 * DataBindingUtil.inflate with R.layout.event_layout, and its bind overloads resolve to the base
 * bind with the same id. Overloads without a component use the default component. The casts to
 * this type rely on that layout id producing a subclass of this binding.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

public abstract class EventLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView eventTab;

  @NonNull
  public final FrameLayout eventTabRoot;

  @NonNull
  public final ImageView shadow;

  /**
   * The concrete subclass passes in the views it found; _localFieldCount is how many observables
   * it can watch.
   */
  protected EventLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, RecyclerView eventTab, FrameLayout eventTabRoot,
      ImageView shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.eventTab = eventTab;
    this.eventTabRoot = eventTabRoot;
    this.shadow = shadow;
  }

  @NonNull
  public static EventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout params and the view is returned
    // unattached.
    return (EventLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.event_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return (EventLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.event_layout, null, false, component);
  }

  public static EventLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EventLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view instead of inflating a new one.
    return (EventLayoutBinding)bind(component, view, R.layout.event_layout);
  }
}
