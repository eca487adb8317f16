/*
 * Wraps the video_normal_chat_item layout. It exposes the DraweeTextView that shows one chat line
 * and holds the VideoChatItemViewModel variable, whose setter a subclass implements. The static
 * inflate overloads all end in DataBindingUtil.inflate for R.layout.video_normal_chat_item. They
 * fill in the default DataBindingComponent and, in the short forms, a null parent with no
 * attachment. The bind overloads wrap a view that is already inflated.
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
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoChatItemViewModel;

public abstract class VideoNormalChatItemBinding extends ViewDataBinding {
  @NonNull
  public final DraweeTextView chatContent;

  /**
   * Null until setChatItem runs; getChatItem hands back this same reference, so callers must
   * handle null.
   */
  @Bindable
  protected VideoChatItemViewModel mChatItem;

  protected VideoNormalChatItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DraweeTextView chatContent) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the item's chatContent.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContent = chatContent;
  }

  public abstract void setChatItem(@Nullable VideoChatItemViewModel chatItem);

  @Nullable
  public VideoChatItemViewModel getChatItem() {
    return mChatItem;
  }

  @NonNull
  public static VideoNormalChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoNormalChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VideoNormalChatItemBinding>inflate(inflater, R.layout.video_normal_chat_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoNormalChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoNormalChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached and gets no parent
    // layout params, so the caller must add it to a container.
    return DataBindingUtil.<VideoNormalChatItemBinding>inflate(inflater, R.layout.video_normal_chat_item, null, false, bindingComponent);
  }

  public static VideoNormalChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoNormalChatItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (VideoNormalChatItemBinding)bind(bindingComponent, view, R.layout.video_normal_chat_item);
  }
}
