/*
 * Gives typed handles to the views of the anchor_party_view layout, with the same field names as
 * the anchor_party_item_view binding. The inflate overloads all reach DataBindingUtil.inflate with
 * this layout's id, and the bind overloads reach ViewDataBinding's static bind. Each takes
 * DataBindingUtil.getDefaultComponent() when no component is passed, and the concrete subclass
 * supplies the located views through the protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.anchor_party_view. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AnchorPartyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorPartyCalendarText;

  @NonNull
  public final JaltaLorDraweeView anchorPartyHeadImg;

  /**
   * Typed as CustomLooperView, so callers reach its own methods without a cast; the item layout's
   * binding holds the same id as a plain View.
   */
  @NonNull
  public final com.tencent.jaltalor.presentation.widget.CustomLooperView anchorPartyLooperView;

  @NonNull
  public final View anchorPartyMoreLayout;

  @NonNull
  public final TextView anchorPartyTitleContent;

  @NonNull
  public final TextView anchorPartyTitleTextView;

  /**
   * Stores views by parameter position, so a subclass must pass them in this order. The three
   * TextView slots would accept each other without a compile error.
   */
  protected AnchorPartyViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView anchorPartyCalendarText, JaltaLorDraweeView anchorPartyHeadImg, com.tencent.jaltalor.presentation.widget.CustomLooperView anchorPartyLooperView, View anchorPartyMoreLayout, TextView anchorPartyTitleContent, TextView anchorPartyTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorPartyCalendarText = anchorPartyCalendarText;
    this.anchorPartyHeadImg = anchorPartyHeadImg;
    this.anchorPartyLooperView = anchorPartyLooperView;
    this.anchorPartyMoreLayout = anchorPartyMoreLayout;
    this.anchorPartyTitleContent = anchorPartyTitleContent;
    this.anchorPartyTitleTextView = anchorPartyTitleTextView;
  }

  @NonNull
  public static AnchorPartyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, null when DataBindingUtil has none set, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorPartyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AnchorPartyViewBinding>inflate(inflater, R.layout.anchor_party_view, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorPartyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorPartyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached view without parent layout
    // parameters.
    return DataBindingUtil.<AnchorPartyViewBinding>inflate(inflater, R.layout.anchor_party_view, null, false, component);
  }

  public static AnchorPartyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AnchorPartyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of an anchor_party_view inflation, since the lookup goes by this
    // layout's id before the cast.
    return (AnchorPartyViewBinding)bind(component, view, R.layout.anchor_party_view);
  }
}
