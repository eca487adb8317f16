/*
 * Holds typed, non-null references to the seven views of the activity_feedback layout: capture
 * image and title, content edit and title, share button, and type title and spinner. The inflate
 * overloads reduce to two DataBindingUtil.inflate calls with that layout id, using the default
 * binding component when none is given. bind wraps a view that has already been inflated. The
 * concrete subclass comes from DataBindingUtil, so each result is cast back to this type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView feedbackCaptureImage;

  @NonNull
  public final BaseTextView feedbackCaptureTitle;

  @NonNull
  public final EditText feedbackContentEdit;

  @NonNull
  public final BaseTextView feedbackContentTitle;

  @NonNull
  public final BaseTextView feedbackShareBtn;

  @NonNull
  public final BaseTextView feedbackTypeTitle;

  @NonNull
  public final Spinner feedbackTypeValue;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observable slots. The views are
   * stored once and are never reassigned.
   */
  protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView feedbackCaptureImage, BaseTextView feedbackCaptureTitle,
      EditText feedbackContentEdit, BaseTextView feedbackContentTitle,
      BaseTextView feedbackShareBtn, BaseTextView feedbackTypeTitle, Spinner feedbackTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCaptureImage = feedbackCaptureImage;
    this.feedbackCaptureTitle = feedbackCaptureTitle;
    this.feedbackContentEdit = feedbackContentEdit;
    this.feedbackContentTitle = feedbackContentTitle;
    this.feedbackShareBtn = feedbackShareBtn;
    this.feedbackTypeTitle = feedbackTypeTitle;
    this.feedbackTypeValue = feedbackTypeValue;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityFeedbackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // parent.
    return (ActivityFeedbackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
