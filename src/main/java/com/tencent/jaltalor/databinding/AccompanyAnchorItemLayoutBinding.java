/*
 * Exposes the avatar view, a FrameLayout and two LinearLayouts of the accompany_anchor_item_layout
 * layout, plus a view model slot that binding expressions can read. The inflate and bind overloads
 * resolve to DataBindingUtil with this layout id, filling in the default DataBindingComponent
 * where none is given. The constructor only stores views already located by a subclass. The view
 * model is written through the abstract setViewModel and read back through getViewModel.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class AccompanyAnchorItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView avatarView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @Bindable
  protected AccompanyAnchorViewModel mViewModel;

  protected AccompanyAnchorItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView avatarView, FrameLayout frameLayout,
      LinearLayout linearLayout11, LinearLayout linearLayout12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.frameLayout = frameLayout;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
  }

  /**
   * Abstract, so the concrete binding decides how the new view model is stored and applied to the
   * views. A null argument is permitted.
   */
  public abstract void setViewModel(@Nullable AccompanyAnchorViewModel viewModel);

  @Nullable
  public AccompanyAnchorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccompanyAnchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyAnchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AccompanyAnchorItemLayoutBinding>inflate(inflater, R.layout.accompany_anchor_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccompanyAnchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and no
   * parent layout params.
   */
  @NonNull
  public static AccompanyAnchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AccompanyAnchorItemLayoutBinding>inflate(inflater, R.layout.accompany_anchor_item_layout, null, false, bindingComponent);
  }

  public static AccompanyAnchorItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to be the root of an accompany_anchor_item_layout layout.
   */
  public static AccompanyAnchorItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AccompanyAnchorItemLayoutBinding)bind(bindingComponent, view, R.layout.accompany_anchor_item_layout);
  }
}
