/*
 * Exposes the views of competition_card_layout as typed fields and holds one optional
 * CompetitionCardViewModel for the layout's expressions to read. The root RelativeLayout, a
 * LinearLayout that holds award items, an image view and five text views are assigned once in the
 * constructor. Callers get an instance from inflate or bind and hand it a model through
 * setCompetition, which a concrete subclass implements so the change reaches the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompetitionCardViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class CompetitionCardLayoutBinding extends ViewDataBinding {
  /**
   * The root container, exposed so callers can reach it directly alongside the child views.
   */
  @NonNull
  public final RelativeLayout competitionCard;

  /**
   * A LinearLayout container for award entries; nothing shown here adds children to it.
   */
  @NonNull
  public final LinearLayout competitionCardAwardItemList;

  @NonNull
  public final BaseTextView competitionCardAwardMoney;

  @NonNull
  public final BaseTextView competitionCardAwardMoneyPre;

  @NonNull
  public final BaseTextView competitionCardAwardString;

  @NonNull
  public final JaltaLorDraweeView competitionCardImage;

  @NonNull
  public final BaseTextView competitionCardInfo;

  @NonNull
  public final BaseTextView competitionCardTitle;

  /**
   * Last model passed to setCompetition; it stays null until one is set, and getCompetition
   * returns it unchanged.
   */
  @Bindable
  protected CompetitionCardViewModel mCompetition;

  /**
   * All eight views are passed in resolved; _localFieldCount is forwarded to ViewDataBinding,
   * which sizes its observed-field table from it.
   */
  protected CompetitionCardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout competitionCard, LinearLayout competitionCardAwardItemList,
      BaseTextView competitionCardAwardMoney, BaseTextView competitionCardAwardMoneyPre,
      BaseTextView competitionCardAwardString, JaltaLorDraweeView competitionCardImage,
      BaseTextView competitionCardInfo, BaseTextView competitionCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionCard = competitionCard;
    this.competitionCardAwardItemList = competitionCardAwardItemList;
    this.competitionCardAwardMoney = competitionCardAwardMoney;
    this.competitionCardAwardMoneyPre = competitionCardAwardMoneyPre;
    this.competitionCardAwardString = competitionCardAwardString;
    this.competitionCardImage = competitionCardImage;
    this.competitionCardInfo = competitionCardInfo;
    this.competitionCardTitle = competitionCardTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setCompetition(@Nullable CompetitionCardViewModel competition);

  @Nullable
  public CompetitionCardViewModel getCompetition() {
    return mCompetition;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated card is added to
   * root.
   */
  @NonNull
  public static CompetitionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompetitionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CompetitionCardLayoutBinding>inflate(inflater, R.layout.competition_card_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static CompetitionCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompetitionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CompetitionCardLayoutBinding>inflate(inflater, R.layout.competition_card_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from competition_card_layout instead of inflating a new card.
   */
  public static CompetitionCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompetitionCardLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CompetitionCardLayoutBinding)bind(bindingComponent, view, R.layout.competition_card_layout);
  }
}
