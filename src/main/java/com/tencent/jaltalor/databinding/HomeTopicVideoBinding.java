/*
 * Gives typed access to the six id-bearing views of the home_topic_video layout: the jumpMore
 * RelativeLayout with its rightArrow ImageView, the moreTopic, niceVideo and tagName text views,
 * and the HomeTopicViewPager. The inflate overloads create the layout through
 * DataBindingUtil.inflate and the bind overloads wrap views already inflated from it through
 * ViewDataBinding.bind; each passes R.layout.home_topic_video, from which the data binding mapper
 * builds the concrete subclass that fills the fields. Overloads without a DataBindingComponent
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.video.homepage.HomeTopicViewPager;

/**
 * Binding for R.layout.home_topic_video. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class HomeTopicVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout jumpMore;

  @NonNull
  public final BaseTextView moreTopic;

  @NonNull
  public final BaseTextView niceVideo;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final BaseTextView tagName;

  @NonNull
  public final HomeTopicViewPager viewPager;

  protected HomeTopicVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout jumpMore, BaseTextView moreTopic, BaseTextView niceVideo, ImageView rightArrow, BaseTextView tagName, HomeTopicViewPager viewPager) {
    // The six views come in the field order above, so a subclass must pass its casts in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpMore = jumpMore;
    this.moreTopic = moreTopic;
    this.niceVideo = niceVideo;
    this.rightArrow = rightArrow;
    this.tagName = tagName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeTopicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTopicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the views are added to root and the binding, not root, is returned;
    // with false, root gives only layout parameters.
    return DataBindingUtil.<HomeTopicVideoBinding>inflate(inflater, R.layout.home_topic_video, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTopicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false leave the views detached, so the caller adds getRoot() to a
    // container itself.
    return DataBindingUtil.<HomeTopicVideoBinding>inflate(inflater, R.layout.home_topic_video, null, false, component);
  }

  public static HomeTopicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTopicVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding class in the mapper; the cast narrows the result to this
    // type.
    return (HomeTopicVideoBinding)bind(component, view, R.layout.home_topic_video);
  }
}
