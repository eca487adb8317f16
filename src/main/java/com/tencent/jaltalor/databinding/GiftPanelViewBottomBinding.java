/*
 * Gives typed access to the gift_panel_view_bottom view tree: seven public view references for the
 * diamond and gold rows, the pay tip, the send button and the container. The layout declares no
 * bindable variables, so the class only holds these references and offers static factories; each
 * inflate overload ends in DataBindingUtil.inflate and each bind overload in ViewDataBinding.bind
 * with R.layout.gift_panel_view_bottom. GiftPanelViewBottomBindingImpl fills the fields from its
 * mapped views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class GiftPanelViewBottomBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView diamond;

  @NonNull
  public final LinearLayout diamondContainer;

  /**
   * Mapped from slot 0 of the bindings array, which is the layout's root view.
   */
  @NonNull
  public final FrameLayout giftBottomContainer;

  @NonNull
  public final BaseTextView gold;

  @NonNull
  public final LinearLayout goldContainer;

  @NonNull
  public final BaseTextView payBtnTips;

  @NonNull
  public final BaseTextView sendBtn;

  /**
   * The seven view arguments are stored as given; GiftPanelViewBottomBindingImpl passes 0 for
   * _localFieldCount since nothing is observed.
   */
  protected GiftPanelViewBottomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView diamond, LinearLayout diamondContainer,
      FrameLayout giftBottomContainer, BaseTextView gold, LinearLayout goldContainer,
      BaseTextView payBtnTips, BaseTextView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamond = diamond;
    this.diamondContainer = diamondContainer;
    this.giftBottomContainer = giftBottomContainer;
    this.gold = gold;
    this.goldContainer = goldContainer;
    this.payBtnTips = payBtnTips;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static GiftPanelViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params even when attachToRoot is false.
    return DataBindingUtil.<GiftPanelViewBottomBinding>inflate(inflater, R.layout.gift_panel_view_bottom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GiftPanelViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the inflated root gets no layout params from a container.
    return DataBindingUtil.<GiftPanelViewBottomBinding>inflate(inflater, R.layout.gift_panel_view_bottom, null, false, bindingComponent);
  }

  public static GiftPanelViewBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelViewBottomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated gift_panel_view_bottom for the cast to hold.
    return (GiftPanelViewBottomBinding)bind(bindingComponent, view, R.layout.gift_panel_view_bottom);
  }
}
