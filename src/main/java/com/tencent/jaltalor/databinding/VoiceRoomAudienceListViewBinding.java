/*
 * Typed holder for the audience list view layout. It exposes eight of its views as final fields:
 * the empty-state frame and text, a loading view, the recycler, a segmented switch with two radio
 * buttons, and a container. The inflate overloads inflate that layout through DataBindingUtil and
 * cast the result to this type. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.SegmentedGroup;

public abstract class VoiceRoomAudienceListViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView noAudience;

  @NonNull
  public final LinearLayout voiceRoomAudienceLayoutContainer;

  @NonNull
  public final CommonLoadingView voiceRoomAudienceListAnimatedPathView;

  @NonNull
  public final FrameLayout voiceRoomAudienceListEmpty;

  @NonNull
  public final RecyclerView voiceRoomAudienceListRecyclerView;

  @NonNull
  public final SegmentedGroup voiceRoomAudienceSwitch;

  @NonNull
  public final RadioButton waitLeftTitle;

  @NonNull
  public final RadioButton waitRightTitle;

  /**
   * Parameters are assigned to fields purely by position. waitLeftTitle and waitRightTitle share a
   * type, so swapping them in a subclass call would compile yet bind the wrong buttons.
   * _localFieldCount is the number of observable slots the base class reserves.
   */
  protected VoiceRoomAudienceListViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView noAudience, LinearLayout voiceRoomAudienceLayoutContainer,
      CommonLoadingView voiceRoomAudienceListAnimatedPathView,
      FrameLayout voiceRoomAudienceListEmpty, RecyclerView voiceRoomAudienceListRecyclerView,
      SegmentedGroup voiceRoomAudienceSwitch, RadioButton waitLeftTitle,
      RadioButton waitRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noAudience = noAudience;
    this.voiceRoomAudienceLayoutContainer = voiceRoomAudienceLayoutContainer;
    this.voiceRoomAudienceListAnimatedPathView = voiceRoomAudienceListAnimatedPathView;
    this.voiceRoomAudienceListEmpty = voiceRoomAudienceListEmpty;
    this.voiceRoomAudienceListRecyclerView = voiceRoomAudienceListRecyclerView;
    this.voiceRoomAudienceSwitch = voiceRoomAudienceSwitch;
    this.waitLeftTitle = waitLeftTitle;
    this.waitRightTitle = waitRightTitle;
  }

  @NonNull
  public static VoiceRoomAudienceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (VoiceRoomAudienceListViewBinding) DataBindingUtil.inflate(inflater, R.layout.voice_room_audience_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomAudienceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomAudienceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view receives no layout parameters
    // from a parent.
    return (VoiceRoomAudienceListViewBinding) DataBindingUtil.inflate(inflater, R.layout.voice_room_audience_list_view, null, false, component);
  }

  public static VoiceRoomAudienceListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomAudienceListViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base class which layout the given view is expected to come from. The
    // result is then cast to this type.
    return (VoiceRoomAudienceListViewBinding)bind(component, view, R.layout.voice_room_audience_list_view);
  }
}
