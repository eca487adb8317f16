/*
 * Title row of a hero list. refresh sets the icon, title and optional top and bottom margins.
 * Binding adapters apply the margins to a LinearLayout and replace 0 with a dimension resource.
 */
package com.tencent.jaltalor.presentation.viewmodels.hero;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.hero.HeroShortInfo;

public class HeroListTitleViewModel extends HeroListViewModel {

  public static final String TAG = "HeroListTitleViewModel";

  public ObservableField<String> icon = new ObservableField<String>("");

  public ObservableField<String> heroTitle = new ObservableField<String>("");

  public ObservableInt topMargin = new ObservableInt(0);

  public ObservableInt bottomMargin = new ObservableInt(0);

  public void refresh(HeroShortInfo shortInfo) {
    this.icon.set(shortInfo.icon);
    this.heroTitle.set(shortInfo.title);
  }

  /**
   * Margins are in pixels, and 0 makes the adapters below fall back to their default dimensions.
   */
  public void refresh(HeroShortInfo shortInfo, int topMarginValue, int bottomMarginValue) {
    this.refresh(shortInfo);
    topMargin.set(topMarginValue);
    bottomMargin.set(bottomMarginValue);
  }

  public static int getBrId() {
    return 74;
  }

  /**
   * Assumes the view's params are MarginLayoutParams. A value of 0 becomes hero_all_item_gap, so
   * an exact zero top margin cannot be requested.
   */
  @BindingAdapter("android:layout_marginTop")
  public static void setTitleViewTopMargin(LinearLayout view, int topMargin) {
    ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    // 如果外面传进的是0,则使用默认值
    topMargin = (topMargin == 0) ? (int) BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.hero_all_item_gap) : topMargin;
    params.topMargin = topMargin;
    view.setLayoutParams(params);
  }

  /**
   * Same rule for the bottom: 0 becomes the hero_all_item_header dimension.
   */
  @BindingAdapter("android:layout_marginBottom")
  public static void setTitleViewBottomMargin(LinearLayout view, int bottomMargin) {
    ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    // 如果外面传进的是0,则使用默认值
    bottomMargin = (bottomMargin == 0) ? (int) BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.hero_all_item_header) : bottomMargin;
    params.bottomMargin = bottomMargin;
    view.setLayoutParams(params);
  }
}
