/*
 * Response bundling four values under tags 0 to 3: tournament details keyed by integer id, a
 * schedule list, a tournament count, and a map from game appid to name. Each object field is
 * written only when non-null, and readFrom reads all four tags as optional. Decoding of the list
 * and both maps relies on static prototypes built once in the static block. Their sample keys and
 * values give the stream the types to construct.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *  赛程内容
 */
public final class SCompeteQGCGetRecentScheduleRsp extends JceStruct {

    /**
     * The single entry keyed 0 supplies the decoder with an Integer key type and a tournament
     * detail struct value type.
     */
    static Map<Integer, SCompeteQGCTournamentDetail> cache_tournament_map;
    static ArrayList<SCompeteQGCRecentSchedule> cache_schedule;
    static Map<String, String> cache_game_name_map;
    
    public Map<Integer, SCompeteQGCTournamentDetail> tournament_map = null;   // 赛事信息
    public ArrayList<SCompeteQGCRecentSchedule> schedule = null;             // 赛程列表
    /**
     * Written on every call, even when the maps and the list are null. It is a separate value and
     * is not checked against their sizes here.
     */
    public int tournaments = 0;                               // 赛事数量
    public Map<String, String> game_name_map = null;                 // 游戏appid -名称的map
    
    public SCompeteQGCGetRecentScheduleRsp() {
    }

    public SCompeteQGCGetRecentScheduleRsp(Map<Integer, SCompeteQGCTournamentDetail> tournament_map, 
                                     ArrayList<SCompeteQGCRecentSchedule> schedule, int tournaments, Map<String, String> game_name_map) {
        this.tournament_map = tournament_map;
        this.schedule = schedule;
        this.tournaments = tournaments;
        this.game_name_map = game_name_map;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != tournament_map) {
            _os.write(tournament_map, 0);
        }
        if (null != schedule) {
            _os.write(schedule, 1);
        }
        _os.write(tournaments, 2);
        if (null != game_name_map) {
            _os.write(game_name_map, 3);
        }
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        tournament_map = (Map<Integer, SCompeteQGCTournamentDetail>) _is.read(cache_tournament_map, 0, false);

        // Tags are read in ascending order, matching the order used by writeTo.
        schedule = (ArrayList<SCompeteQGCRecentSchedule>) _is.read(cache_schedule, 1, false);

        tournaments = _is.read(tournaments, 2, false);

        game_name_map = (Map<String, String>) _is.read(cache_game_name_map, 3, false);
    }
 
    static {
        cache_tournament_map = new HashMap<Integer, SCompeteQGCTournamentDetail>();
        SCompeteQGCTournamentDetail detail = new SCompeteQGCTournamentDetail();
        cache_tournament_map.put(0, detail);
        cache_schedule = new ArrayList<SCompeteQGCRecentSchedule>();
        SCompeteQGCRecentSchedule recentSchedule = new SCompeteQGCRecentSchedule();
        cache_schedule.add(recentSchedule);
        cache_game_name_map = new HashMap<String, String>();
        // This String key and value pair fixes the map prototype's key and value types for the
        // decoder.
        String key = "";
        String value = "";
        cache_game_name_map.put(key,value);
    }
}
