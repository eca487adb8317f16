/*
 * Item view model for a recommended hero. refresh copies the icon, name, recommender nick, reason
 * and live count, then picks top margins from whether the nick and reason are present.
 * calcRightMargin spreads the screen width left over by five items as the item's right margin.
 * Binding adapters write these pixel values into the view's MarginLayoutParams.
 */
package com.tencent.jaltalor.presentation.viewmodels.hero;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.hero.RecommendHeroInfo;

public class RecommendHeroListViewModel extends HeroListViewModel {

  public ObservableField<String> icon = new ObservableField<String>("");

  public ObservableField<String> heroName = new ObservableField<String>("");

  public ObservableField<String> nick = new ObservableField<String>("");

  public ObservableField<String> recommendReason = new ObservableField<String>();

  public ObservableField<String> liveNum = new ObservableField<String>();

  public ObservableField<View.OnClickListener> iconClickListener = new ObservableField<>();

  /**
   * These hold pixel values for the margin adapters below.
   */
  public ObservableInt topMargin = new ObservableInt();
  public ObservableInt reasonTopMargin = new ObservableInt();
  public ObservableInt classfiedListItemRightMargin = new ObservableInt();
  /**
   * Static, so shared by every instance; when positive, calcRightMargin uses it instead of
   * measuring.
   */
  private static int cachedRightMargin;


  /**
   * Assumes MarginLayoutParams; the value is in pixels and replaces only the top margin.
   */
  @BindingAdapter("android:layout_marginTop")
  public static void setMarginTop(View view, int topMargin) {
    ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    params.topMargin = topMargin;
    view.setLayoutParams(params);
  }

  @BindingAdapter("android:layout_marginRight")
  public static void setMarginRight(View view, int rightMargin) {
    ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    params.rightMargin = rightMargin;
    view.setLayoutParams(params);
  }

  //子项宽69dp,按5列平分屏幕剩余宽度作为右边距,为4时额外补偿6dp
  public void calcRightMargin(int reasonNum) {
    // A positive cached value short-circuits the screen-width calculation.
    if (cachedRightMargin > 0) {
      classfiedListItemRightMargin.set(cachedRightMargin);
      return;
    }
    Context context = BaseApplication.getApplicationContext();
    final int itemWidth = (int) DensityUtil.dp2px(context, 69);
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    final int itemsTotalWidth = metrics.widthPixels;
    // Example: a 1080px screen at density 3 gives a 207px item, so (1080 - 1035) / 5 = 9px. When
    // reasonNum is 4, another 18px is added, for 27px. Integer division drops any remainder.
    final int itemRightMargin = (itemsTotalWidth - itemWidth * 5) / 5 + ((reasonNum == 4) ? (int) DensityUtil.dp2px(context, 6) : 0);
    // default margin + compensate margin
    classfiedListItemRightMargin.set(itemRightMargin);
  }

  public void refresh(RecommendHeroInfo recommendHeroInfo) {
    this.icon.set(recommendHeroInfo.icon);
    this.heroName.set(recommendHeroInfo.heroName);
    this.nick.set(recommendHeroInfo.recommendUserNick);
    // A zero live count shows nothing; otherwise the number is followed by the localized suffix.
    String number = (recommendHeroInfo.liveNum == 0) ? "" : (recommendHeroInfo.liveNum + BaseApplication.getApplicationContext().getString(R.string.live_num_suffix));
    this.liveNum.set(number);


    this.recommendReason.set(recommendHeroInfo.recommendReason);

    // The top margin is 25dp when either the nick or the reason is empty and 20dp when both exist,
    // converted to pixels and truncated.
    int topMarginValue = (int) (TextUtils.isEmpty(recommendHeroInfo.recommendUserNick) || TextUtils.isEmpty(recommendHeroInfo.recommendReason) ? DensityUtil.dp2px(BaseApplication.getApplicationContext(), 25) : DensityUtil.dp2px(BaseApplication.getApplicationContext(), 20));
    // The reason gets a 4dp top offset only when there is no nick above it.
    int reasonTopMarginValue = TextUtils.isEmpty(recommendHeroInfo.recommendUserNick) ? DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 4) : 0;
    topMargin.set(topMarginValue);
    reasonTopMargin.set(reasonTopMarginValue);
  }

  public void setOnClickListener(View.OnClickListener listener) {
    this.iconClickListener.set(listener);
  }

  public static int getBrId() {
    return 80;
  }
}
