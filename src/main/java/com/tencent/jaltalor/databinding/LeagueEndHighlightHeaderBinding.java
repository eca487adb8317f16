/*
 * Declares the six typed views and the leagueEnd model slot of the league_end_highlight_header
 * layout, along with static factories that create a binding for it. Every inflate and bind
 * overload ends in DataBindingUtil with this layout's id, which returns the registered subclass
 * with its views already resolved. That subclass implements setLeagueEnd to store the model and
 * refresh the views, while getLeagueEnd only reads the stored field.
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

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueEndViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LeagueEndHighlightHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final LinearLayout leagueEndHighlightContent;

  @NonNull
  public final JaltaLorDraweeView leftIcon;

  @NonNull
  public final BaseTextView leftName;

  @NonNull
  public final JaltaLorDraweeView rightIcon;

  @NonNull
  public final BaseTextView rightName;

  @Bindable
  protected LeagueEndViewModel mLeagueEnd;

  protected LeagueEndHighlightHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView centerIcon, LinearLayout leagueEndHighlightContent,
      JaltaLorDraweeView leftIcon, BaseTextView leftName, JaltaLorDraweeView rightIcon,
      BaseTextView rightName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIcon = centerIcon;
    this.leagueEndHighlightContent = leagueEndHighlightContent;
    this.leftIcon = leftIcon;
    this.leftName = leftName;
    this.rightIcon = rightIcon;
    this.rightName = rightName;
  }

  /**
   * The implementation stores the model in mLeagueEnd and schedules a rebind so the views pick up
   * its values.
   */
  public abstract void setLeagueEnd(@Nullable LeagueEndViewModel leagueEnd);

  @Nullable
  public LeagueEndViewModel getLeagueEnd() {
    return mLeagueEnd;
  }

  @NonNull
  public static LeagueEndHighlightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueEndHighlightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding class registered for this layout
    // id.
    return (LeagueEndHighlightHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_end_highlight_header, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueEndHighlightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueEndHighlightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is unattached and its layout params
    // are not resolved against a parent.
    return (LeagueEndHighlightHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_end_highlight_header, null, false, component);
  }

  public static LeagueEndHighlightHeaderBinding bind(@NonNull View view) {
    // Falls back to the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueEndHighlightHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout, and chooses the binding class by this layout
    // id.
    return (LeagueEndHighlightHeaderBinding)bind(component, view, com.tencent.jaltalor.R.layout.league_end_highlight_header);
  }
}
