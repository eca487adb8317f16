/*
 * Declares the typed handle for the highlight_bar_small layout. Public final fields expose its
 * views, and static inflate and bind factories build an instance through DataBindingUtil. A
 * concrete subclass passes the views to the constructor and implements setHlSmallModel, which
 * stores the model in mHlSmallModel and schedules a rebind, while getHlSmallModel only reads that
 * field back. Callers inflate or bind first and then set the model, after which model values flow
 * into the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel;
import com.tencent.jaltalor.presentation.widget.LazyImageView;
import com.tencent.jaltalor.presentation.widget.highlight.HighLightSmallBtnView;

public abstract class HighlightBarSmallBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView bodyContentCd;

  @NonNull
  public final BaseTextView bodyContentProgress;

  @NonNull
  public final BaseTextView bodyContentTail;

  @NonNull
  public final View redPacket;

  @NonNull
  public final HighLightSmallBtnView sendBtn;

  @NonNull
  public final LazyImageView smallBarBg;

  @Bindable
  protected HighLightBigBarViewModel mHlSmallModel;

  protected HighlightBarSmallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView bodyContentCd, BaseTextView bodyContentProgress,
      BaseTextView bodyContentTail, View redPacket, HighLightSmallBtnView sendBtn,
      LazyImageView smallBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContentCd = bodyContentCd;
    this.bodyContentProgress = bodyContentProgress;
    this.bodyContentTail = bodyContentTail;
    this.redPacket = redPacket;
    this.sendBtn = sendBtn;
    this.smallBarBg = smallBarBg;
  }

  /**
   * In the shown subclass this stores the model, sets the model dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setHlSmallModel(@Nullable HighLightBigBarViewModel hlSmallModel);

  @Nullable
  public HighLightBigBarViewModel getHlSmallModel() {
    return mHlSmallModel;
  }

  @NonNull
  public static HighlightBarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and delegates to the four-argument overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightBarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HighlightBarSmallBinding>inflate(inflater, R.layout.highlight_bar_small, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HighlightBarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightBarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<HighlightBarSmallBinding>inflate(inflater, R.layout.highlight_bar_small, null, false, bindingComponent);
  }

  public static HighlightBarSmallBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HighlightBarSmallBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view that was already inflated from highlight_bar_small.
    return (HighlightBarSmallBinding)bind(bindingComponent, view, R.layout.highlight_bar_small);
  }
}
