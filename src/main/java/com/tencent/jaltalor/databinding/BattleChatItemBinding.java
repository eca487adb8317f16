/*
 * Holds the sixteen views of battle_chat_item, grouped by their ids into left, right and status
 * parts, together with the MessageViewModel bound to them. The setter setMessage is abstract, so
 * its behaviour belongs to the concrete subclass. getMessage reads the mMessage field that this
 * class shares with that subclass. inflate builds the layout and bind wraps an existing one, and
 * each overload without a component fills in the default one and delegates.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.chat.MessageViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.battle_chat_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class BattleChatItemBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView leftAvatar;

  @NonNull
  public final RelativeLayout leftMessage;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final ImageView leftTeamLeader;

  @NonNull
  public final JaltaLorDraweeView rightAvatar;

  @NonNull
  public final LinearLayout rightBody;

  @NonNull
  public final BaseTextView rightDesc;

  @NonNull
  public final RelativeLayout rightMessage;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final ImageView rightTeamLeader;

  @NonNull
  public final BaseTextView selfName;

  @NonNull
  public final ImageView sendError;

  @NonNull
  public final RelativeLayout sendStatus;

  @NonNull
  public final BaseTextView sender;

  @NonNull
  public final ProgressBar sending;

  @NonNull
  public final BaseTextView systemMessage;

  @Bindable
  protected MessageViewModel mMessage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may watch. Each
   * view argument is stored exactly as given, in declaration order.
   */
  protected BattleChatItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView leftAvatar, RelativeLayout leftMessage, RelativeLayout leftPanel, ImageView leftTeamLeader, JaltaLorDraweeView rightAvatar, LinearLayout rightBody, BaseTextView rightDesc, RelativeLayout rightMessage, RelativeLayout rightPanel, ImageView rightTeamLeader, BaseTextView selfName, ImageView sendError, RelativeLayout sendStatus, BaseTextView sender, ProgressBar sending, BaseTextView systemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAvatar = leftAvatar;
    this.leftMessage = leftMessage;
    this.leftPanel = leftPanel;
    this.leftTeamLeader = leftTeamLeader;
    this.rightAvatar = rightAvatar;
    this.rightBody = rightBody;
    this.rightDesc = rightDesc;
    this.rightMessage = rightMessage;
    this.rightPanel = rightPanel;
    this.rightTeamLeader = rightTeamLeader;
    this.selfName = selfName;
    this.sendError = sendError;
    this.sendStatus = sendStatus;
    this.sender = sender;
    this.sending = sending;
    this.systemMessage = systemMessage;
  }

  /**
   * Declared abstract here, so its behaviour lives entirely in the concrete subclass. The
   * annotation allows null.
   */
  public abstract void setMessage(@Nullable MessageViewModel message);

  @Nullable
  public MessageViewModel getMessage() {
    return mMessage;
  }

  @NonNull
  public static BattleChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates battle_chat_item and returns the concrete subclass, which fills all
    // sixteen view fields.
    return DataBindingUtil.<BattleChatItemBinding>inflate(inflater, R.layout.battle_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static BattleChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the row to a
    // container.
    return DataBindingUtil.<BattleChatItemBinding>inflate(inflater, R.layout.battle_chat_item, null, false, component);
  }

  public static BattleChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleChatItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated tree. The cast expects the view to be the root of
    // battle_chat_item.
    return (BattleChatItemBinding)bind(component, view, R.layout.battle_chat_item);
  }
}
