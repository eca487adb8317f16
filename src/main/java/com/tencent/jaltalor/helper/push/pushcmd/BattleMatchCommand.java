/*
 * Builds a battle match push command holding two player lists parsed from JSON, and sums it up by
 * list sizes for logging. fromJson reads the optional first_players and second_players arrays and
 * hands each element to getPlayInfoFromJson. That method returns null for an incomplete player, so
 * only that player is skipped. Errors above the player level, such as malformed JSON or a
 * non-array value, make fromJson return null.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.push.PushCommand;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SPlayerInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BattleMatchCommand extends PushCommand {
    public static final String TAG = "BattleMatchCommand";
    /**
     * Both lists start empty, and fromJson only adds to them or replaces them with empty lists, so
     * a parsed command holds no null list.
     */
    public ArrayList<SPlayerInfo> first_players = new ArrayList();//玩家统一用playinfo
    public ArrayList<SPlayerInfo> second_players = new ArrayList();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("first_players=").append(first_players.size()).append(",second_players=").append(second_players.size());
        return sb.toString();
    }

    public static BattleMatchCommand fromJson(String json) {
        try {
            GLog.i(TAG, "battleMatchCommand fromJson start");
            if (!TextUtils.isEmpty(json)) {
                BattleMatchCommand command = new BattleMatchCommand();
                JSONObject jsonObject = new JSONObject(json);

                if (jsonObject.has("first_players")) {
                    JSONArray first = jsonObject.getJSONArray("first_players");
                    // An empty array leaves the list empty. An element that is not a JSON object
                    // makes getJSONObject throw, so the whole command becomes null, while a player
                    // missing a field is just dropped. For example, three players where the second
                    // lacks nick give a list of two.
                    if (first != null && first.length() > 0) {
                        for (int i = 0; i < first.length(); i++) {
                            SPlayerInfo temp = getPlayInfoFromJson(first.getJSONObject(i));
                            if (temp != null) {
                                command.first_players.add(temp);
                            }
                        }
                    }
                } else {
                    // With the key absent, the list is swapped for another empty list, the same
                    // result as an empty array.
                    command.first_players = new ArrayList<SPlayerInfo>();
                }

                if (jsonObject.has("second_players")) {
                    JSONArray second = jsonObject.getJSONArray("second_players");
                    if (second != null && second.length() > 0) {
                        for (int i = 0; i < second.length(); i++) {
                            SPlayerInfo temp = getPlayInfoFromJson(second.getJSONObject(i));
                            if (temp != null) {
                                command.second_players.add(temp);
                            }
                        }
                    }
                } else {
                    command.second_players = new ArrayList<SPlayerInfo>();
                }
                return command;
            }
        } catch (Exception e) {
            GLog.e(TAG, "decodeFromJson error:" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }


    /**
     * All seven keys are required. A missing key or a non-numeric int field is caught here and
     * turned into null, so the caller can skip this player; a null object also gives null, without
     * logging.
     */
    public static SPlayerInfo getPlayInfoFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                SPlayerInfo item = new SPlayerInfo();
                item.id = jsonObject.getString("id");
                item.nick = jsonObject.getString("nick");
                item.face_url = jsonObject.getString("face_url");
                item.is_launcher = jsonObject.getInt("is_launcher");

                item.fight_total = jsonObject.getInt("fight_total");
                item.fight_win = jsonObject.getInt("fight_win");
                item.fight_fail = jsonObject.getInt("fight_fail");
                return item;

            } catch (Exception e) {
                GLog.e(TAG, "getPlayInfoFromJson error:" + e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }
}
