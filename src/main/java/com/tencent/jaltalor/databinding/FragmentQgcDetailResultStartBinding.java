/*
 * Exposes the fourteen id-bearing views of the result-start layout as final fields: three
 * carousels for both teams, left and right, two headers, logos, names and rate texts for each
 * side, a shared both-team layout, a team record layout and an empty-state text. Static factories
 * inflate R.layout.fragment_qgc_detail_result_start through DataBindingUtil or wrap a root that
 * already holds it, and the data binding library builds the concrete binding in both cases. Since
 * the fields are final, one binding always refers to the views of one inflation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.fragment_qgc_detail_result_start. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class FragmentQgcDetailResultStartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bothTeamCarousel;

  @NonNull
  public final View bothTeamLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView leftTeamCarousel;

  @NonNull
  public final View leftTeamHeader;

  @NonNull
  public final JaltaLorDraweeView leftTeamLogo;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final TextView leftTeamRate;

  @NonNull
  public final RecyclerView rightTeamCarousel;

  @NonNull
  public final View rightTeamHeader;

  @NonNull
  public final JaltaLorDraweeView rightTeamLogo;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final TextView rightTeamRate;

  @NonNull
  public final View teamRecordLayout;

  /**
   * Parameters follow alphabetical field order, which matches slot order here: bothTeamCarousel
   * comes from slot 1 and teamRecordLayout from slot 14. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentQgcDetailResultStartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView bothTeamCarousel, View bothTeamLayout, TextView emptyText, RecyclerView leftTeamCarousel, View leftTeamHeader, JaltaLorDraweeView leftTeamLogo, TextView leftTeamName, TextView leftTeamRate, RecyclerView rightTeamCarousel, View rightTeamHeader, JaltaLorDraweeView rightTeamLogo, TextView rightTeamName, TextView rightTeamRate, View teamRecordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bothTeamCarousel = bothTeamCarousel;
    this.bothTeamLayout = bothTeamLayout;
    this.emptyText = emptyText;
    this.leftTeamCarousel = leftTeamCarousel;
    this.leftTeamHeader = leftTeamHeader;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamName = leftTeamName;
    this.leftTeamRate = leftTeamRate;
    this.rightTeamCarousel = rightTeamCarousel;
    this.rightTeamHeader = rightTeamHeader;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamName = rightTeamName;
    this.rightTeamRate = rightTeamRate;
    this.teamRecordLayout = teamRecordLayout;
  }

  /**
   * Uses the library's default component; with attachToRoot false, a non-null root only lends
   * layout params.
   */
  @NonNull
  public static FragmentQgcDetailResultStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload with a parent ends here; a null component means no custom binding
   * adapters.
   */
  @NonNull
  public static FragmentQgcDetailResultStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentQgcDetailResultStartBinding>inflate(inflater, R.layout.fragment_qgc_detail_result_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentQgcDetailResultStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking overload with root null and attachToRoot false.
   */
  @NonNull
  public static FragmentQgcDetailResultStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentQgcDetailResultStartBinding>inflate(inflater, R.layout.fragment_qgc_detail_result_start, null, false, component);
  }

  /**
   * For a view that already holds this layout; it should be the layout's root.
   */
  public static FragmentQgcDetailResultStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library building a binding for the layout id passed,
   * fragment_qgc_detail_result_start.
   */
  public static FragmentQgcDetailResultStartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentQgcDetailResultStartBinding)bind(component, view, R.layout.fragment_qgc_detail_result_start);
  }
}
