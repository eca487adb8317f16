/*
 * Describes one ranked guardian user and formats that user's guardian score for display.
 */
package com.tencent.jaltalor.data.model.guardian;

import android.content.Context;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;

public class FansGuardianRankItem {

    public long uid = 0;        //守护用户UID
    public String face = "";            //守护用户头像地址
    public long score = 0;       //守护值
    public String nick = "";            //昵称
    public FansGuardianMedal woreMedal = null; //佩戴勋章信息;
    public int level;//粉丝守护等级 0：非守护 1：普通守护，2：舰队守护
    public boolean online;// true：在线；false：不在线

    /**
     * Scores below 10000 come back as plain digits, and so do negative scores. From 10000 up, the
     * score is divided by 10000 as a float and passed to a string resource. For example, 9999
     * gives "9999" and 25000 passes 2.5f.
     */
    public String getValueStr(Context context) {
        if (score < 10000) {
            return String.valueOf(score);
        } else {
            return context.getResources().getString(R.string.gift_rank_guard_value_large, (float) score / 10000f);
        }
    }
}
