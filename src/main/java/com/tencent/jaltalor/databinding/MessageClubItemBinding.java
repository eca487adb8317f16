/*
 * Typed handle for the club message item layout, holding five view references and the
 * MessageItemViewModel that drives them. The getter reads the protected field directly, while
 * setting goes through the abstract setMessageItem, whose subclass stores the model, marks it
 * dirty and schedules a rebind. Static factories inflate the layout or attach to an existing view
 * through DataBindingUtil, and use the default DataBindingComponent when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.personal.MessageItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MessageClubItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageContent;

  @NonNull
  public final BaseTextView messageTime;

  @NonNull
  public final BaseTextView messageTitle;

  @NonNull
  public final JaltaLorDraweeView replyThemeIcon;

  @NonNull
  public final JaltaLorDraweeView replyUserIcon;

  @Bindable
  protected MessageItemViewModel mMessageItem;

  /**
   * _localFieldCount is the number of observable slots; the Impl passes 3, one each for its title,
   * selection and time fields.
   */
  protected MessageClubItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView messageContent, BaseTextView messageTime, BaseTextView messageTitle,
      JaltaLorDraweeView replyThemeIcon, JaltaLorDraweeView replyUserIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.replyThemeIcon = replyThemeIcon;
    this.replyUserIcon = replyUserIcon;
  }

  /**
   * An implementation stores the model and requests a rebind; the views change only when
   * executeBindings runs.
   */
  public abstract void setMessageItem(@Nullable MessageItemViewModel messageItem);

  @Nullable
  public MessageItemViewModel getMessageItem() {
    // Returns the last model set, or null if none has been set yet.
    return mMessageItem;
  }

  @NonNull
  public static MessageClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout parameters and becomes the parent only when attachToRoot is true.
    return (MessageClubItemBinding) DataBindingUtil.inflate(inflater, R.layout.message_club_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is left detached.
    return (MessageClubItemBinding) DataBindingUtil.inflate(inflater, R.layout.message_club_item, null, false, component);
  }

  public static MessageClubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageClubItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout instead of creating one.
    return (MessageClubItemBinding)bind(component, view, R.layout.message_club_item);
  }
}
