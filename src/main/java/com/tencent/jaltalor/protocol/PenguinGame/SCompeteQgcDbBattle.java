/*
 * Describes a battle with int battle_id and dual_id, a name, long start, end and update times, and
 * a list of SCompeteQgcDbBattleTeamStat entries under JCE tag 5. Writing and reading both walk
 * tags 0 to 6 in order. The stats list recurses into team stats, and from there into per-member
 * stats, so encoding or decoding one battle handles the whole nested tree.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbBattle extends JceStruct {
    public int battle_id = 0;
    public int dual_id = 0;
    public long end_time = 0;
    public String name = "";
    public long start_time = 0;
    /**
     * One default team-stat element in this shared sample list tells the reader which element
     * class to decode for tag 5.
     */
    static ArrayList<SCompeteQgcDbBattleTeamStat> cache_stats;
    public ArrayList<SCompeteQgcDbBattleTeamStat> stats = null;
    public long update_time = 0;

    static {
        cache_stats = new ArrayList<>();
        cache_stats.add(new SCompeteQgcDbBattleTeamStat());
    }

    public SCompeteQgcDbBattle() {
    }

    public SCompeteQgcDbBattle(int battle_id, int dual_id, String name, long start_time, long end_time, ArrayList<SCompeteQgcDbBattleTeamStat> stats, long update_time) {
        this.battle_id = battle_id;
        this.dual_id = dual_id;
        this.name = name;
        this.start_time = start_time;
        this.end_time = end_time;
        this.stats = stats;
        this.update_time = update_time;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.battle_id, 0);
        _os.write(this.dual_id, 1);
        if (this.name != null) {
            _os.write(this.name, 2);
        }
        _os.write(this.start_time, 3);
        _os.write(this.end_time, 4);
        if (this.stats != null) {
            _os.write(this.stats, 5);
        }
        _os.write(this.update_time, 6);
    }

    /**
     * update_time, at tag 6, is read after the list, matching the order in which writeTo emits it;
     * both methods must use the same tag for any field that is added.
     */
    public void readFrom(JceInputStream _is) {
        this.battle_id = _is.read(this.battle_id, 0, false);
        this.dual_id = _is.read(this.dual_id, 1, false);
        this.name = _is.readString(2, false);
        this.start_time = _is.read(this.start_time, 3, false);
        this.end_time = _is.read(this.end_time, 4, false);
        this.stats = (ArrayList) _is.read(cache_stats, 5, false);
        this.update_time = _is.read(this.update_time, 6, false);
    }
}
