/*
 * Abstract binding for the topic video card layout: it holds the nine views of
 * R.layout.topic_video_card_layout as public final fields plus the bindable TopicVideoViewModel,
 * and the generated subclass supplies setTopicVideo and the code that fills the views. The static
 * inflate and bind methods all go through DataBindingUtil, falling back to the default binding
 * component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.TopicVideoViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView;

public abstract class TopicVideoCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView anchorNick;

  @NonNull
  public final JaltaLorDraweeView imAnchorimg;

  @NonNull
  public final BaseTextView textsplit;

  @NonNull
  public final ImageView topicVideoCardIcon;

  @NonNull
  public final JaltaLorDraweeView topicVideoCardImage;

  @NonNull
  public final BaseTextView topicVideoCardLabel;

  @NonNull
  public final JaltalorTextView topicVideoCardPersonNum;

  @NonNull
  public final BaseTextView topicVideoCardTitle;

  @NonNull
  public final BaseTextView txRen;

  /**
   * Only setTopicVideo in the subclass assigns this, so getTopicVideo returns null until a model
   * is set.
   */
  @Bindable
  protected TopicVideoViewModel mTopicVideo;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots the
   * subclass will register; the views arrive already cast from the mapped layout.
   */
  protected TopicVideoCardLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView anchorNick, JaltaLorDraweeView imAnchorimg, BaseTextView textsplit,
      ImageView topicVideoCardIcon, JaltaLorDraweeView topicVideoCardImage,
      BaseTextView topicVideoCardLabel, JaltalorTextView topicVideoCardPersonNum,
      BaseTextView topicVideoCardTitle, BaseTextView txRen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorNick = anchorNick;
    this.imAnchorimg = imAnchorimg;
    this.textsplit = textsplit;
    this.topicVideoCardIcon = topicVideoCardIcon;
    this.topicVideoCardImage = topicVideoCardImage;
    this.topicVideoCardLabel = topicVideoCardLabel;
    this.topicVideoCardPersonNum = topicVideoCardPersonNum;
    this.topicVideoCardTitle = topicVideoCardTitle;
    this.txRen = txRen;
  }

  public abstract void setTopicVideo(@Nullable TopicVideoViewModel topicVideo);

  @Nullable
  public TopicVideoViewModel getTopicVideo() {
    return mTopicVideo;
  }

  @NonNull
  public static TopicVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent, so any app-wide
    // binding component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class generated for this layout
    // id.
    return (TopicVideoCardLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.topic_video_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopicVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated view stands alone and is not added
    // to any parent.
    return (TopicVideoCardLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.topic_video_card_layout, null, false, component);
  }

  public static TopicVideoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TopicVideoCardLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout; going through DataBindingUtil lets a binding
    // already stored on the view be reused rather than created twice.
    return (TopicVideoCardLayoutBinding)bind(component, view, R.layout.topic_video_card_layout);
  }
}
