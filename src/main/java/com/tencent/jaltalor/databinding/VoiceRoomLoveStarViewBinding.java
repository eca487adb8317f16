/*
 * Binds R.layout.voice_room_love_star_view. It exposes one image view with an id and holds a
 * LoveStarViewModel. Subclasses store the model through the abstract setViewModel, and
 * getViewModel reads it back from mViewModel. The static inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() when no component is given, and end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.LoveStarView.LoveStarViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.voice_room_love_star_view. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VoiceRoomLoveStarViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, and the only view of this layout held as a field.
   */
  @NonNull
  public final JaltaLorDraweeView voiceRoomLoveStarUserFace;

  /**
   * Written only by subclasses through setViewModel, and null until the first call.
   */
  @Bindable
  protected LoveStarViewModel mViewModel;

  /**
   * The local field count comes from the subclass, which decides how many observed fields it
   * tracks.
   */
  protected VoiceRoomLoveStarViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView voiceRoomLoveStarUserFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceRoomLoveStarUserFace = voiceRoomLoveStarUserFace;
  }

  /**
   * Subclasses must store the model in mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable LoveStarViewModel viewModel);

  @Nullable
  public LoveStarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoiceRoomLoveStarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomLoveStarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is also added to root.
    return DataBindingUtil.<VoiceRoomLoveStarViewBinding>inflate(inflater, R.layout.voice_room_love_star_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomLoveStarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomLoveStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root is returned detached.
    return DataBindingUtil.<VoiceRoomLoveStarViewBinding>inflate(inflater, R.layout.voice_room_love_star_view, null, false, component);
  }

  public static VoiceRoomLoveStarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomLoveStarViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows the binding that bind finds for this layout id.
    return (VoiceRoomLoveStarViewBinding)bind(component, view, R.layout.voice_room_love_star_view);
  }
}
