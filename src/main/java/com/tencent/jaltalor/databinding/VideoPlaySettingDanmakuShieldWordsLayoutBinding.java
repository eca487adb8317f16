/*
 * Wraps the danmaku shield-word settings layout, exposing six views plus a
 * VideoPlaySettingDataModel variable. The concrete subclass shows or hides the empty hint, the
 * input area and the word list according to the model's shield-word count. The add and back views
 * carry no expressions, so any behaviour on them is set up outside the binding. The inflate and
 * bind overloads mirror those of the chat item binding, using
 * R.layout.video_play_setting_danmaku_shield_words_layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoPlaySettingDataModel;

public abstract class VideoPlaySettingDanmakuShieldWordsLayoutBinding extends ViewDataBinding {
  /**
   * Shown by the subclass only while the count is 0 or unset; GONE otherwise.
   */
  @NonNull
  public final LinearLayout danmakuShieldEmpty;

  @NonNull
  public final BaseTextView shieldWordAdd;

  @NonNull
  public final ImageView shieldWordsBack;

  /**
   * Hidden, together with the list, while the count is 0, since both share one computed
   * visibility.
   */
  @NonNull
  public final TextView shieldWordsInputArea;

  @NonNull
  public final LinearLayout shieldWordsRootLayout;

  @NonNull
  public final RecyclerView shieldWordsRv;

  /**
   * Read once per rebind by the subclass, which pulls danmakuShieldWordsCount from it.
   */
  @Bindable
  protected VideoPlaySettingDataModel mViewModel;

  protected VideoPlaySettingDanmakuShieldWordsLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout danmakuShieldEmpty,
      BaseTextView shieldWordAdd, ImageView shieldWordsBack, TextView shieldWordsInputArea,
      LinearLayout shieldWordsRootLayout, RecyclerView shieldWordsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuShieldEmpty = danmakuShieldEmpty;
    this.shieldWordAdd = shieldWordAdd;
    this.shieldWordsBack = shieldWordsBack;
    this.shieldWordsInputArea = shieldWordsInputArea;
    this.shieldWordsRootLayout = shieldWordsRootLayout;
    this.shieldWordsRv = shieldWordsRv;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; passing null returns the
   * views to the zero-count state.
   */
  public abstract void setViewModel(@Nullable VideoPlaySettingDataModel viewModel);

  @Nullable
  public VideoPlaySettingDataModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoPlaySettingDanmakuShieldWordsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlaySettingDanmakuShieldWordsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a parent lets inflation use its layout params; attachToRoot true also adds the view
    // to it.
    return DataBindingUtil.<VideoPlaySettingDanmakuShieldWordsLayoutBinding>inflate(inflater, R.layout.video_play_setting_danmaku_shield_words_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoPlaySettingDanmakuShieldWordsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlaySettingDanmakuShieldWordsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached root; the caller adds it to a container.
    return DataBindingUtil.<VideoPlaySettingDanmakuShieldWordsLayoutBinding>inflate(inflater, R.layout.video_play_setting_danmaku_shield_words_layout, null, false, bindingComponent);
  }

  public static VideoPlaySettingDanmakuShieldWordsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoPlaySettingDanmakuShieldWordsLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (VideoPlaySettingDanmakuShieldWordsLayoutBinding)bind(bindingComponent, view, R.layout.video_play_setting_danmaku_shield_words_layout);
  }
}
