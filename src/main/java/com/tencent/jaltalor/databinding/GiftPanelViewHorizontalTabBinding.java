/*
 * Gives typed access to the gift_panel_view_horizontal_tab layout: a RecyclerView for gift
 * content, a blank view, and the RelativeLayout that contains them. Instances come from the
 * inflate overloads, which build the tree, or from the bind overloads, which wrap an existing
 * tree. Overloads that omit a DataBindingComponent use DataBindingUtil's default. The protected
 * constructor only stores the views a subclass has found.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.GiftBlankView;

public abstract class GiftPanelViewHorizontalTabBinding extends ViewDataBinding {
  @NonNull
  public final GiftBlankView giftBlankView;

  /**
   * In the implementation this field receives slot 0, the layout's root view itself, rather than a
   * child of the root.
   */
  @NonNull
  public final RelativeLayout giftContainer;

  @NonNull
  public final RecyclerView giftContent;

  /**
   * Passes construction details to ViewDataBinding and then stores the three views; they must come
   * from a tree inflated from this layout.
   */
  protected GiftPanelViewHorizontalTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GiftBlankView giftBlankView, RelativeLayout giftContainer,
      RecyclerView giftContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBlankView = giftBlankView;
    this.giftContainer = giftContainer;
    this.giftContent = giftContent;
  }

  @NonNull
  public static GiftPanelViewHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding registered for this layout id.
    return (GiftPanelViewHorizontalTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_panel_view_horizontal_tab, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPanelViewHorizontalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller decides where to attach the returned root.
    return (GiftPanelViewHorizontalTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_panel_view_horizontal_tab, null, false, component);
  }

  public static GiftPanelViewHorizontalTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelViewHorizontalTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses the binding already recorded on the view if there is one; the view must be this
    // layout's root.
    return (GiftPanelViewHorizontalTabBinding)bind(component, view, R.layout.gift_panel_view_horizontal_tab);
  }
}
