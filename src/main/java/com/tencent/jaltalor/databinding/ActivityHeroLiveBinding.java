/*
 * Abstract binding for the hero live layout, holding its twelve views as final public fields: text
 * views, layouts, an image drawee view, a radar view, a tab indicator, a fixed view pager and a
 * no-network view. Callers get an instance through the static inflate or bind factories. Those
 * without a DataBindingComponent delegate to the matching factory with DataBindingUtil's default
 * component. The rest call DataBindingUtil with the activity_hero_live layout id and cast the
 * result to this type.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.hero.HeroRadarView;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager;

public abstract class ActivityHeroLiveBinding extends ViewDataBinding {

  @NonNull
  public final TextView heroCurrentLevel;

  @NonNull
  public final LinearLayout heroDataDetail;

  @NonNull
  public final JaltaLorDraweeView heroImage;

  @NonNull
  public final RelativeLayout heroLayout;

  @NonNull
  public final TextView heroName;

  @NonNull
  public final FixedViewPager heroPager;

  @NonNull
  public final HeroRadarView heroRadar;

  @NonNull
  public final TextView heroRadarTips;

  @NonNull
  public final LinearLayout heroTabLayout;

  @NonNull
  public final Indicator heroTabs;

  @NonNull
  public final TextView heroTargetLevel;

  @NonNull
  public final NonNetWorkView nonNetWorkView;

  /**
   * The twelve view arguments are positional and follow the field order here. A concrete subclass
   * must pass each slot's view in this order, or a view lands in the wrong field or fails its
   * cast.
   */
  protected ActivityHeroLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView heroCurrentLevel, LinearLayout heroDataDetail, JaltaLorDraweeView heroImage,
      RelativeLayout heroLayout, TextView heroName, FixedViewPager heroPager,
      HeroRadarView heroRadar, TextView heroRadarTips, LinearLayout heroTabLayout,
      Indicator heroTabs, TextView heroTargetLevel, NonNetWorkView nonNetWorkView) {
    // Hands the observable count to the base class before the fields are set; this layout's
    // concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.heroCurrentLevel = heroCurrentLevel;
    this.heroDataDetail = heroDataDetail;
    this.heroImage = heroImage;
    this.heroLayout = heroLayout;
    this.heroName = heroName;
    this.heroPager = heroPager;
    this.heroRadar = heroRadar;
    this.heroRadarTips = heroRadarTips;
    this.heroTabLayout = heroTabLayout;
    this.heroTabs = heroTabs;
    this.heroTargetLevel = heroTargetLevel;
    this.nonNetWorkView = nonNetWorkView;
  }

  @NonNull
  public static ActivityHeroLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeroLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root argument may be null; with attachToRoot false, the inflated view is returned
    // unattached for the caller to add.
    return (ActivityHeroLiveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hero_live, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHeroLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeroLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, no parent layout parameters are applied to the inflated root.
    return (ActivityHeroLiveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hero_live, null, false, bindingComponent);
  }

  public static ActivityHeroLiveBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHeroLiveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_hero_live for the cast to this type to hold.
    return (ActivityHeroLiveBinding)bind(bindingComponent, view, R.layout.activity_hero_live);
  }
}
