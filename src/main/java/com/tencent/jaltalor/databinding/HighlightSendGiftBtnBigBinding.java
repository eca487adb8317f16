/*
 * Declares the typed handle for the highlight_send_gift_btn_big layout. It exposes three public
 * final views, an image, a background view and a ProgressBar, plus static inflate and bind
 * factories that go through DataBindingUtil. The class declares no view model, so after inflating
 * or binding, callers only use the view fields.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.LazyImageView;

public abstract class HighlightSendGiftBtnBigBinding extends ViewDataBinding {
  @NonNull
  public final LazyImageView hlBtn;

  @NonNull
  public final View hlBtnBg;

  @NonNull
  public final ProgressBar hlBtnCircle;

  /**
   * Only stores the three views. _localFieldCount goes to the base class, and the shown subclass
   * passes 0.
   */
  protected HighlightSendGiftBtnBigBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LazyImageView hlBtn, View hlBtnBg, ProgressBar hlBtnCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlBtn = hlBtn;
    this.hlBtnBg = hlBtnBg;
    this.hlBtnCircle = hlBtnCircle;
  }

  @NonNull
  public static HighlightSendGiftBtnBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightSendGiftBtnBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates highlight_send_gift_btn_big under the given parent, attaching only when
    // attachToRoot is true.
    return DataBindingUtil.<HighlightSendGiftBtnBigBinding>inflate(inflater, R.layout.highlight_send_gift_btn_big, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HighlightSendGiftBtnBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightSendGiftBtnBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return DataBindingUtil.<HighlightSendGiftBtnBigBinding>inflate(inflater, R.layout.highlight_send_gift_btn_big, null, false, bindingComponent);
  }

  public static HighlightSendGiftBtnBigBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HighlightSendGiftBtnBigBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from highlight_send_gift_btn_big.
    return (HighlightSendGiftBtnBigBinding)bind(bindingComponent, view, R.layout.highlight_send_gift_btn_big);
  }
}
