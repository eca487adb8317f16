/*
 * Gives typed access to the twelve id-bearing views of the league brief header layout: six
 * TextViews, an ExpandableTextView, two JaltaLorDraweeViews and three plain Views. Each inflate
 * overload reaches DataBindingUtil.inflate with R.layout.fragment_league_brief_header. Where they
 * are not given, the parent defaults to null, the attach flag to false and the component to
 * DataBindingUtil.getDefaultComponent(). bind wraps a root view already inflated from that layout,
 * and the protected constructor stores the views, supplied by a subclass, once in final fields.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.ExpandableTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.fragment_league_brief_header. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentLeagueBriefHeaderBinding extends ViewDataBinding {
  /**
   * matchListTitle, resultLayout and seasonLayout are typed only as View, so anything beyond View
   * methods needs a cast.
   */
  @NonNull
  public final View matchListTitle;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView matchScore;

  @NonNull
  public final View resultLayout;

  @NonNull
  public final TextView seasonDate;

  /**
   * Declared with the ExpandableTextView type rather than TextView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ExpandableTextView seasonDescription;

  @NonNull
  public final View seasonLayout;

  @NonNull
  public final TextView seasonSubtitle;

  @NonNull
  public final JaltaLorDraweeView teamALogo;

  @NonNull
  public final TextView teamAName;

  @NonNull
  public final JaltaLorDraweeView teamBLogo;

  @NonNull
  public final TextView teamBName;

  /**
   * Parameters follow the slot order of the subclass's bindings array, matchListTitle from slot 1
   * to teamBName from slot 12. Two TextViews swapped here would still compile and the fields would
   * point at the wrong views.
   */
  protected FragmentLeagueBriefHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View matchListTitle, TextView matchName, TextView matchScore, View resultLayout, TextView seasonDate, ExpandableTextView seasonDescription, View seasonLayout, TextView seasonSubtitle, JaltaLorDraweeView teamALogo, TextView teamAName, JaltaLorDraweeView teamBLogo, TextView teamBName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchListTitle = matchListTitle;
    this.matchName = matchName;
    this.matchScore = matchScore;
    this.resultLayout = resultLayout;
    this.seasonDate = seasonDate;
    this.seasonDescription = seasonDescription;
    this.seasonLayout = seasonLayout;
    this.seasonSubtitle = seasonSubtitle;
    this.teamALogo = teamALogo;
    this.teamAName = teamAName;
    this.teamBLogo = teamBLogo;
    this.teamBName = teamBName;
  }

  @NonNull
  public static FragmentLeagueBriefHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeagueBriefHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLeagueBriefHeaderBinding>inflate(inflater, R.layout.fragment_league_brief_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeagueBriefHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeagueBriefHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the caller must attach the returned root itself.
    return DataBindingUtil.<FragmentLeagueBriefHeaderBinding>inflate(inflater, R.layout.fragment_league_brief_header, null, false, component);
  }

  public static FragmentLeagueBriefHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLeagueBriefHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentLeagueBriefHeaderBinding)bind(component, view, R.layout.fragment_league_brief_header);
  }
}
