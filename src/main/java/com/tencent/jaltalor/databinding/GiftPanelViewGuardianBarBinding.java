/*
 * Gives typed access to the gift_panel_view_guardian_bar layout, holding the medal, text and
 * progress views as final fields. The inflate overloads build a new tree from the layout, and the
 * bind overloads wrap a tree that is already inflated. Overloads that omit a DataBindingComponent
 * use DataBindingUtil's default. A subclass supplies the views it finds through the protected
 * constructor, and the fields never change after that.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView;

public abstract class GiftPanelViewGuardianBarBinding extends ViewDataBinding {
  @NonNull
  public final GuardianMedalView guardianMedal;

  @NonNull
  public final BaseTextView hintText;

  @NonNull
  public final BaseTextView jumpText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarWrapper;

  @NonNull
  public final BaseTextView progressTextLeft;

  @NonNull
  public final BaseTextView progressTextRight;

  /**
   * The parameters follow field-name order, which differs from the slot order used in the
   * implementation, so a subclass must match each argument to its view by name.
   */
  protected GiftPanelViewGuardianBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GuardianMedalView guardianMedal, BaseTextView hintText,
      BaseTextView jumpText, ProgressBar progressBar, FrameLayout progressBarWrapper,
      BaseTextView progressTextLeft, BaseTextView progressTextRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guardianMedal = guardianMedal;
    this.hintText = hintText;
    this.jumpText = jumpText;
    this.progressBar = progressBar;
    this.progressBarWrapper = progressBarWrapper;
    this.progressTextLeft = progressTextLeft;
    this.progressTextRight = progressTextRight;
  }

  @NonNull
  public static GiftPanelViewGuardianBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewGuardianBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil creates the binding registered for this layout id;
    // with attachToRoot false, root only supplies layout params.
    return (GiftPanelViewGuardianBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_panel_view_guardian_bar, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPanelViewGuardianBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelViewGuardianBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container itself.
    return (GiftPanelViewGuardianBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.gift_panel_view_guardian_bar, null, false, component);
  }

  public static GiftPanelViewGuardianBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelViewGuardianBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding already recorded on the view if one exists, otherwise creates one; the
    // view must be the root of this layout.
    return (GiftPanelViewGuardianBarBinding)bind(component, view, R.layout.gift_panel_view_guardian_bar);
  }
}
