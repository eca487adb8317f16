/*
 * Exposes the four views of the portrait gift tab layout as public final fields and provides
 * static inflate and bind helpers for gift_panel_view_portrait_tab. A subclass locates the views
 * and passes them to the protected constructor in parameter order. The overloads without a
 * component fill in DataBindingUtil's default component, and every path returns this abstract
 * type.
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
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.GiftBlankView;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocaticonPagerRadioGroup;

public abstract class GiftPanelViewPortraitTabBinding extends ViewDataBinding {
  @NonNull
  public final GiftBlankView giftBlankView;

  @NonNull
  public final RelativeLayout giftContainer;

  @NonNull
  public final ViewPager giftContent;

  @NonNull
  public final EmocaticonPagerRadioGroup giftIndicator;

  /**
   * Views are matched by position. In the subclass, giftContainer receives slot 0, the layout's
   * root, so its argument order must stay aligned with that call.
   */
  protected GiftPanelViewPortraitTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GiftBlankView giftBlankView, RelativeLayout giftContainer,
      ViewPager giftContent, EmocaticonPagerRadioGroup giftIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBlankView = giftBlankView;
    this.giftContainer = giftContainer;
    this.giftContent = giftContent;
    this.giftIndicator = giftIndicator;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static GiftPanelViewPortraitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewPortraitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding registered for this layout id, and the result is typed
    // as this class.
    return DataBindingUtil.<GiftPanelViewPortraitTabBinding>inflate(inflater, R.layout.gift_panel_view_portrait_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static GiftPanelViewPortraitTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewPortraitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GiftPanelViewPortraitTabBinding>inflate(inflater, R.layout.gift_panel_view_portrait_tab, null, false, component);
  }

  /**
   * Wraps an already-inflated view using the default component.
   */
  public static GiftPanelViewPortraitTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelViewPortraitTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root inflated from gift_panel_view_portrait_tab, since the result is
    // cast to this type.
    return (GiftPanelViewPortraitTabBinding)bind(component, view, R.layout.gift_panel_view_portrait_tab);
  }
}
