/*
 * Holds the icon, name and description of one hero item in observable fields; refresh copies them
 * from a HeroShortInfo, and getBrId returns a fixed integer.
 */
package com.tencent.jaltalor.presentation.viewmodels.hero;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.hero.HeroShortInfo;

public class HeroItemViewModel {

  public static final String TAG = "HeroItemViewModel";

  public ObservableField<String> icon = new ObservableField<String>("");

  public ObservableField<String> heroName = new ObservableField<String>("");

  public ObservableField<String> heroDesc = new ObservableField<String>("");

  /**
   * shortInfo must be non-null; a null or empty description is stored as an empty string.
   */
  public void refresh(HeroShortInfo shortInfo) {
    this.icon.set(shortInfo.icon);
    this.heroName.set(shortInfo.heroName);
    this.heroDesc.set(TextUtils.isEmpty(shortInfo.heroDesc) ? "" : shortInfo.heroDesc);
  }

  public static int getBrId() {
    return 128;
  }
}
