/*
 * Builds the labelled lines of a hero data card from one HeroDataDetail: account-wide figures plus
 * figures for a single hero. Each value is joined to a localized label by getSpannableInfo, which
 * colors only the value part by orientation, so isPortrait is stored before any line is built.
 * Negative rates and counts show a hidden label instead of a number. A null HeroDataDetail leaves
 * every field at its empty default.
 */
package com.tencent.jaltalor.presentation.viewmodels.hero;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.hero.HeroDataDetail;

/**
 * 英雄信息详情
 */
public class HeroDataDetailViewModel {

    public static final String TAG = "HeroDataDetailViewModel";

    /**
     * Initial value of every CharSequence field; it remains when bizData is null.
     */
    public static final CharSequence DEFAULT_VALUE = "";

    /**
     * Read by getSpannableInfo when each line is built; changing it later does not recolor lines
     * already built.
     */
    public ObservableField<Boolean> isPortrait = new ObservableField<>(true);

    // 账号信息
    /**
     * 游戏内昵称
     */
    public ObservableField<CharSequence> gameNick = new ObservableField<>(DEFAULT_VALUE);
    /**
     * 当前等级
     */
    public ObservableField<CharSequence> levelDesc = new ObservableField<>(DEFAULT_VALUE);
    /**
     * 等级图标
     */
    public ObservableField<String> levelImgUrl = new ObservableField<>("");
    /**
     * 全部胜率
     */
    public ObservableField<CharSequence> winRate = new ObservableField<>(DEFAULT_VALUE);
    /**
     * 总场次
     */
    public ObservableField<CharSequence> playTotals = new ObservableField<>(DEFAULT_VALUE);
    /**
     * 荣耀称号
     */
    public ObservableField<CharSequence> honorName = new ObservableField<>(DEFAULT_VALUE);


    // 某英雄的信息
    /**
     * 英雄名称
     */
    public ObservableField<String> heroTitle = new ObservableField<String>("");
    /**
     * 英雄图标
     */
    public ObservableField<String> heroFaceUrl = new ObservableField<String>("");
    /**
     * 当前英雄的场次
     */
    public ObservableField<CharSequence> heroPlayTotals = new ObservableField<>(DEFAULT_VALUE);
    /**
     * 当前英雄的胜率
     */
    public ObservableField<CharSequence> heroWinRate = new ObservableField<>(DEFAULT_VALUE);
    /**
     * 皮肤数
     */
    public ObservableField<CharSequence> skin = new ObservableField<>(DEFAULT_VALUE);
    /**
     * 英雄称号
     */
    public ObservableField<CharSequence> heroHonorName = new ObservableField<>(DEFAULT_VALUE);

    public HeroDataDetailViewModel(boolean isPortrait, HeroDataDetail bizData) {
        // Must come before the getSpannableInfo calls below, since they read it for the value
        // color.
        this.isPortrait.set(isPortrait);
        if (bizData != null) {
            Resources resources = BaseApplication.getApplicationContext().getResources();
            // 账号信息
            gameNick.set(getSpannableInfo(resources.getString(R.string.hero_data_nickname), bizData.gameNick));
            levelDesc.set(getSpannableInfo(resources.getString(R.string.hero_data_level), bizData.levelDesc));
            // Rates arrive scaled by 100 and go through Double, so 5234 gives "52.34%" and 5000
            // gives "50.0%". A negative value means hidden.
            if (bizData.winRate >= 0) {
                winRate.set(getSpannableInfo(resources.getString(R.string.hero_data_all_win_rate), Double.valueOf((double) bizData.winRate / 100) + "%"));
            } else {
                winRate.set(getSpannableInfo(resources.getString(R.string.hero_data_all_win_rate), resources.getString(R.string.hero_data_hidden)));
            }
            // A zero count is shown as "0"; only negatives are hidden.
            if (bizData.playTotals >= 0) {
                playTotals.set(getSpannableInfo(resources.getString(R.string.hero_data_all_play), String.valueOf(bizData.playTotals)));
            } else {
                playTotals.set(getSpannableInfo(resources.getString(R.string.hero_data_all_play), resources.getString(R.string.hero_data_hidden)));
            }
            // The honor name and level image URL are stored raw, without a label.
            honorName.set(bizData.honorName);
            levelImgUrl.set(bizData.levelImgUrl);

            // 针对某个英雄的信息
            heroFaceUrl.set(bizData.heroFaceUrl);
            heroTitle.set(bizData.heroTitle);
            if (bizData.heroWinRate >= 0) {
                heroWinRate.set(getSpannableInfo(resources.getString(R.string.hero_data_win_rate), Double.valueOf((double) bizData.heroWinRate / 100) + "%"));
            } else {
                heroWinRate.set(getSpannableInfo(resources.getString(R.string.hero_data_win_rate), resources.getString(R.string.hero_data_hidden)));
            }
            if (bizData.heroPlayTotals >= 0) {
                heroPlayTotals.set(getSpannableInfo(resources.getString(R.string.hero_data_play), String.valueOf(bizData.heroPlayTotals)));
            } else {
                heroPlayTotals.set(getSpannableInfo(resources.getString(R.string.hero_data_play), resources.getString(R.string.hero_data_hidden)));
            }
            // The skin count has no hidden check, so any value is printed as is.
            skin.set(getSpannableInfo(resources.getString(R.string.hero_data_skin), String.valueOf(bizData.skin)));
            heroHonorName.set(bizData.heroHonorName);
        }
    }

    /**
     * Joins label and value with two spaces and starts the span one character past the label, so
     * it covers the second space and the value. For example, a 5-character label plus "  12" gives
     * a 9-character string colored from index 6 to 9. The value is black in portrait and white
     * otherwise, and the label keeps the view's color.
     */
    public CharSequence getSpannableInfo(String firstPart, String valuePart) {
        SpannableString spannableString = new SpannableString(firstPart + "  " + valuePart);
        int white = Color.parseColor("#FFFFFF");
        int valueColor = isPortrait.get() ? Color.parseColor("#000000") : white;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(valueColor);
        spannableString.setSpan(colorSpan, firstPart.length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * The float margin is truncated to whole pixels. Nothing changes unless the view's params are
     * MarginLayoutParams, and the other three margins are kept.
     */
    @BindingAdapter(value = "setMarginTop")
    public static void setMarginTop(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            int top = (int) (margin);
            ((ViewGroup.MarginLayoutParams) params).setMargins(((ViewGroup.MarginLayoutParams) params).leftMargin, top, ((ViewGroup.MarginLayoutParams) params).rightMargin, ((ViewGroup.MarginLayoutParams) params).bottomMargin);
            view.setLayoutParams(params);
        }
    }

}
