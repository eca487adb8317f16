/*
 * Base binding for game_select_item_layout. It holds the container RelativeLayout, the
 * JaltaLorDraweeView image, its FrameLayout holder, the toggle ImageView and the bindable
 * GameSelectItemViewModel, and it offers static inflate and bind factories. Every factory passes
 * the layout id to DataBindingUtil, and overloads without a component use the default one. The
 * setter is abstract; a subclass such as GameSelectItemLayoutBindingImpl stores the model and
 * refreshes the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.launch.GameSelectItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GameSelectItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout gameSelectContainer;

  @NonNull
  public final JaltaLorDraweeView gameSelectImg;

  @NonNull
  public final FrameLayout gameSelectImgContent;

  @NonNull
  public final ImageView gameSelectToggle;

  /**
   * Null until setGameSelect runs; getGameSelect returns the last value set.
   */
  @Bindable
  protected GameSelectItemViewModel mGameSelect;

  /**
   * _localFieldCount is how many observable slots the subclass tracks;
   * GameSelectItemLayoutBindingImpl passes 3 for img, gameName and isSelected.
   */
  protected GameSelectItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout gameSelectContainer, JaltaLorDraweeView gameSelectImg,
      FrameLayout gameSelectImgContent, ImageView gameSelectToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameSelectContainer = gameSelectContainer;
    this.gameSelectImg = gameSelectImg;
    this.gameSelectImgContent = gameSelectImgContent;
    this.gameSelectToggle = gameSelectToggle;
  }

  public abstract void setGameSelect(@Nullable GameSelectItemViewModel gameSelect);

  @Nullable
  public GameSelectItemViewModel getGameSelect() {
    return mGameSelect;
  }

  @NonNull
  public static GameSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is null unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GameSelectItemLayoutBinding>inflate(inflater, R.layout.game_select_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GameSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return DataBindingUtil.<GameSelectItemLayoutBinding>inflate(inflater, R.layout.game_select_item_layout, null, false, bindingComponent);
  }

  public static GameSelectItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameSelectItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from game_select_item_layout and casts the result to this
    // type.
    return (GameSelectItemLayoutBinding)bind(bindingComponent, view, R.layout.game_select_item_layout);
  }
}
