/*
 * Parses a match or team push from JSON into a typed command while a user is logged in. pushType
 * tells which of the PUSH_ constants the push stands for, and the other fields carry its text and
 * ids. Every key is optional, with an empty string or zero as the default, so only empty input, a
 * logged-out state or malformed JSON give null.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.push.PushCommand;
import com.tencent.jaltalor.helper.util.AccountUtil;

import org.json.JSONObject;

public class MatchPushCommand extends PushCommand{
    private static final String TAG = "MatchPushCommand";

    /**
     * The types run from 1 to 9; a push without push_type parses as 0, which matches none of them.
     */
    public static final int PUSH_TEAM_READY = 1;//战队填写准备信息
    public static final int PUSH_TEAM_DISMISS = 2;//战队解散
    public static final int PUSH_TEAM_KICKED_OUT = 3;//战队被踢
    public static final int PUSH_PLAYER_MATCH = 4;//开始匹配
    public static final int PUSH_MATCH_START = 5;//强制开赛
    public static final int PUSH_MATCH_CANCEL = 6;//匹配失败
    public static final int PUSH_TEAM_MEMBER_CHANGE = 7;//战队成员变更
    public static final int PUSH_CHAT_ROOM_CHANGE = 8;//战队聊天室变更
    public static final int PUSH_MATCH_ROOM_CHANGE = 9;//赛事房间变更

    public int pushType;
    public long uid;

    public String title = "";
    public String content = "";
    /**
     * Filled from the JSON key sport_id.
     */
    public String matchId = "";
    public String teamId = "";
    /**
     * Null until fromJson runs, which sets it to an empty string when chat_room_id is absent.
     */
    public String chatRoomId;

    @Override
    public String toString() {
        return new StringBuilder().append("pushType=").append(pushType).append(",title=").append(title)
                .append(",content=").append(content).append(",matchId=").append(matchId).append(",teamId=").append(teamId)
                .append(",uid=").append(uid).append(",chatRoomId=").append(chatRoomId).toString();
    }

    public static MatchPushCommand fromJson(String json) {
        try {
            GLog.i(TAG, "matchChangeCommand fromJson start json=" + json + ",isLogin=" + AccountUtil.isLogin());
            if (!TextUtils.isEmpty(json) && AccountUtil.isLogin()) {
                MatchPushCommand command = new MatchPushCommand();
                JSONObject jsonObject = new JSONObject(json);
                command.pushType = jsonObject.optInt("push_type", 0);
                command.title = jsonObject.optString("title", "");
                command.content = jsonObject.optString("content", "");
                command.matchId = jsonObject.optString("sport_id", "");
                command.teamId = jsonObject.optString("team_id", "");
                command.chatRoomId = jsonObject.optString("chat_room_id", "");
                // An absent uid gives 0.
                command.uid = jsonObject.optLong("uid");
                return command;
            }
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "fromJson error:" + e.getMessage());
        }
        return null;
    }

}
