/*
 * Holds direct references to the five child views of battle_chat_layout: three BaseTextView
 * fields, an ImageView and a JaltaLorDraweeView. Instances come from the inflate overloads, which
 * build a new tree from R.layout.battle_chat_layout, or from bindFromView, which wraps an existing
 * one. Overloads without a DataBindingComponent argument supply
 * DataBindingUtil.getDefaultComponent() and delegate. The fields are final and filled once in the
 * protected constructor, so the subclass decides which concrete views they point at.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class BattleChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView chatButton;

  @NonNull
  public final JaltaLorDraweeView chatFace;

  @NonNull
  public final BaseTextView chatMsg;

  @NonNull
  public final ImageView chatMsgArrow;

  @NonNull
  public final BaseTextView chatMsgNum;

  /**
   * Arguments are positional, from chatButton through chatMsgNum. Three of them share the
   * BaseTextView type, so passing them in another order compiles but silently swaps text views.
   */
  protected BattleChatLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView chatButton, JaltaLorDraweeView chatFace,
      BaseTextView chatMsg, ImageView chatMsgArrow, BaseTextView chatMsgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatButton = chatButton;
    this.chatFace = chatFace;
    this.chatMsg = chatMsg;
    this.chatMsgArrow = chatMsgArrow;
    this.chatMsgNum = chatMsgNum;
  }

  @NonNull
  public static BattleChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root. false with a non-null root still uses root to build
    // layout parameters.
    return DataBindingUtil.<BattleChatLayoutBinding>inflate(inflater, R.layout.battle_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BattleChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BattleChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the binding's root.
    return DataBindingUtil.<BattleChatLayoutBinding>inflate(inflater, R.layout.battle_chat_layout, null, false, component);
  }

  public static BattleChatLayoutBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  public static BattleChatLayoutBinding bindFromView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses an already-inflated tree. The cast presumes it came from battle_chat_layout.
    return (BattleChatLayoutBinding)bind(component, view, R.layout.battle_chat_layout);
  }
}
