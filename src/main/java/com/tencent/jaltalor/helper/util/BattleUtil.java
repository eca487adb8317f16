/*
 * Battle helpers: starting the game app with a room's credentials in a launch Bundle, checking
 * whether both sides are full, formatting the current schedule's start time, and mapping a numeric
 * battle status to a report code.
 */
package com.tencent.jaltalor.helper.util;

import android.os.Bundle;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleRoom;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.BattleStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 比赛辅助类
 */
public class BattleUtil {
    public static final String TAG = "BattleUtil";

    /**
     * 启动游戏app
     */
    public static boolean launchGameApp(GameDetail gameDetail, BattleRoom realRoom) {
        // Returns false without launching if either argument is null; true only means
        // AppUtil.startApp was called.
        if (gameDetail != null && realRoom != null) {
            String packageName = gameDetail.pkgName;
            Bundle bundle = new Bundle();
            bundle.putString("platform", "qq_m");
            // current_uin and openid both carry realRoom.openId.
            bundle.putString("current_uin", realRoom.openId);
            bundle.putString("launchfrom", "com.tencent.jaltalor");
            bundle.putString("gamedata", realRoom.gameData);
            bundle.putString("platformdata", "");
            bundle.putString("openid", realRoom.openId);
            bundle.putString("atoken", realRoom.accessToken);
            bundle.putString("ptoken", realRoom.payToken);
            AppUtil.startApp(BaseApplication.getBaseApplication().getApplication(), packageName, bundle, 0);
            return true;
        }
        return false;
    }

    public static boolean isRoomFull(BattleDetail battleDetail) {
        BattleStatus battleStatus = battleDetail.status;
        // battleDetail must be non-null; basicInfo is read only when status is present.
        if (battleStatus != null) {
            int maxRoomPlayers = battleDetail.basicInfo.maxRoomPlayers;
            // Full only when both sides hold exactly maxRoomPlayers; e.g. with a maximum of 5,
            // sides of 5 and 4 are not full.
            return battleStatus.firstPlayers.size() == maxRoomPlayers && battleStatus.secondPlayers.size() == maxRoomPlayers;
        }
        return false;
    }

    public static String getBattleTimeDes(BattleDetail battleDetail) {
        if (battleDetail != null) {
            BattleSchedule schedule = battleDetail.getCurrentSchedule();
            if (schedule != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        BaseApplication.getApplicationContext().getResources().getString(R.string.simple_date_format_long), Locale.CHINA);
                // startTime is in seconds and is scaled to milliseconds for Date, e.g. 60 becomes
                // 60000; the pattern comes from a string resource and is formatted with
                // Locale.CHINA.
                return simpleDateFormat.format(new Date(schedule.startTime * 1000L));
            }
        }
        return "";
    }

    public static String getBattleReportStatus(int battleStatus) {
        String format = "";
        // Below 3, negatives included, gives "1"; 3 or 4 gives "2"; 5 gives "3"; anything above 5
        // gives "".
        if (battleStatus < 3) {
            format = "1";
        } else if (battleStatus == 3
                || battleStatus == 4) {
            format = "2";
        } else {
            if (battleStatus == 5) {
                format = "3";
            }
        }
        return format;
    }
}
