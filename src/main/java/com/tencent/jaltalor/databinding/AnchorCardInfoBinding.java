/*
 * Gives typed access to the anchor_card_info layout, exposing seven views as final fields and one
 * bindable AnchorCardViewModel variable. The constructor stores the views that a concrete subclass
 * has looked up. setAnchorData is left abstract, so the subclass decides how the value is stored
 * and applied, and getAnchorData returns whatever mAnchorData currently holds. Instances come from
 * the inflate overloads, which inflate R.layout.anchor_card_info, or from bind on an existing
 * root. Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorCardViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.textview.ExpandableTextView;
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView;

public abstract class AnchorCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView anchorFansHint;

  @NonNull
  public final JaltalorTextView anchorInfoFollowCount;

  @NonNull
  public final BaseTextView anchorInfoLine;

  @NonNull
  public final ExpandableTextView anchorProfile;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final JaltaLorDraweeView imAnchorimg;

  @NonNull
  public final BaseTextView txNickName;

  /**
   * Backing field for the anchorData variable; it stays null until a subclass implementation of
   * setAnchorData writes it.
   */
  @Bindable
  protected AnchorCardViewModel mAnchorData;

  protected AnchorCardInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView anchorFansHint, JaltalorTextView anchorInfoFollowCount,
      BaseTextView anchorInfoLine, ExpandableTextView anchorProfile, Button btnFollow,
      JaltaLorDraweeView imAnchorimg, BaseTextView txNickName) {
    // The local field count comes from the subclass and sizes the slots the base class uses to
    // observe fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorFansHint = anchorFansHint;
    this.anchorInfoFollowCount = anchorInfoFollowCount;
    this.anchorInfoLine = anchorInfoLine;
    this.anchorProfile = anchorProfile;
    this.btnFollow = btnFollow;
    this.imAnchorimg = imAnchorimg;
    this.txNickName = txNickName;
  }

  /**
   * Declared abstract, so any refresh of the views after a new value is the subclass's job; a null
   * argument is permitted.
   */
  public abstract void setAnchorData(@Nullable AnchorCardViewModel anchorData);

  @Nullable
  public AnchorCardViewModel getAnchorData() {
    // Returns the field directly, so the result is null before any value has been set.
    return mAnchorData;
  }

  @NonNull
  public static AnchorCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root is not attached to, and the caller must add the returned
    // root view itself.
    return DataBindingUtil.<AnchorCardInfoBinding>inflate(inflater, R.layout.anchor_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.<AnchorCardInfoBinding>inflate(inflater, R.layout.anchor_card_info, null, false, component);
  }

  public static AnchorCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AnchorCardInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of an anchor_card_info hierarchy.
    return (AnchorCardInfoBinding)bind(component, view, R.layout.anchor_card_info);
  }
}
