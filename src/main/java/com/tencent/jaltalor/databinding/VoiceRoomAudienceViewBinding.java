/*
 * Gives typed access to the single LinearLayout container of the voice_room_audience_view layout
 * together with the audience view model bound to it. The static inflate and bind overloads route
 * through DataBindingUtil or ViewDataBinding with that layout id, cast the result to this type,
 * and fill in the default DataBindingComponent when none is passed. The model is set through the
 * abstract setViewModel and read back through getViewModel.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView;

public abstract class VoiceRoomAudienceViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout voiceRoomAudienceContainer;

  /**
   * Observable Bindable property written by subclasses; it has no initializer, so it is null until
   * one assigns it.
   */
  @Bindable
  protected VoiceRoomAudienceView.AudienceViewModel mViewModel;

  protected VoiceRoomAudienceViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout voiceRoomAudienceContainer) {
    // The superclass call must come first; the container is then stored once and stays fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomAudienceContainer = voiceRoomAudienceContainer;
  }

  public abstract void setViewModel(@Nullable VoiceRoomAudienceView.AudienceViewModel viewModel);

  @Nullable
  public VoiceRoomAudienceView.AudienceViewModel getViewModel() {
    // Returns the stored field without running any binding work, so the result may be null.
    return mViewModel;
  }

  @NonNull
  public static VoiceRoomAudienceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (VoiceRoomAudienceViewBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_audience_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomAudienceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null root and false inflate the view detached, so the caller attaches the root itself.
    return (VoiceRoomAudienceViewBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_audience_view, null, false, component);
  }

  public static VoiceRoomAudienceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomAudienceViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view instead of inflating, so the view should be the root of this layout.
    return (VoiceRoomAudienceViewBinding)bind(component, view, com.tencent.jaltalor.R.layout.voice_room_audience_view);
  }
}
