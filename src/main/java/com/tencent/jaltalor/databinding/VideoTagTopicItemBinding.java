/*
 * Gives typed access to the views of the topic item layout and to the topic view model attached to
 * it. A binding comes either from an inflate overload, which builds the layout through
 * DataBindingUtil, or from bind, which wraps a view already inflated from it. Every path passes
 * R.layout.video_tag_topic_item, so the result always matches that layout. The nine view fields
 * are final and set once by the protected constructor, while the topic model sits in the one
 * mutable field, reached through the getter and the setter a subclass supplies.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.topic.VideoTagTopicViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.video_tag_topic_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class VideoTagTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final RelativeLayout topicContainer;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final JaltaLorDraweeView topicImage;

  @NonNull
  public final RelativeLayout topicRoot;

  @NonNull
  public final LinearLayout topicTitleLayout;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final TextView watchNum;

  @Bindable
  protected VideoTagTopicViewModel mTopicDetail;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding first,
   * then stores each view in its matching field, so callers must pass views in exactly this
   * parameter order.
   */
  protected VideoTagTopicItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tagLabel, TextView tagTitle, RelativeLayout topicContainer, TextView topicDesc, JaltaLorDraweeView topicImage, RelativeLayout topicRoot, LinearLayout topicTitleLayout, TextView videoNum, TextView watchNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLabel = tagLabel;
    this.tagTitle = tagTitle;
    this.topicContainer = topicContainer;
    this.topicDesc = topicDesc;
    this.topicImage = topicImage;
    this.topicRoot = topicRoot;
    this.topicTitleLayout = topicTitleLayout;
    this.videoNum = videoNum;
    this.watchNum = watchNum;
  }

  /**
   * Left to the concrete subclass, which decides how a new model reaches the views; null is
   * allowed, as the annotation states.
   */
  public abstract void setTopicDetail(@Nullable VideoTagTopicViewModel topicDetail);

  @Nullable
  public VideoTagTopicViewModel getTopicDetail() {
    // Returns the stored model without any lookup, so it is null whenever none has been set.
    return mTopicDetail;
  }

  @NonNull
  public static VideoTagTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the shared default component, which may itself be null, and otherwise behaves as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTagTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // As with LayoutInflater, root supplies layout parameters for the inflated top view and
    // becomes its parent only when attachToRoot is true.
    return DataBindingUtil.<VideoTagTopicItemBinding>inflate(inflater, R.layout.video_tag_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTagTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTagTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<VideoTagTopicItemBinding>inflate(inflater, R.layout.video_tag_topic_item, null, false, component);
  }

  public static VideoTagTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTagTopicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating anew; the cast narrows
    // the base-class result to this type.
    return (VideoTagTopicItemBinding)bind(component, view, R.layout.video_tag_topic_item);
  }
}
