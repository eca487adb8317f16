/*
 * Abstract data binding class for jielong_result_layout. It exposes six views as public final
 * fields and holds a @Bindable JieLongResultViewModel in mData. The static inflate overloads
 * inflate that layout through DataBindingUtil, with or without a parent, while bind wraps a view
 * that is already inflated. Overloads without a DataBindingComponent pass DataBindingUtil's
 * default one. Storing the model is left to a concrete subclass through setData.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongResultViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class JielongResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView anchorHeader;

  @NonNull
  public final BaseTextView andchorName;

  @NonNull
  public final JaltaLorDraweeView championBg;

  @NonNull
  public final ImageView level;

  @NonNull
  public final RelativeLayout resultDialog;

  @NonNull
  public final BaseTextView successResult;

  /**
   * Written by the subclass's setData; it is null until a model is set.
   */
  @Bindable
  protected JieLongResultViewModel mData;

  protected JielongResultLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView anchorHeader, BaseTextView andchorName,
      JaltaLorDraweeView championBg, ImageView level, RelativeLayout resultDialog,
      BaseTextView successResult) {
    // _localFieldCount is the number of observable slots the subclass may register listeners on,
    // passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorHeader = anchorHeader;
    this.andchorName = andchorName;
    this.championBg = championBg;
    this.level = level;
    this.resultDialog = resultDialog;
    this.successResult = successResult;
  }

  public abstract void setData(@Nullable JieLongResultViewModel data);

  @Nullable
  public JieLongResultViewModel getData() {
    return mData;
  }

  @NonNull
  public static JielongResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The generic argument only fixes the return type; the layout resource decides which binding
    // DataBindingUtil creates.
    return DataBindingUtil.<JielongResultLayoutBinding>inflate(inflater, R.layout.jielong_result_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static JielongResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root element's layout params are not
    // applied until the caller adds the view to a parent.
    return DataBindingUtil.<JielongResultLayoutBinding>inflate(inflater, R.layout.jielong_result_layout, null, false, bindingComponent);
  }

  public static JielongResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static JielongResultLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from jielong_result_layout; the cast expects the binding that
    // was created for that layout.
    return (JielongResultLayoutBinding)bind(bindingComponent, view, R.layout.jielong_result_layout);
  }
}
