/*
 * Holds the live state of one match for the detail page: status, stage, round and countdown
 * values, a status message, the previous round's result, and players grouped under string keys.
 * writeTo emits tags 0 to 9 in order. It always writes the int and long fields and skips
 * status_msg, room_players and round_result when they are null. readFrom reads the same tags as
 * optional. The static templates tell the stream which nested types to build for tags 5 and 7.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 电竞详情页信息
 */
public final class SElpSportStatusInfo extends JceStruct {

    /**
     * 比赛状态
     */
    public int status = 0;

    /**
     * 当前阶段
     */
    public int stage = 0;

    /**
     * 当前局数
     */
    public int round = 0;

    /**
     * 局状态
     */
    public int round_status = 0;

    /**
     * 状态信息
     */
    public String status_msg = "";

    /**
     * 对手信息
     */
    public Map<String, ArrayList<SElpPlayerInfo>> room_players = null;

    /**
     * 倒计时
     */
    public int countdown = 0;

    /**
     * 上一局比赛结果
     */
    public SElpRoundAgainstResultInfo round_result = null;

    /**
     * 当前是几局比赛
     */
    public int game_index = 0;

    /**
     * 当前比赛倒计时结束时间戳
     */
    public long countdown_end = 0L;

    public SElpSportStatusInfo() {
    }

    /**
     * Keeps room_players and round_result by reference. Passing null for either drops tag 5 or tag
     * 7 from the encoded form.
     */
    public SElpSportStatusInfo(int status, int stage, int round, int round_status, String status_msg, Map<String, ArrayList<SElpPlayerInfo>> room_players, int countdown, SElpRoundAgainstResultInfo round_result, int game_index, long countdown_end) {
        this.status = status;
        this.stage = stage;
        this.round = round;
        this.round_status = round_status;
        this.status_msg = status_msg;
        this.room_players = room_players;
        this.countdown = countdown;
        this.round_result = round_result;
        this.game_index = game_index;
        this.countdown_end = countdown_end;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.status, 0);
        _os.write(this.stage, 1);
        _os.write(this.round, 2);
        _os.write(this.round_status, 3);
        if (null != this.status_msg) {
            _os.write(this.status_msg, 4);
        }
        // The whole map goes out under the single tag 5. An empty map is still written; only null
        // is skipped.
        if (null != this.room_players) {
            _os.write(this.room_players, 5);
        }
        _os.write(this.countdown, 6);
        if (null != this.round_result) {
            _os.write(this.round_result, 7);
        }
        _os.write(this.game_index, 8);
        _os.write(this.countdown_end, 9);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each int or long read passes the current value as its default. On a reused instance, a
        // missing tag therefore keeps the previous value instead of resetting to 0.
        this.status = _is.read(this.status, 0, false);
        this.stage = _is.read(this.stage, 1, false);
        this.round = _is.read(this.round, 2, false);
        this.round_status = _is.read(this.round_status, 3, false);
        this.status_msg = _is.readString(4, false);
        // The unchecked cast relies on cache_room_players having String keys and
        // ArrayList<SElpPlayerInfo> values.
        this.room_players = (Map<String, ArrayList<SElpPlayerInfo>>) _is.read(cache_room_players, 5, false);
        this.countdown = _is.read(this.countdown, 6, false);
        this.round_result = (SElpRoundAgainstResultInfo) _is.read(cache_round_result, 7, false);
        this.game_index = _is.read(this.game_index, 8, false);
        this.countdown_end = _is.read(this.countdown_end, 9, false);
    }

    /**
     * The map template holds one entry so the stream can see both the key type and the value type.
     * The empty-string key marks keys as strings. The one-player list value marks that list's
     * elements as SElpPlayerInfo.
     */
    static Map<String, ArrayList<SElpPlayerInfo>> cache_room_players = new HashMap<String, ArrayList<SElpPlayerInfo>>();

    static {
        ArrayList<SElpPlayerInfo> players = new ArrayList<SElpPlayerInfo>();
        SElpPlayerInfo player = new SElpPlayerInfo();
        players.add(player);
        cache_room_players.put("", players);
    }

    static SElpRoundAgainstResultInfo cache_round_result = new SElpRoundAgainstResultInfo();

}
