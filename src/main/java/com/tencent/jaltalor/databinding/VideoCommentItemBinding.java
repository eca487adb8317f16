/*
 * Typed handle for the video comment row, holding six views (avatar, nick, time, content, like and
 * delete) and a nullable comment item view model. The static inflate overloads create the row from
 * its layout through the data binding utility, and the bind overloads attach to a row that already
 * exists. All of them cast the result to this type and substitute the default binding component
 * when none is given. Setting the model is left to a subclass.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCommentItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class VideoCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView content;

  @NonNull
  public final BaseTextView delete;

  @NonNull
  public final JaltaLorDraweeView head;

  @NonNull
  public final BaseTextView like;

  @NonNull
  public final BaseTextView nick;

  @NonNull
  public final BaseTextView time;

  @Bindable
  protected VideoCommentItemViewModel mCommentItem;

  /**
   * The five text views share the type BaseTextView, so callers must keep this parameter order or
   * text lands in the wrong view. _localFieldCount goes straight to the base class.
   */
  protected VideoCommentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView content, BaseTextView delete, JaltaLorDraweeView head, BaseTextView like,
      BaseTextView nick, BaseTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
    this.head = head;
    this.like = like;
    this.nick = nick;
    this.time = time;
  }

  public abstract void setCommentItem(@Nullable VideoCommentItemViewModel commentItem);

  @Nullable
  public VideoCommentItemViewModel getCommentItem() {
    // Returns the last model stored by setCommentItem, or null if none has been set.
    return mCommentItem;
  }

  @NonNull
  public static VideoCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root supplies only layout params. The cast relies on
    // R.layout.video_comment_item mapping to this binding type.
    return (VideoCommentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.video_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attachment, so a list adapter or other caller places the
    // row itself.
    return (VideoCommentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.video_comment_item, null, false, component);
  }

  public static VideoCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCommentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing root of this layout rather than inflating a new one.
    return (VideoCommentItemBinding)bind(component, view, R.layout.video_comment_item);
  }
}
