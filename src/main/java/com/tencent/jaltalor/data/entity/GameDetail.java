/*
 * Holds one game's details as a row with appid marked unique, and converts them to JSON for
 * callers.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.unique;

import org.json.JSONObject;

public class GameDetail extends Entity {

    /**
     * 游戏id
     */
    @unique
    public String appid;

    /**
     * 游戏名称
     */
    public String name;

    public String aliasName;

    /**
     * icon 地址
     */
    public String icon;

    /**
     * 包名
     */
    public String pkgName;

    /**
     *下载地址
     */
    public String downloadUrl;

    public long lastModifyTime;

    public String shortName;

    public String appStoreUrl;

    public String iosUrlSchema;

    @Override
    public String toString() {
        // The log output covers only the first seven fields; shortName, appStoreUrl and
        // iosUrlSchema are left out.
        final StringBuilder sb = new StringBuilder("");
        sb.append("appid=").append(appid);
        sb.append(",name=").append(name);
        sb.append(",aliasName=").append(aliasName);
        sb.append(",icon=").append(icon);
        sb.append(",pkgName=").append(pkgName);
        sb.append(",downloadUrl=").append(downloadUrl);
        sb.append(",lastModifyTime=").append(lastModifyTime);
        return sb.toString();
    }

    public JSONObject toJson() {
        try {
            // Field names and JSON keys differ: name goes to game_name, icon to icon_url,
            // aliasName to ams_short_name and shortName to short_name. With org.json, putting a
            // null field leaves its key out. Any exception returns null.
            JSONObject json = new JSONObject();
            json.put("appid", appid);
            json.put("game_name", name);
            json.put("icon_url", icon);
            json.put("last_modify_time", lastModifyTime);
            json.put("ams_short_name", aliasName);
            json.put("android_download_url", downloadUrl);
            json.put("android_package_name", pkgName);
            json.put("short_name", shortName);
            json.put("ios_app_store_url", appStoreUrl);
            json.put("ios_url_schema", iosUrlSchema);
            return json;
        } catch (Exception e) {
            // ignore
        }
        return null;
    }
}
