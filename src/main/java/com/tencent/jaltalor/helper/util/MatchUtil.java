/*
 * Launches an installed game app with a fixed set of launch extras. The first overload takes the
 * package name, open id and game data from the match and game info and passes them to the second.
 * The second builds a Bundle and hands it to AppUtil.startApp.
 */
package com.tencent.jaltalor.helper.util;

import android.os.Bundle;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.match.MatchLaunchGameInfo;

public class MatchUtil {

    private static final String TAG = "MatchUtil";

    /**
     * 启动游戏app
     */
    public static boolean launchGameApp(MatchLaunchGameInfo info, GameDetail gameDetail) {
        // Returns false without launching if either argument is null. True means a launch was
        // attempted, not that it succeeded.
        if (info != null && gameDetail != null) {
            launchGameApp(gameDetail.pkgName, info.openId, info.shortGameData);
            return true;
        }
        return false;
    }

    /**
     * 启动游戏app
     */
    public static void launchGameApp(String pkg, String openId, String shortGameData) {
        Bundle launchData = new Bundle();
        launchData.putString("platform", "qq_m");
        launchData.putString("current_uin", openId);
        launchData.putString("launchfrom", "com.tencent.jaltalor");
        launchData.putString("gamedata", shortGameData);
        launchData.putString("platformdata", "");
        // openId is sent under both current_uin and openid, and the token fields are sent as empty
        // strings.
        launchData.putString("openid", openId);
        launchData.putString("atoken", "");
        launchData.putString("ptoken", "");

        AppUtil.startApp(BaseApplication.getBaseApplication().getApplication(), pkg, launchData, 0);
    }
}
