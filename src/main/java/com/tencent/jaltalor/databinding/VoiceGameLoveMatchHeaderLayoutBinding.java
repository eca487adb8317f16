/*
 * Typed holder for the love-match header layout, exposing its host container, rule button and VIP
 * seat view as final fields. The inflate overloads inflate that layout through DataBindingUtil and
 * cast the result to this type. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.VoiceRuleView;
import com.tencent.jaltalor.presentation.widget.VoiceVipSeatView;

public abstract class VoiceGameLoveMatchHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout voiceGameHoster;

  @NonNull
  public final VoiceRuleView voiceGameRuleBtn;

  @NonNull
  public final VoiceVipSeatView voiceRoomGameVipView;

  /**
   * A subclass passes in the views it located, in this parameter order. _localFieldCount is the
   * number of observable slots the base class reserves for listeners.
   */
  protected VoiceGameLoveMatchHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout voiceGameHoster, VoiceRuleView voiceGameRuleBtn,
      VoiceVipSeatView voiceRoomGameVipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceGameHoster = voiceGameHoster;
    this.voiceGameRuleBtn = voiceGameRuleBtn;
    this.voiceRoomGameVipView = voiceRoomGameVipView;
  }

  @NonNull
  public static VoiceGameLoveMatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceGameLoveMatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (VoiceGameLoveMatchHeaderLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.voice_game_love_match_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceGameLoveMatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceGameLoveMatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view receives no layout parameters
    // from a parent.
    return (VoiceGameLoveMatchHeaderLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.voice_game_love_match_header_layout, null, false, component);
  }

  public static VoiceGameLoveMatchHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceGameLoveMatchHeaderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base class which layout the given view is expected to come from. The
    // result is then cast to this type.
    return (VoiceGameLoveMatchHeaderLayoutBinding)bind(component, view, R.layout.voice_game_love_match_header_layout);
  }
}
