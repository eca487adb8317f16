/*
 * Declares the binding type for the game banner layout, which has a status button, a banner image
 * and a game name text. Three bindable variables, status, gameName and ctx, are stored in
 * protected fields and read by the getters. The setters are abstract so the subclass can mark
 * dirty state along with storing the value. The static inflate and bind overloads create or attach
 * an instance through DataBindingUtil.
 */
package com.tencent.jaltalor.databinding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class ItemGameDispatchBannerLayoutBinding extends ViewDataBinding {
  /**
   * Backing fields for the three bindable variables. Only the subclass setters write them, and
   * executeBindings and the getters read them.
   */
  @Bindable
  protected String mStatus;
  @Bindable
  protected String mGameName;
  @Bindable
  protected Context mCtx;
  /**
   * Views resolved from the layout by the subclass constructor and fixed for this binding's life.
   */
  @NonNull
  public final com.tencent.jaltalor.component.common.ui.BaseTextView gameDispatchBannerDownloadStatusBtn;
  @NonNull
  public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView gameDispatchBannerImgView;
  @NonNull
  public final com.tencent.jaltalor.component.common.ui.BaseTextView gameDispatchName;

  /**
   * localeId is passed on as the number of observable fields to track.
   */
  protected ItemGameDispatchBannerLayoutBinding(DataBindingComponent _bindingComponent,
      android.view.View _root, int localeId,
      com.tencent.jaltalor.component.common.ui.BaseTextView gameDispatchBannerDownloadStatusBtn,
      com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView gameDispatchBannerImgView,
      com.tencent.jaltalor.component.common.ui.BaseTextView gameDispatchName) {
    super(_bindingComponent, _root, localeId);
    this.gameDispatchBannerDownloadStatusBtn = gameDispatchBannerDownloadStatusBtn;
    this.gameDispatchBannerImgView = gameDispatchBannerImgView;
    this.gameDispatchName = gameDispatchName;
  }
  /**
   * Subclasses must store the value and schedule a rebind for any view that depends on it.
   */
  public abstract void setStatus(@Nullable String status);
  @Nullable
  public String getStatus() {
    return mStatus;
  }
  public abstract void setGameName(@Nullable String gameName);
  @Nullable
  public String getGameName() {
    return mGameName;
  }
  /**
   * Declared like the other variables. Its implementation decides whether a change marks any view
   * dirty.
   */
  public abstract void setCtx(@Nullable Context ctx);
  @Nullable
  public Context getCtx() {
    return mCtx;
  }
  /**
   * Delegates to the four-argument form with the default DataBindingComponent.
   */
  @NonNull
  public static com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_game_dispatch_banner_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the root view itself.
   */
  @NonNull
  public static com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_game_dispatch_banner_layout, null, false, bindingComponent);
  }
  public static com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Attaches a binding to a view already inflated from this layout, using the given component.
   */
  public static com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    return (com.tencent.jaltalor.databinding.ItemGameDispatchBannerLayoutBinding)bind(bindingComponent, view, R.layout.item_game_dispatch_banner_layout);
  }
}
