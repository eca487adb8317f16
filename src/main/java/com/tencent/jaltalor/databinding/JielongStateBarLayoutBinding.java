/*
 * Holds the typed view references and the view model slot for the jielong_state_bar_layout
 * resource. It also has static helpers that inflate that layout or attach to an already inflated
 * one through DataBindingUtil. The constructor stores the twelve views it is given, and they are
 * final afterwards. setData is left to a subclass, and getData only returns whatever mData holds.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongStateBarViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class JielongStateBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView bgLeft;

  @NonNull
  public final LinearLayout bgRight;

  @NonNull
  public final ImageView bgTitle;

  @NonNull
  public final JaltaLorDraweeView countDown;

  @NonNull
  public final BaseTextView countDownText;

  @NonNull
  public final JaltaLorDraweeView giftIcon;

  @NonNull
  public final JaltaLorDraweeView heartbeat;

  @NonNull
  public final BaseTextView leftText;

  @NonNull
  public final ImageView lvIcon;

  @NonNull
  public final RelativeLayout stateBar;

  @NonNull
  public final JaltaLorDraweeView winnerIcon;

  @Bindable
  protected JieLongStateBarViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable slots will be registered; the views
   * are stored as given, without checks.
   */
  protected JielongStateBarLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, ImageView bgLeft, LinearLayout bgRight,
      ImageView bgTitle, JaltaLorDraweeView countDown, BaseTextView countDownText,
      JaltaLorDraweeView giftIcon, JaltaLorDraweeView heartbeat, BaseTextView leftText,
      ImageView lvIcon, RelativeLayout stateBar, JaltaLorDraweeView winnerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.bgTitle = bgTitle;
    this.countDown = countDown;
    this.countDownText = countDownText;
    this.giftIcon = giftIcon;
    this.heartbeat = heartbeat;
    this.leftText = leftText;
    this.lvIcon = lvIcon;
    this.stateBar = stateBar;
    this.winnerIcon = winnerIcon;
  }

  public abstract void setData(@Nullable JieLongStateBarViewModel Data);

  @Nullable
  public JieLongStateBarViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static JielongStateBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongStateBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<JielongStateBarLayoutBinding>inflate(inflater, R.layout.jielong_state_bar_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attaching, so the layout root's layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static JielongStateBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongStateBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<JielongStateBarLayoutBinding>inflate(inflater, R.layout.jielong_state_bar_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from jielong_state_bar_layout instead of inflating a new one;
   * the view must be that layout's root.
   */
  public static JielongStateBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static JielongStateBarLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (JielongStateBarLayoutBinding)bind(component, view, R.layout.jielong_state_bar_layout);
  }
}
