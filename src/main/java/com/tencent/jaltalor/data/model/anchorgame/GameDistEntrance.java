/*
 * Carries one game-interaction entrance: app, package, download link and display text, with a
 * check for the fields an entrance needs and a string form for logging.
 */
package com.tencent.jaltalor.data.model.anchorgame;

import android.text.TextUtils;

/**
 * 主播游戏互动 前端结构体
 */

public class GameDistEntrance {
    public String appid;
    public String game_name;
    public String tips;
    public String icon;
    public String url;
    public String pkg_name;
    public long dl_count;
    public int duration_secs;
    public long anchor_id;
    public String entrance_id;

    /**
     * Requires appid, game_name, url and pkg_name to be neither null nor empty; tips, icon and the
     * numeric fields are not checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(appid) && !TextUtils.isEmpty(game_name) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(pkg_name);
    }

    @Override
    public String toString() {
        return "appid = " + appid + "game_name = " + game_name + "tips = " + tips + "icon = " + icon + "url = " + url + "pkg_name = " + pkg_name + "dl_count = " + dl_count + "duration_secs = " + duration_secs + "anchor_id = " + anchor_id + "entrance_id = " + entrance_id;

    }
}
