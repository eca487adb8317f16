/*
 * Declares the handle to the chat text view and the chat-item model slot for the normal chat
 * layout. It also offers static factories to inflate that layout or to attach to an existing view.
 * setChatItem is left to a subclass, and getChatItem returns what mChatItem holds, which is null
 * until a model is set. Factory overloads without a DataBindingComponent fall back to
 * DataBindingUtil's default component.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.model.video.VideoChatItemViewModel;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;

public abstract class VideoNormalChatItemBinding extends ViewDataBinding {
  @NonNull
  public final DraweeTextView chatContent;

  @Bindable
  protected VideoChatItemViewModel mChatItem;

  protected VideoNormalChatItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DraweeTextView chatContent) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContent = chatContent;
  }

  @Nullable
  public VideoChatItemViewModel getChatItem() {
    return mChatItem;
  }

  public abstract void setChatItem(@Nullable VideoChatItemViewModel chatItem);

  @NonNull
  public static VideoNormalChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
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
    // No parent is given, so the root gets no container layout parameters until it is added
    // somewhere.
    return DataBindingUtil.<VideoNormalChatItemBinding>inflate(inflater, R.layout.video_normal_chat_item, null, false, bindingComponent);
  }

  public static VideoNormalChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoNormalChatItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view already inflated from this layout rather than inflating a new one, and casts
    // the result to this type.
    return (VideoNormalChatItemBinding)bind(bindingComponent, view, R.layout.video_normal_chat_item);
  }
}
