/*
 * Binding base for the demand_video_comment_layout layout: it exposes eight views by their layout
 * IDs and holds the bindable comment view model. The static inflate overloads send that layout's
 * ID to DataBindingUtil and fall back to the default binding component. The bind overloads attach
 * to a view that was already inflated from the layout. How the view model reaches the views
 * depends on the subclass that implements setCommentViewModel.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoCommentViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class DemandVideoCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView commentContent;

  @NonNull
  public final BaseTextView commentTime;

  @NonNull
  public final JaltaLorDraweeView commentUserFace;

  @NonNull
  public final BaseTextView commentUserName;

  @NonNull
  public final BaseTextView commentZanNum;

  @NonNull
  public final ImageView ivCommentsDelete;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRootViewDemandVideoComment;

  /**
   * Written by the subclass's setCommentViewModel. It is null until then, and getCommentViewModel
   * returns it as stored.
   */
  @Bindable
  protected DemandVideoCommentViewModel mCommentViewModel;

  /**
   * A subclass must pass the views in exactly this parameter order. Two of them have the same
   * BaseTextView type, so a swapped argument still compiles but wires the wrong view to the field.
   */
  protected DemandVideoCommentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView commentContent, BaseTextView commentTime,
      JaltaLorDraweeView commentUserFace, BaseTextView commentUserName, BaseTextView commentZanNum,
      ImageView ivCommentsDelete, View line, LinearLayout llRootViewDemandVideoComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.commentUserFace = commentUserFace;
    this.commentUserName = commentUserName;
    this.commentZanNum = commentZanNum;
    this.ivCommentsDelete = ivCommentsDelete;
    this.line = line;
    this.llRootViewDemandVideoComment = llRootViewDemandVideoComment;
  }

  /**
   * A subclass stores the model in mCommentViewModel and schedules the rebind that pushes it into
   * the views.
   */
  public abstract void setCommentViewModel(@Nullable DemandVideoCommentViewModel commentViewModel);

  @Nullable
  public DemandVideoCommentViewModel getCommentViewModel() {
    return mCommentViewModel;
  }

  @NonNull
  public static DemandVideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root. Either way the returned
    // object is the binding, not the parent.
    return DataBindingUtil.<DemandVideoCommentLayoutBinding>inflate(inflater, R.layout.demand_video_comment_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DemandVideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemandVideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching. The caller must add binding.getRoot() to a
    // container itself.
    return DataBindingUtil.<DemandVideoCommentLayoutBinding>inflate(inflater, R.layout.demand_video_comment_layout, null, false, bindingComponent);
  }

  public static DemandVideoCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DemandVideoCommentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from demand_video_comment_layout, because the lookup uses that layout ID
    // and the result is cast to this type.
    return (DemandVideoCommentLayoutBinding)bind(bindingComponent, view, R.layout.demand_video_comment_layout);
  }
}
