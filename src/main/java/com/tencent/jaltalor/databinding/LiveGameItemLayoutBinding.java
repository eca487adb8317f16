/*
 * Holds the one image view of R.layout.live_game_item_layout and its bindable
 * VideoGameItemViewModel, with static inflate and bind entry points. Each entry point goes through
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id and casts the result to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent(). setLiveGame is
 * left to a subclass, while getLiveGame returns the stored field.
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
import com.tencent.jaltalor.presentation.viewmodels.video.VideoGameItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LiveGameItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView videoCardImage;

  /**
   * Subclasses can read this during their binding pass. It stays null until a subclass assigns it.
   */
  @Bindable
  protected VideoGameItemViewModel mLiveGame;

  protected LiveGameItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView videoCardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoCardImage = videoCardImage;
  }

  public abstract void setLiveGame(@Nullable VideoGameItemViewModel liveGame);

  @Nullable
  public VideoGameItemViewModel getLiveGame() {
    return mLiveGame;
  }

  @NonNull
  public static LiveGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LiveGameItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.live_game_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The item is built without a parent and is not attached, so the caller adds it to a
    // container.
    return (LiveGameItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.live_game_item_layout, null, false, component);
  }

  public static LiveGameItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveGameItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view should be the root of this layout, since the cast fails if the binding found for it is
    // of another type.
    return (LiveGameItemLayoutBinding)bind(component, view, R.layout.live_game_item_layout);
  }
}
