/*
 * Gives typed access to the views of the activity_anchor_select layout: a RecyclerView list, a
 * title, an info text and a button inside a FrameLayout. The inflate overloads build the tree from
 * the layout resource, and the bind overloads wrap views that already exist. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass locates
 * the views and passes them to the protected constructor, which fixes each final field once.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class ActivityAnchorSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView anchorListRecycler;

  @NonNull
  public final BaseTextView attentionBtn;

  @NonNull
  public final FrameLayout attentionBtnLayout;

  @NonNull
  public final BaseTextView selectInfo;

  @NonNull
  public final BaseTextView selectTitle;

  /**
   * The local field count and the five views come from the subclass, already cast. The parameter
   * order decides each field's view.
   */
  protected ActivityAnchorSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView anchorListRecycler, BaseTextView attentionBtn,
      FrameLayout attentionBtnLayout, BaseTextView selectInfo, BaseTextView selectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorListRecycler = anchorListRecycler;
    this.attentionBtn = attentionBtn;
    this.attentionBtnLayout = attentionBtnLayout;
    this.selectInfo = selectInfo;
    this.selectTitle = selectTitle;
  }

  @NonNull
  public static ActivityAnchorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnchorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the views are added to root. Otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<ActivityAnchorSelectBinding>inflate(inflater, R.layout.activity_anchor_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnchorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent or attaching, so the caller places the returned root in a
    // container.
    return DataBindingUtil.<ActivityAnchorSelectBinding>inflate(inflater, R.layout.activity_anchor_select, null, false, component);
  }

  public static ActivityAnchorSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnchorSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The lookup is keyed by R.layout.activity_anchor_select, so the cast agrees with the layout's
    // binding.
    return (ActivityAnchorSelectBinding)bind(component, view, R.layout.activity_anchor_select);
  }
}
