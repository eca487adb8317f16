/*
 * Gives callers typed handles on the six id-bearing views of gift_panel_bottom, stored once by the
 * protected constructor from views a concrete subclass has mapped. Callers create the binding
 * through static inflate and bind overloads, which supply DataBindingUtil's default component when
 * none is given. Every overload ends in one library call keyed by R.layout.gift_panel_bottom.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;

/**
 * Binding for R.layout.gift_panel_bottom. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class GiftPanelBottomBinding extends ViewDataBinding {
  /**
   * btnOpenGuard and giftNum are BaseTextViews, while giftNumText is a plain TextView.
   */
  @NonNull
  public final BaseTextView btnOpenGuard;

  /**
   * diamondContainer and goldContainer are typed only as View, so reaching any children needs a
   * cast or a lookup.
   */
  @NonNull
  public final View diamondContainer;

  @NonNull
  public final BaseTextView giftNum;

  @NonNull
  public final TextView giftNumText;

  @NonNull
  public final View goldContainer;

  /**
   * sendBut is typed only as View, so without a cast callers can set things like click listeners
   * and visibility.
   */
  @NonNull
  public final View sendBut;

  /**
   * The parameter order btnOpenGuard, diamondContainer, giftNum, giftNumText, goldContainer,
   * sendBut matches slots 1 to 6 of the subclass's mapped array.
   */
  protected GiftPanelBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView btnOpenGuard, View diamondContainer, BaseTextView giftNum, TextView giftNumText, View goldContainer, View sendBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenGuard = btnOpenGuard;
    this.diamondContainer = diamondContainer;
    this.giftNum = giftNum;
    this.giftNumText = giftNumText;
    this.goldContainer = goldContainer;
    this.sendBut = sendBut;
  }

  @NonNull
  public static GiftPanelBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; with false it comes back detached, and
    // root only supplies layout parameters.
    return DataBindingUtil.<GiftPanelBottomBinding>inflate(inflater, R.layout.gift_panel_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPanelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the top view's layout_* attributes are not turned into parameters.
    return DataBindingUtil.<GiftPanelBottomBinding>inflate(inflater, R.layout.gift_panel_bottom, null, false, component);
  }

  public static GiftPanelBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the top view of this layout; the cast holds because the layout id picks this
    // class's implementation.
    return (GiftPanelBottomBinding)bind(component, view, R.layout.gift_panel_bottom);
  }
}
