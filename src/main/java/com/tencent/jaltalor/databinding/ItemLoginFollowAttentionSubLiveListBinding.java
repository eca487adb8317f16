/*
 * Typed binding for the login item layout. It holds the layout's three views and declares no
 * bindable variable. The inflate overloads build the view tree from
 * item_login_follow_attention_sub_live_list through DataBindingUtil, and the bind overloads attach
 * to a view already inflated from that layout. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ItemLoginFollowAttentionSubLiveListBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView appFollowPageLoginImage;

  @NonNull
  public final LinearLayout clRootLogin;

  @NonNull
  public final ImageView ivBorder;

  /**
   * Views are stored in argument order. The subclass passes the login image, the root LinearLayout
   * and the border image in that order.
   */
  protected ItemLoginFollowAttentionSubLiveListBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, JaltaLorDraweeView appFollowPageLoginImage,
      LinearLayout clRootLogin, ImageView ivBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFollowPageLoginImage = appFollowPageLoginImage;
    this.clRootLogin = clRootLogin;
    this.ivBorder = ivBorder;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemLoginFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoginFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemLoginFollowAttentionSubLiveListBinding)DataBindingUtil.inflate(inflater, R.layout.item_login_follow_attention_sub_live_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLoginFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ItemLoginFollowAttentionSubLiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemLoginFollowAttentionSubLiveListBinding)DataBindingUtil.inflate(inflater, R.layout.item_login_follow_attention_sub_live_list, null, false, bindingComponent);
  }

  public static ItemLoginFollowAttentionSubLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this binding type, so view must come from the
   * item_login_follow_attention_sub_live_list layout.
   */
  public static ItemLoginFollowAttentionSubLiveListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemLoginFollowAttentionSubLiveListBinding)bind(bindingComponent, view, R.layout.item_login_follow_attention_sub_live_list);
  }
}
