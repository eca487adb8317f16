/*
 * Gives typed access to the five views of a comment row, the head image and four text views, and
 * inflates that row layout through DataBindingUtil.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.accompany_comment_item_layout. Each public field is a view of that layout that has an id, set
 * once in the constructor.
 */
public abstract class AccompanyCommentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView commentHead;

  @NonNull
  public final TextView commentNick;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentLabels;

  @NonNull
  public final TextView commentContent;

  /**
   * Takes the views already found by the subclass; the final fields are set only here.
   */
  protected AccompanyCommentItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView commentHead, TextView commentNick, TextView commentTime, TextView commentLabels, TextView commentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentHead = commentHead;
    this.commentNick = commentNick;
    this.commentTime = commentTime;
    this.commentLabels = commentLabels;
    this.commentContent = commentContent;
  }

  @NonNull
  public static AccompanyCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The only inflate overload, using DataBindingUtil's default component. If attachToRoot is
    // true the row is added to root, and a non-null root also supplies its layout params.
    return DataBindingUtil.<AccompanyCommentItemLayoutBinding>inflate(inflater, R.layout.accompany_comment_item_layout, root, attachToRoot);
  }
}
