/*
 * Binds the activity_feed_back_bug layout to typed view references and to a FeedBackBugViewModel.
 * The static inflate overloads build a new view tree from that layout, and the bind overloads wrap
 * a tree that has already been inflated; both paths go through DataBindingUtil or the
 * ViewDataBinding base. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent(), so the shorter forms behave like the longer ones with the
 * default filled in. The constructor receives every view already resolved and keeps it in a final
 * field, so callers read views directly rather than searching by id. The current view model is
 * held in mViewmodel.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.activity.test.FeedBackBugViewModel;

/**
 * Abstract, so instances come from the static inflate and bind methods rather than from new; the
 * concrete subclass supplies setViewmodel.
 */
public abstract class ActivityFeedBackBugBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNeedLogFile;

  @NonNull
  public final EditText etBugTitle;

  @NonNull
  public final EditText etNoteView;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView imgAddDeveloper;

  @NonNull
  public final ImageView imgAddDeveloperTester;

  @NonNull
  public final ImageView imgAddRecordVideo;

  @NonNull
  public final ImageView imgRemoveDeveloper;

  @NonNull
  public final ImageView imgRemoveDeveloperTester;

  @NonNull
  public final ImageView imgRemoveRecordVideo;

  @NonNull
  public final ScrollView notesScrollview;

  @NonNull
  public final RecyclerView rcvPicList;

  @NonNull
  public final BaseTextView tvAnnotationBugDescription;

  @NonNull
  public final BaseTextView tvAnnotationBugTitle;

  @NonNull
  public final BaseTextView tvAnnotationDeveloper;

  @NonNull
  public final BaseTextView tvAnnotationDeveloperTester;

  @NonNull
  public final BaseTextView tvAnnotationFrequencyRepeat;

  @NonNull
  public final BaseTextView tvAnnotationPriority;

  @NonNull
  public final BaseTextView tvAnnotationRecordVideo;

  @NonNull
  public final BaseTextView tvAnnotationScreenShot;

  @NonNull
  public final BaseTextView tvAnnotationSeverity;

  @NonNull
  public final BaseTextView tvAnnotationVersion;

  @NonNull
  public final BaseTextView tvDeveloper;

  @NonNull
  public final BaseTextView tvDeveloperTester;

  @NonNull
  public final BaseTextView tvFrequencyRepeat;

  @NonNull
  public final BaseTextView tvPriority;

  @NonNull
  public final BaseTextView tvRecordVideo;

  @NonNull
  public final BaseTextView tvSeverity;

  @NonNull
  public final BaseTextView tvVersion;

  @Bindable
  protected FeedBackBugViewModel mViewmodel;

  protected ActivityFeedBackBugBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNeedLogFile, EditText etBugTitle, EditText etNoteView,
      Guideline guidelineVertical, ImageView imgAddDeveloper, ImageView imgAddDeveloperTester,
      ImageView imgAddRecordVideo, ImageView imgRemoveDeveloper,
      ImageView imgRemoveDeveloperTester, ImageView imgRemoveRecordVideo,
      ScrollView notesScrollview, RecyclerView rcvPicList,
      BaseTextView tvAnnotationBugDescription, BaseTextView tvAnnotationBugTitle,
      BaseTextView tvAnnotationDeveloper, BaseTextView tvAnnotationDeveloperTester,
      BaseTextView tvAnnotationFrequencyRepeat, BaseTextView tvAnnotationPriority,
      BaseTextView tvAnnotationRecordVideo, BaseTextView tvAnnotationScreenShot,
      BaseTextView tvAnnotationSeverity, BaseTextView tvAnnotationVersion,
      BaseTextView tvDeveloper, BaseTextView tvDeveloperTester, BaseTextView tvFrequencyRepeat,
      BaseTextView tvPriority, BaseTextView tvRecordVideo, BaseTextView tvSeverity,
      BaseTextView tvVersion) {
    // The base class receives the component, the root view and _localFieldCount, the number of
    // observable local fields it must track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is stored exactly as passed; the @NonNull on the fields is an annotation
    // only, and nothing in this constructor checks the arguments for null.
    this.cbNeedLogFile = cbNeedLogFile;
    this.etBugTitle = etBugTitle;
    this.etNoteView = etNoteView;
    this.guidelineVertical = guidelineVertical;
    this.imgAddDeveloper = imgAddDeveloper;
    this.imgAddDeveloperTester = imgAddDeveloperTester;
    this.imgAddRecordVideo = imgAddRecordVideo;
    this.imgRemoveDeveloper = imgRemoveDeveloper;
    this.imgRemoveDeveloperTester = imgRemoveDeveloperTester;
    this.imgRemoveRecordVideo = imgRemoveRecordVideo;
    this.notesScrollview = notesScrollview;
    this.rcvPicList = rcvPicList;
    this.tvAnnotationBugDescription = tvAnnotationBugDescription;
    this.tvAnnotationBugTitle = tvAnnotationBugTitle;
    this.tvAnnotationDeveloper = tvAnnotationDeveloper;
    this.tvAnnotationDeveloperTester = tvAnnotationDeveloperTester;
    this.tvAnnotationFrequencyRepeat = tvAnnotationFrequencyRepeat;
    this.tvAnnotationPriority = tvAnnotationPriority;
    this.tvAnnotationRecordVideo = tvAnnotationRecordVideo;
    this.tvAnnotationScreenShot = tvAnnotationScreenShot;
    this.tvAnnotationSeverity = tvAnnotationSeverity;
    this.tvAnnotationVersion = tvAnnotationVersion;
    this.tvDeveloper = tvDeveloper;
    this.tvDeveloperTester = tvDeveloperTester;
    this.tvFrequencyRepeat = tvFrequencyRepeat;
    this.tvPriority = tvPriority;
    this.tvRecordVideo = tvRecordVideo;
    this.tvSeverity = tvSeverity;
    this.tvVersion = tvVersion;
  }

  /**
   * Accepts null, which leaves the binding with no model; storing the value in mViewmodel and
   * applying it to the views is left to the subclass.
   */
  public abstract void setViewmodel(@Nullable FeedBackBugViewModel viewmodel);

  @Nullable
  public FeedBackBugViewModel getViewmodel() {
    // Returns whatever was last set, so this yields null before the first setViewmodel call or
    // after a null one.
    return mViewmodel;
  }

  @NonNull
  public static ActivityFeedBackBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent used for layout params, and attachToRoot set to true also adds the
    // inflated tree to root, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument lets the generic DataBindingUtil.inflate return this binding type
    // without a cast.
    return DataBindingUtil.<ActivityFeedBackBugBinding>inflate(inflater, com.tencent.jaltalor.R.layout.activity_feed_back_bug, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedBackBugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false means layout params in the layout's root element are not resolved
    // against any parent.
    return DataBindingUtil.<ActivityFeedBackBugBinding>inflate(inflater, com.tencent.jaltalor.R.layout.activity_feed_back_bug, null, false, bindingComponent);
  }

  public static ActivityFeedBackBugBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_feed_back_bug, since the binding is
    // looked up under that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedBackBugBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because the inherited bind method returns the ViewDataBinding base type.
    return (ActivityFeedBackBugBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.activity_feed_back_bug);
  }
}
