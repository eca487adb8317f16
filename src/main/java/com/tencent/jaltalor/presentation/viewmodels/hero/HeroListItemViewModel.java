/*
 * Item view model for a hero list entry. refresh fills it from a HeroShortInfo, shows a label only
 * when one exists, and shows a live count only when it is above zero. The icon click listener sits
 * in an observable field for the layout to bind.
 */
package com.tencent.jaltalor.presentation.viewmodels.hero;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.hero.HeroShortInfo;

public class HeroListItemViewModel extends HeroListViewModel {

  public static final String TAG = "HeroListItemViewModel";

  public ObservableField<String> icon = new ObservableField<String>("");

  public ObservableField<String> heroName = new ObservableField<String>("");

  public ObservableField<String> label = new ObservableField<String>("");

  public ObservableField<Boolean> needLabel = new ObservableField<Boolean>();

  public ObservableField<Boolean> live = new ObservableField<Boolean>();

  public ObservableField<View.OnClickListener> iconClickListener = new ObservableField<>();

  public ObservableField<String> liveNum = new ObservableField<String>();

  public void refresh(HeroShortInfo shortInfo) {
    this.icon.set(shortInfo.icon);
    this.heroName.set(shortInfo.heroName);
    // needLabel is false for a null or empty label, and the label text is still stored as given.
    this.needLabel.set(!TextUtils.isEmpty(shortInfo.heroLabel));
    this.label.set(shortInfo.heroLabel);
    // A zero live count gives empty text; otherwise it is the number followed by the localized
    // suffix. A negative count still gets text, but live stays false.
    String numStr = (shortInfo.liveNum == 0) ? "" : (shortInfo.liveNum + BaseApplication.getApplicationContext().getString(R.string.live_num_suffix)) ;
    this.liveNum.set(numStr);
    this.live.set(shortInfo.liveNum > 0);
  }

  public void setOnClickListener(View.OnClickListener listener) {
    this.iconClickListener.set(listener);
  }

  public static int getBrId() {
    return 98;
  }
}
