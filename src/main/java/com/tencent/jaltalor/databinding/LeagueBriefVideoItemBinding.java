/*
 * Gives typed access to the views of the league_brief_video_item layout and holds the one data
 * variable, video, that the layout reads. The static inflate and bind methods never build an
 * instance themselves. They hand the layout id to DataBindingUtil, which returns the concrete
 * binding, and that binding fills the view fields through the constructor and implements setVideo.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null
 * unless one was registered.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.compete.LeagueBriefVideoItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.league_brief_video_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueBriefVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final View leagueMatchLine;

  @NonNull
  public final BaseTextView leagueMatchTime;

  @NonNull
  public final BaseTextView leagueVideoGameName;

  @NonNull
  public final JaltaLorDraweeView leagueVideoImage;

  @NonNull
  public final RelativeLayout leagueVideoRoot;

  @NonNull
  public final BaseTextView leagueVideoTitle;

  @NonNull
  public final BaseTextView leagueVideoViewNum;

  /**
   * Holds the last video given to the binding and is read back by getVideo; it is null until a
   * value is stored.
   */
  @Bindable
  protected LeagueBriefVideoItemViewModel mVideo;

  /**
   * The view arguments come from the concrete binding after it maps the inflated hierarchy.
   * _localFieldCount goes to ViewDataBinding, which uses it to size the slots for observed fields.
   */
  protected LeagueBriefVideoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View leagueMatchLine, BaseTextView leagueMatchTime, BaseTextView leagueVideoGameName, JaltaLorDraweeView leagueVideoImage, RelativeLayout leagueVideoRoot, BaseTextView leagueVideoTitle, BaseTextView leagueVideoViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueMatchLine = leagueMatchLine;
    this.leagueMatchTime = leagueMatchTime;
    this.leagueVideoGameName = leagueVideoGameName;
    this.leagueVideoImage = leagueVideoImage;
    this.leagueVideoRoot = leagueVideoRoot;
    this.leagueVideoTitle = leagueVideoTitle;
    this.leagueVideoViewNum = leagueVideoViewNum;
  }

  public abstract void setVideo(@Nullable LeagueBriefVideoItemViewModel video);

  @Nullable
  public LeagueBriefVideoItemViewModel getVideo() {
    // Returns whatever mVideo holds, so the result is null before any video has been set.
    return mVideo;
  }

  /**
   * root supplies the layout params for the inflated view, and when attachToRoot is true the view
   * is also added to root.
   */
  @NonNull
  public static LeagueBriefVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueBriefVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueBriefVideoItemBinding>inflate(inflater, R.layout.league_brief_video_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and is not
   * attached; the caller has to add it.
   */
  @NonNull
  public static LeagueBriefVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueBriefVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueBriefVideoItemBinding>inflate(inflater, R.layout.league_brief_video_item, null, false, component);
  }

  /**
   * view must be the root of an inflated league_brief_video_item layout, because DataBindingUtil
   * looks the binding up by that layout id.
   */
  public static LeagueBriefVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueBriefVideoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LeagueBriefVideoItemBinding)bind(component, view, R.layout.league_brief_video_item);
  }
}
