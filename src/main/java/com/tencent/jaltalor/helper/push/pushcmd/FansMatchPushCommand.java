/*
 * Parses a fan match push from JSON into title, content and game id, but only while a user is
 * logged in. When logged out, or on empty or malformed JSON, fromJson returns null.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.push.PushCommand;
import com.tencent.jaltalor.helper.util.AccountUtil;

import org.json.JSONObject;

public class FansMatchPushCommand extends PushCommand {
    private static final String TAG = "FansMatchPushCommand";
    /**
     * Fields start as empty strings, so toString prints text even for a command never filled by
     * fromJson.
     */
    public String title = "";
    public String content = "";
    public String gameId = "";

    @Override
    public String toString() {
        return new StringBuilder().append(",title=").append(title)
                .append(",content=").append(content).append(",gameId=").append(gameId).toString();
    }

    public static FansMatchPushCommand fromJson(String json) {
        try {
            GLog.i(TAG, "FansMatchPushCommand fromJson start json=" + json + ",isLogin=" + AccountUtil.isLogin());
            // Being logged out drops the push even if the JSON is valid. Missing keys fall back to
            // empty strings through optString, so only unparseable JSON reaches the catch.
            if (!TextUtils.isEmpty(json) && AccountUtil.isLogin()) {
                FansMatchPushCommand command = new FansMatchPushCommand();
                JSONObject jsonObject = new JSONObject(json);
                command.title = jsonObject.optString("title", "");
                command.content = jsonObject.optString("content", "");
                // The JSON key is game_id, not gameId.
                command.gameId = jsonObject.optString("game_id", "");
                return command;
            }
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "fromJson error:" + e.getMessage());
        }
        return null;
    }
}
