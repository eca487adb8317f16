/*
 * Gives typed access to the three views of the voice_room_wait_audiences_view layout: a
 * BaseTextView, a LinearLayout and a RecyclerView. Every inflate overload ends in
 * DataBindingUtil.inflate and every bind overload in ViewDataBinding.bind, each given that one
 * layout resource, and the returned object is cast to this type. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so callers supply a component
 * only when they need custom binding adapters.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class VoiceRoomWaitAudiencesViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView noAudience;

  @NonNull
  public final LinearLayout voiceRoomAudienceListEmpty;

  @NonNull
  public final RecyclerView voiceRoomAudienceWaitRecyclerView;

  /**
   * Stores the views found by the subclass; _localFieldCount is the number of observed fields the
   * base class tracks, and the subclass here passes 0.
   */
  protected VoiceRoomWaitAudiencesViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView noAudience, LinearLayout voiceRoomAudienceListEmpty,
      RecyclerView voiceRoomAudienceWaitRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noAudience = noAudience;
    this.voiceRoomAudienceListEmpty = voiceRoomAudienceListEmpty;
    this.voiceRoomAudienceWaitRecyclerView = voiceRoomAudienceWaitRecyclerView;
  }

  @NonNull
  public static VoiceRoomWaitAudiencesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomWaitAudiencesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing root with attachToRoot false lets the inflater use root's layout params without
    // adding the view to it.
    return (VoiceRoomWaitAudiencesViewBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_wait_audiences_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomWaitAudiencesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomWaitAudiencesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return (VoiceRoomWaitAudiencesViewBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_wait_audiences_view, null, false, component);
  }

  public static VoiceRoomWaitAudiencesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomWaitAudiencesViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from voice_room_wait_audiences_view; unlike inflate,
    // this result is not marked NonNull.
    return (VoiceRoomWaitAudiencesViewBinding)bind(component, view, R.layout.voice_room_wait_audiences_view);
  }
}
