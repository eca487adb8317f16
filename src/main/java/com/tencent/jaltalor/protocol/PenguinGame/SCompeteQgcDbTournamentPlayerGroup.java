/*
 * Carries a name and a list of integer ids through JCE serialization. It writes the name at tag 0
 * and the list at tag 1, each only when not null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbTournamentPlayerGroup
        extends JceStruct {
    public String group_name = "";
    public ArrayList<Integer> player_ids = null;

    /**
     * Shared sample list whose single Integer tells in.read which element type to decode at tag 1.
     */
    static ArrayList<Integer> cache_player_ids;

    static {
        cache_player_ids = new ArrayList<Integer>();

        cache_player_ids.add(Integer.valueOf(0));
    }

    public SCompeteQgcDbTournamentPlayerGroup() {
    }

    public SCompeteQgcDbTournamentPlayerGroup(String group_name, ArrayList<Integer> player_ids) {
        this.group_name = group_name;
        this.player_ids = player_ids;
    }

    public void writeTo(JceOutputStream out) {
        if (group_name != null) {
            out.write(group_name, 0);
        }
        if (player_ids != null) {
            out.write(player_ids, 1);
        }
    }

    public void readFrom(JceInputStream in) {
        group_name = in.readString(0, false);

        // The unchecked cast restores the declared list type on the value in.read returns. Unlike
        // the string read above, this read is handed the sample rather than the field's prior
        // value.
        player_ids = (ArrayList) in.read(cache_player_ids, 1, false);
    }
}
