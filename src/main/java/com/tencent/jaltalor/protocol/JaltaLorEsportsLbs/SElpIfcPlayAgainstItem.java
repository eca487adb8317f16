/*
 * One pairing between two players: both player structs, a map of per-key results, a list of
 * per-game results, a room id, a time and two int flags at tags 0 to 7. writeTo emits the tags in
 * order and skips any null reference field. readFrom decodes the nested and collection tags by
 * handing read static samples that the static block builds once. Reading and writing must keep the
 * same tag for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SElpIfcPlayAgainstItem extends JceStruct
{
    public SElpPlayerInfo first_player = null;
    public SElpPlayerInfo second_player = null;
    public Map<String, SElpIfcAgainstResultItem> against_result = null;
    public ArrayList<SElpOneAgainstResult> game_result_list = null;
    public String chat_room_id = "";
    public long race_time = 0L;
    /**
     * Starts at 1 rather than 0, and readFrom passes the current value as the fallback. So a fresh
     * object whose stream lacks tag 6 ends with is_lose_out equal to 1.
     */
    public int is_lose_out = 1;
    public int against_type = 0;

    public SElpIfcPlayAgainstItem()
    {
    }

    public SElpIfcPlayAgainstItem(SElpPlayerInfo first_player, SElpPlayerInfo second_player, Map<String, SElpIfcAgainstResultItem> against_result, ArrayList<SElpOneAgainstResult> game_result_list, String chat_room_id, long race_time, int is_lose_out, int against_type)
    {
        this.first_player = first_player;
        this.second_player = second_player;
        this.against_result = against_result;
        this.game_result_list = game_result_list;
        this.chat_room_id = chat_room_id;
        this.race_time = race_time;
        this.is_lose_out = is_lose_out;
        this.against_type = against_type;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != first_player) {
            _os.write(first_player, 0);
        }
        if (null != second_player) {
            _os.write(second_player, 1);
        }
        if (null != against_result) {
            _os.write(against_result, 2);
        }
        if (null != game_result_list) {
            _os.write(game_result_list, 3);
        }
        if (null != chat_room_id) {
            _os.write(chat_room_id, 4);
        }
        _os.write(race_time, 5);
        _os.write(is_lose_out, 6);
        _os.write(against_type, 7);
    }

    static SElpPlayerInfo cache_first_player = new SElpPlayerInfo();
    static SElpPlayerInfo cache_second_player = new SElpPlayerInfo();
    /**
     * The map and list samples are filled in the static block below, before any instance can call
     * readFrom.
     */
    static Map<String, SElpIfcAgainstResultItem> cache_against_result;
    static ArrayList<SElpOneAgainstResult> cache_game_result_list;

    static {
        // The map sample holds one entry so read can learn both the key type, String, and the
        // value type, a result item.
        cache_against_result = new HashMap<>();
        SElpIfcAgainstResultItem item = new SElpIfcAgainstResultItem();
        cache_against_result.put("", item);
        cache_game_result_list = new ArrayList<>();
        // List sample with one element, giving read the per-game result type.
        cache_game_result_list.add(new SElpOneAgainstResult());
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        first_player = ((SElpPlayerInfo)_is.read(cache_first_player, 0, false));
        second_player = ((SElpPlayerInfo)_is.read(cache_second_player, 1, false));
        against_result = ((Map)_is.read(cache_against_result, 2, false));
        game_result_list = ((ArrayList)_is.read(cache_game_result_list, 3, false));
        chat_room_id = _is.readString(4, false);
        race_time = _is.read(race_time, 5, false);
        is_lose_out = _is.read(is_lose_out, 6, false);
        against_type = _is.read(against_type, 7, false);
    }
}
