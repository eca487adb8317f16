/*
 * Declares the binding for layout_attention. It exposes nine views of that layout as final fields
 * and holds two bindable variables, a CommonControllerViewModel and an AnchorAttentionLayout. The
 * inflate and bind overloads route through DataBindingUtil with R.layout.layout_attention, using
 * the default DataBindingComponent when none is passed. A concrete subclass implements the two
 * setters and pushes values into the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.widget.GiftAnimView;
import com.tencent.jaltalor.presentation.widget.LazyImageView;
import com.tencent.jaltalor.presentation.widget.SpeakingView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.controller.AnchorAttentionLayout;

public abstract class LayoutAttentionBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView anchorFace;

  @NonNull
  public final JaltaLorDraweeView anchorFacePendant;

  @NonNull
  public final GiftAnimView anchorGiftAnimView;

  @NonNull
  public final LinearLayout anchorInfo;

  @NonNull
  public final BaseTextView anchorName;

  @NonNull
  public final LazyImageView attentionBtn;

  @NonNull
  public final RelativeLayout attentionLayout;

  @NonNull
  public final LazyImageView guardBtn;

  @NonNull
  public final SpeakingView voiceRoomSpeakingView;

  /**
   * Both variables are written by the subclass's setters and may be null. The getters below return
   * only what was last stored, with no fallback.
   */
  @Bindable
  protected CommonControllerViewModel mViewModel;

  @Bindable
  protected AnchorAttentionLayout mAnchorLayout;

  /**
   * The nine views arrive in the order the subclass's mapping supplies them and are stored as
   * given. _localFieldCount is passed on as the number of observable slots the subclass can
   * register.
   */
  protected LayoutAttentionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView anchorFace, JaltaLorDraweeView anchorFacePendant,
      GiftAnimView anchorGiftAnimView, LinearLayout anchorInfo, BaseTextView anchorName,
      LazyImageView attentionBtn, RelativeLayout attentionLayout, LazyImageView guardBtn,
      SpeakingView voiceRoomSpeakingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorFace = anchorFace;
    this.anchorFacePendant = anchorFacePendant;
    this.anchorGiftAnimView = anchorGiftAnimView;
    this.anchorInfo = anchorInfo;
    this.anchorName = anchorName;
    this.attentionBtn = attentionBtn;
    this.attentionLayout = attentionLayout;
    this.guardBtn = guardBtn;
    this.voiceRoomSpeakingView = voiceRoomSpeakingView;
  }

  /**
   * Left to the concrete subclass, which decides how a new model reaches the views; getViewModel
   * reads only the stored field.
   */
  public abstract void setViewModel(@Nullable CommonControllerViewModel viewModel);

  @Nullable
  public CommonControllerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A second, separate variable with its own setter and getter pair; setting it does not touch
   * mViewModel.
   */
  public abstract void setAnchorLayout(@Nullable AnchorAttentionLayout anchorLayout);

  @Nullable
  public AnchorAttentionLayout getAnchorLayout() {
    return mAnchorLayout;
  }

  @NonNull
  public static LayoutAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root supplies only layout parameters
    // and the returned root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id selects which binding class DataBindingUtil builds for
    // this layout.
    return (LayoutAttentionBinding)DataBindingUtil.inflate(inflater, R.layout.layout_attention, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and the
    // caller must attach it itself.
    return (LayoutAttentionBinding)DataBindingUtil.inflate(inflater, R.layout.layout_attention, null, false, component);
  }

  public static LayoutAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAttentionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding class, so the view passed in should be the root of an
    // inflated layout_attention.
    return (LayoutAttentionBinding)bind(component, view, R.layout.layout_attention);
  }
}
