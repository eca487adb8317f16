package com.tencent.jaltalor.helper.util;

import android.os.Bundle;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.BattleRoom;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The battle pages' part in starting a battle's game: the start time shown before it, the room type
 * that reports carry, and the start of the game's app.
 */
public class GameLaunchHelper {
    /** The battle's state, as reports carry it. */
    public static String getRoomType(int state) {
        return String.valueOf(state);
    }

    /** The start time of the current round (server seconds, shown "MM-dd HH:mm"), "" when there is none. */
    public static String getStartTimeText(BattleDetail detail) {
        BattleSchedule schedule = detail.getCurrentSchedule();
        if (schedule == null || schedule.startTime <= 0) {
            return "";
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(schedule.startTime * 1000L));
    }

    /** Starts the game's app with the launch parameter the server gave; false when it can't be started. */
    public static boolean launchGame(GameDetail game, BattleRoom room) {
        Bundle data = new Bundle();
        data.putString("launchParam", room.gameData);
        return AppUtil.startApp(BaseApplication.getApplicationContext(), game.pkgName, data, 0);
    }
}
