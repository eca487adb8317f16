/*
 * Gives typed access to the nine identified views of the request-on-board dialog layout, among
 * them a title, an indicator and its container, a view pager, an error view, a request button and
 * its layout, a mode label and a tips view. All inflate overloads and both bind forms use
 * R.layout.voice_room_audience_req_on_dialog, and the forms without a component fall back to the
 * default one. Each view field is final and set once in the protected constructor, and no bindable
 * variable is declared.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

/**
 * Binding for R.layout.voice_room_audience_req_on_dialog. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomAudienceReqOnDialogBinding extends ViewDataBinding {
  @NonNull
  public final View freeOnBoardModeTips;

  @NonNull
  public final View indicatorLayout;

  @NonNull
  public final BaseTextView onBoardMode;

  @NonNull
  public final TextView voiceRoomAudienceReqOnBtn;

  @NonNull
  public final ViewPager voiceRoomAudienceWaitViewPager;

  @NonNull
  public final android.widget.TextView voiceRoomRequestOnTitle;

  @NonNull
  public final com.tencent.jaltalor.presentation.widget.layout.Indicator voiceRoomRequestOnIndicator;

  @NonNull
  public final com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView voiceRoomAudienceErrorPager;

  @NonNull
  public final android.widget.LinearLayout voiceRoomAudienceReqOnBtnLayout;

  /**
   * The argument order here is what callers must follow; the body assigns fields in another order,
   * which has no effect because each field takes its own named parameter.
   */
  protected VoiceRoomAudienceReqOnDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View freeOnBoardModeTips, View indicatorLayout, BaseTextView onBoardMode, TextView voiceRoomAudienceReqOnBtn, ViewPager voiceRoomAudienceWaitViewPager, android.widget.TextView voiceRoomRequestOnTitle, com.tencent.jaltalor.presentation.widget.layout.Indicator voiceRoomRequestOnIndicator, com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView voiceRoomAudienceErrorPager, android.widget.LinearLayout voiceRoomAudienceReqOnBtnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The four fields declared last are assigned first, but nothing reads a field before the
    // constructor ends, so the order does not change the result.
    this.voiceRoomRequestOnTitle = voiceRoomRequestOnTitle;
    this.voiceRoomRequestOnIndicator = voiceRoomRequestOnIndicator;
    this.voiceRoomAudienceErrorPager = voiceRoomAudienceErrorPager;
    this.voiceRoomAudienceReqOnBtnLayout = voiceRoomAudienceReqOnBtnLayout;
    this.freeOnBoardModeTips = freeOnBoardModeTips;
    this.indicatorLayout = indicatorLayout;
    this.onBoardMode = onBoardMode;
    this.voiceRoomAudienceReqOnBtn = voiceRoomAudienceReqOnBtn;
    this.voiceRoomAudienceWaitViewPager = voiceRoomAudienceWaitViewPager;
  }

  @NonNull
  public static VoiceRoomAudienceReqOnDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the full form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceReqOnDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates this dialog's layout; root gives layout parameters and also becomes the parent only
    // when attachToRoot is true.
    return DataBindingUtil.<VoiceRoomAudienceReqOnDialogBinding>inflate(inflater, R.layout.voice_room_audience_req_on_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomAudienceReqOnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the detached form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceReqOnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return DataBindingUtil.<VoiceRoomAudienceReqOnDialogBinding>inflate(inflater, R.layout.voice_room_audience_req_on_dialog, null, false, component);
  }

  public static VoiceRoomAudienceReqOnDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomAudienceReqOnDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for the view by this layout's id and casts it to this type.
    return (VoiceRoomAudienceReqOnDialogBinding)bind(component, view, R.layout.voice_room_audience_req_on_dialog);
  }
}
