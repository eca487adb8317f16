/*
 * Represents one team's entry in a battle: an int player_id, an int is_win, a brief_info string, a
 * list of SCompeteQgcDbBattleTeamMemberStat under tag 3 and an int score under tag 4. It sits
 * between SCompeteQgcDbBattle, whose stats list holds these entries, and the member stats it holds
 * in turn, and it is written and read in the same tag order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbBattleTeamStat extends JceStruct {
    static ArrayList<SCompeteQgcDbBattleTeamMemberStat> cache_members;
    public String brief_info = "";
    public int is_win = 0;
    public ArrayList<SCompeteQgcDbBattleTeamMemberStat> members = null;
    public int player_id = 0;
    public int score = 0;

    static {
        cache_members = new ArrayList<>();
        cache_members.add(new SCompeteQgcDbBattleTeamMemberStat());
    }

    public SCompeteQgcDbBattleTeamStat() {
    }

    public SCompeteQgcDbBattleTeamStat(int player_id, int is_win, String brief_info, ArrayList<SCompeteQgcDbBattleTeamMemberStat> members, int score) {
        this.player_id = player_id;
        this.is_win = is_win;
        this.brief_info = brief_info;
        this.members = members;
        this.score = score;
    }

    /**
     * score comes after the members list in tag order and is always written; when members is null,
     * tag 3 is absent and tag 4 directly follows the earlier tags.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.player_id, 0);
        _os.write(this.is_win, 1);
        if (this.brief_info != null) {
            _os.write(this.brief_info, 2);
        }
        if (this.members != null) {
            _os.write(this.members, 3);
        }
        _os.write(this.score, 4);
    }

    public void readFrom(JceInputStream _is) {
        this.player_id = _is.read(this.player_id, 0, false);
        this.is_win = _is.read(this.is_win, 1, false);
        this.brief_info = _is.readString(2, false);
        this.members = (ArrayList) _is.read(cache_members, 3, false);
        this.score = _is.read(this.score, 4, false);
    }
}
