/*
 * Gives callers typed handles on the five id-bearing views of gift_full_screen_panel_bottom. The
 * protected constructor fills these fields once from views a concrete subclass has mapped. Callers
 * create the binding through static inflate and bind overloads, which supply the default component
 * when none is given. Every overload ends in one DataBindingUtil call for this layout id.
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
 * Binding for R.layout.gift_full_screen_panel_bottom. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class GiftFullScreenPanelBottomBinding extends ViewDataBinding {
  /**
   * giftNum is a BaseTextView, while giftNumText and numberText are plain TextViews; the three are
   * not interchangeable without a cast.
   */
  @NonNull
  public final BaseTextView giftNum;

  @NonNull
  public final TextView giftNumText;

  @NonNull
  public final TextView numberText;

  /**
   * recharge and sendBut are typed only as View, so without a cast callers can set things like
   * click listeners and visibility, but nothing text-specific.
   */
  @NonNull
  public final View recharge;

  @NonNull
  public final View sendBut;

  /**
   * The parameter order giftNum, giftNumText, numberText, recharge, sendBut matches slots 1 to 5
   * of the subclass's mapped array.
   */
  protected GiftFullScreenPanelBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView giftNum, TextView giftNumText, TextView numberText, View recharge, View sendBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftNum = giftNum;
    this.giftNumText = giftNumText;
    this.numberText = numberText;
    this.recharge = recharge;
    this.sendBut = sendBut;
  }

  @NonNull
  public static GiftFullScreenPanelBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftFullScreenPanelBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the panel bar is added to root at once; with false it comes back
    // detached, and root only supplies layout parameters.
    return DataBindingUtil.<GiftFullScreenPanelBottomBinding>inflate(inflater, R.layout.gift_full_screen_panel_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static GiftFullScreenPanelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftFullScreenPanelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns the tree detached and with no parent, so the top view's layout_* attributes are not
    // turned into parameters.
    return DataBindingUtil.<GiftFullScreenPanelBottomBinding>inflate(inflater, R.layout.gift_full_screen_panel_bottom, null, false, component);
  }

  public static GiftFullScreenPanelBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftFullScreenPanelBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the top view of this layout; the cast holds because the layout id picks the
    // matching implementation.
    return (GiftFullScreenPanelBottomBinding)bind(component, view, R.layout.gift_full_screen_panel_bottom);
  }
}
