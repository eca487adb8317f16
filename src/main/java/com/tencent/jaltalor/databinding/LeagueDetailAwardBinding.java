/*
 * Gives typed access to six views of league_detail_award: an image, three item views, and the
 * money and title texts. No variable is declared, so the class has only the fields, the
 * constructor that sets them and the static factories. LeagueDetailHeaderBinding also uses this
 * class as the type of its awardLayout field, where league_detail_award is included.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.league_detail_award. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueDetailAwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awardBottom;

  @NonNull
  public final View awardItemFirst;

  @NonNull
  public final View awardItemSecond;

  @NonNull
  public final View awardItemThird;

  @NonNull
  public final TextView awardMoney;

  @NonNull
  public final TextView awardTitle;

  /**
   * The parameters follow the mapping order of the concrete binding: award_bottom, the three award
   * items, award_money, then award_title.
   */
  protected LeagueDetailAwardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView awardBottom, View awardItemFirst, View awardItemSecond, View awardItemThird, TextView awardMoney, TextView awardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBottom = awardBottom;
    this.awardItemFirst = awardItemFirst;
    this.awardItemSecond = awardItemSecond;
    this.awardItemThird = awardItemThird;
    this.awardMoney = awardMoney;
    this.awardTitle = awardTitle;
  }

  @NonNull
  public static LeagueDetailAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the new view its layout params, and attachToRoot true also adds the view to root. A
   * null component means the caller accepts no custom binding component.
   */
  @NonNull
  public static LeagueDetailAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueDetailAwardBinding>inflate(inflater, R.layout.league_detail_award, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueDetailAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller attaches the
   * returned root.
   */
  @NonNull
  public static LeagueDetailAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LeagueDetailAwardBinding>inflate(inflater, R.layout.league_detail_award, null, false, component);
  }

  public static LeagueDetailAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view has to be the root of a league_detail_award layout, because the lookup is done by that
   * layout id; the result is then cast to this class.
   */
  public static LeagueDetailAwardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LeagueDetailAwardBinding)bind(component, view, R.layout.league_detail_award);
  }
}
