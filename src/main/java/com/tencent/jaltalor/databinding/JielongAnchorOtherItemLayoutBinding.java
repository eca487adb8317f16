/*
 * Abstract binding for the other-item layout that exposes five of its views as final fields and
 * keeps the item view model in a bindable field. A concrete subclass implements setData. The
 * static inflate and bind helpers pass this layout's resource id to DataBindingUtil, and the
 * overloads without a component use the default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class JielongAnchorOtherItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout bgRight;

  @NonNull
  public final JaltaLorDraweeView giftIcon;

  @NonNull
  public final View resurgenceMask;

  @NonNull
  public final JaltaLorDraweeView stateView;

  /**
   * getData returns whatever the concrete setData stored, which is null until it is called.
   */
  @Bindable
  protected JieLongAnchorItemViewModel mData;

  protected JielongAnchorOtherItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View background, LinearLayout bgRight, JaltaLorDraweeView giftIcon,
      View resurgenceMask, JaltaLorDraweeView stateView) {
    // _localFieldCount sizes the base class's table of observable registration slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bgRight = bgRight;
    this.giftIcon = giftIcon;
    this.resurgenceMask = resurgenceMask;
    this.stateView = stateView;
  }

  public abstract void setData(@Nullable JieLongAnchorItemViewModel Data);

  @Nullable
  public JieLongAnchorItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static JielongAnchorOtherItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, and with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongAnchorOtherItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<JielongAnchorOtherItemLayoutBinding>inflate(inflater, R.layout.jielong_anchor_other_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JielongAnchorOtherItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongAnchorOtherItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent the root element's layout_ attributes are not applied, and the view is left
    // unattached.
    return DataBindingUtil.<JielongAnchorOtherItemLayoutBinding>inflate(inflater, R.layout.jielong_anchor_other_item_layout, null, false, component);
  }

  public static JielongAnchorOtherItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static JielongAnchorOtherItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (JielongAnchorOtherItemLayoutBinding)bind(component, view, R.layout.jielong_anchor_other_item_layout);
  }
}
