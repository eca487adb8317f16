/*
 * Declares the binding type for the video_room_tab_pager layout. It exposes the layout's nine
 * views as final fields and one bindable variable, a ChatEditPanel, whose setter each subclass
 * supplies. Every static inflate and bind overload goes through DataBindingUtil with
 * R.layout.video_room_tab_pager, and the overloads without a DataBindingComponent use the default
 * component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.JaltaLorViewPager;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;

public abstract class VideoRoomTabPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ChatEditPanel chatEditPanel;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final VideoPanelContainer root;

  @NonNull
  public final Indicator tabIndicator;

  @NonNull
  public final LinearLayout tabIndicatorContent;

  @NonNull
  public final JaltaLorDraweeView tabThemeBg;

  @NonNull
  public final FrameLayout videoContent;

  @NonNull
  public final JaltaLorViewPager videoRoomPager;

  /**
   * Separate from the chatEditPanel view field: it holds whatever was last passed to
   * setChatEditPanel, and stays null until then.
   */
  @Bindable
  protected ChatEditPanel mChatEditPanel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored as given.
   */
  protected VideoRoomTabPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatContainer, ChatEditPanel chatEditPanel, RelativeLayout content,
      VideoPanelContainer root, Indicator tabIndicator, LinearLayout tabIndicatorContent,
      JaltaLorDraweeView tabThemeBg, FrameLayout videoContent, JaltaLorViewPager videoRoomPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.chatEditPanel = chatEditPanel;
    this.content = content;
    this.root = root;
    this.tabIndicator = tabIndicator;
    this.tabIndicatorContent = tabIndicatorContent;
    this.tabThemeBg = tabThemeBg;
    this.videoContent = videoContent;
    this.videoRoomPager = videoRoomPager;
  }

  public abstract void setChatEditPanel(@Nullable ChatEditPanel chatEditPanel);

  @Nullable
  public ChatEditPanel getChatEditPanel() {
    return mChatEditPanel;
  }

  @NonNull
  public static VideoRoomTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot is passed through, so with a parent and true the inflated layout is added to
    // that parent.
    return DataBindingUtil.<VideoRoomTabPagerBinding>inflate(inflater, R.layout.video_room_tab_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoRoomTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRoomTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the returned root is not attached anywhere, and no parent's
    // layout params are applied to it.
    return DataBindingUtil.<VideoRoomTabPagerBinding>inflate(inflater, R.layout.video_room_tab_pager, null, false, bindingComponent);
  }

  public static VideoRoomTabPagerBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoRoomTabPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for the view by this layout id and casts the result to this type.
    return (VideoRoomTabPagerBinding)bind(bindingComponent, view, R.layout.video_room_tab_pager);
  }
}
