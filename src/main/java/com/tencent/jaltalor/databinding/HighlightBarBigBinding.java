/*
 * Declares the typed handle for the highlight_bar_big layout: public final fields expose its ten
 * named views, and mHlModel holds the HighLightBigBarViewModel the layout is bound to. The model
 * is set only through the abstract setHlModel, so the subclass can mark bindings dirty and
 * schedule a rebind. getHlModel just returns the stored reference. The inflate overloads build the
 * layout through DataBindingUtil and the bind overloads attach to an existing view, each falling
 * back to the default DataBindingComponent when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.highlight.HighLightLargeBtnView;

public abstract class HighlightBarBigBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView bodyContentCd;

  @NonNull
  public final JaltaLorDraweeView bodyContentIcon;

  @NonNull
  public final BaseTextView bodyContentProgress;

  @NonNull
  public final BaseTextView bodyContentTail;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final BaseTextView headTitle01;

  @NonNull
  public final BaseTextView headTitle02;

  @NonNull
  public final LinearLayout headTitleLayout;

  /**
   * redPacket is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View redPacket;

  @NonNull
  public final HighLightLargeBtnView sendBtn;

  @Bindable
  protected HighLightBigBarViewModel mHlModel;

  /**
   * localFieldCount is the number of observable fields the subclass registers; the implementation
   * passes 8, one per tracked field of the model.
   */
  protected HighlightBarBigBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, BaseTextView bodyContentCd, JaltaLorDraweeView bodyContentIcon,
      BaseTextView bodyContentProgress, BaseTextView bodyContentTail, ImageView closeBtn,
      BaseTextView headTitle01, BaseTextView headTitle02, LinearLayout headTitleLayout,
      View redPacket, HighLightLargeBtnView sendBtn) {
    super(bindingComponent, root_, localFieldCount);
    this.bodyContentCd = bodyContentCd;
    this.bodyContentIcon = bodyContentIcon;
    this.bodyContentProgress = bodyContentProgress;
    this.bodyContentTail = bodyContentTail;
    this.closeBtn = closeBtn;
    this.headTitle01 = headTitle01;
    this.headTitle02 = headTitle02;
    this.headTitleLayout = headTitleLayout;
    this.redPacket = redPacket;
    this.sendBtn = sendBtn;
  }

  /**
   * Implementations must store the model, set a dirty bit and request a rebind; assigning mHlModel
   * directly would leave the views showing the old values.
   */
  public abstract void setHlModel(@Nullable HighLightBigBarViewModel hlModel);

  @Nullable
  public HighLightBigBarViewModel getHlModel() {
    // Null until setHlModel is called, or after it is called with null.
    return mHlModel;
  }

  @NonNull
  public static HighlightBarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightBarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HighlightBarBigBinding>inflate(inflater, R.layout.highlight_bar_big, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HighlightBarBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightBarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the caller attaches getRoot() itself.
    return DataBindingUtil.<HighlightBarBigBinding>inflate(inflater, R.layout.highlight_bar_big, null, false, bindingComponent);
  }

  public static HighlightBarBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HighlightBarBigBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects view to be the root of an already inflated highlight_bar_big layout.
    return (HighlightBarBigBinding)bind(bindingComponent, view, R.layout.highlight_bar_big);
  }
}
