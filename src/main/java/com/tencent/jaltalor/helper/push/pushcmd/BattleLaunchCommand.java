/*
 * Builds a battle launch push command from a JSON string and formats it for logging. fromJson
 * copies four string fields and turns each entry of the user_game_info object into an
 * SUserGameInfo keyed by uid. Any missing or mistyped field makes it log and return null instead
 * of a partial command. toString reports the room and game data and, when a user is logged in,
 * that user's own entry.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.push.PushCommand;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SUserGameInfo;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class BattleLaunchCommand extends PushCommand {
    private static final String TAG = "BattleLaunchCommand";
    public String esport_id;
    public String secret_key;
    public String room_id;
    public String game_data;
    /**
     * Keys are uid strings, so a lookup must use the decimal text of the uid, as toString does.
     */
    public HashMap<String, SUserGameInfo> user_game_info = new HashMap<String, SUserGameInfo>(); //key是uid, value是SUserGameInfo

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("room_id=").append(room_id).append(",game_data=").append(game_data);
        // Secret key and esport id are not printed. The user entry is added only when logged in
        // and the map holds this uid; for example, uid 12345 is looked up as "12345".
        if (AccountUtil.isLogin()) {
            String myUid = String.valueOf(AccountUtil.getUid());
            SUserGameInfo mySUserGameInfo = user_game_info.get(myUid);
            if (mySUserGameInfo != null) {
                sb.append(",uid=").append(myUid).append(",eventType=").append(mySUserGameInfo.event_type).append(",delay=").append(mySUserGameInfo.delay_second);
            }
        }
        return sb.toString();
    }

    public static BattleLaunchCommand fromJson(String json) {
        try {
            GLog.i(TAG, "battleLaunchCommand fromJson start");
            if (!TextUtils.isEmpty(json)) {
                BattleLaunchCommand command = new BattleLaunchCommand();
                JSONObject jsonObject = new JSONObject(json);
                // getString throws when a key is absent, so all four keys are required. The
                // exception lands in the catch below and yields null.
                command.esport_id = jsonObject.getString("esport_id");
                command.secret_key = jsonObject.getString("secret_key");
                command.room_id = jsonObject.getString("room_id");
                command.game_data = jsonObject.getString("game_data");
                JSONObject userGameInfo = jsonObject.getJSONObject("user_game_info");
                // Each key is a uid. In each entry delay_second and event_type are required ints,
                // and a value that is not an object aborts the whole parse.
                Iterator<String> uidIterator = userGameInfo.keys();
                while (uidIterator.hasNext()) {
                    String uidKey = uidIterator.next();
                    JSONObject userGameInfoItem = userGameInfo.getJSONObject(uidKey);
                    SUserGameInfo sUserGameInfo = new SUserGameInfo();
                    sUserGameInfo.delay_second = userGameInfoItem.getInt("delay_second");
                    sUserGameInfo.event_type = userGameInfoItem.getInt("event_type");
                    command.user_game_info.put(uidKey, sUserGameInfo);
                }
                return command;
            }
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "fromJson error:" + e.getMessage());
        }
        // Reached both for empty or null input, without an error log, and after any parse error.
        return null;
    }
}
