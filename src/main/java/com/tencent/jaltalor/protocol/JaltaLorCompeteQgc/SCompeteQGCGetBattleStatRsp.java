/*
 * Response body for battle statistics: a players list, an ext_infos list and a time_length string
 * under JCE tags 0, 1 and 2. Each list is decoded through its own static prototype list, seeded
 * once in the static block. writeTo and readFrom must keep the same tag per field.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetBattleStatRsp extends JceStruct {

    /**
     * Static templates shared across all instances. readFrom hands them to the stream so it knows
     * each list's element class, and they hold only the single default element added below.
     */
    static ArrayList<SCompeteQGCTournamentPlayer> cache_players = new ArrayList<SCompeteQGCTournamentPlayer>();
    static ArrayList<SCompeteQGCTournamentPlayerExtInfo> cache_ext_infos = new ArrayList<SCompeteQGCTournamentPlayerExtInfo>();

    public ArrayList<SCompeteQGCTournamentPlayer> players = null;

    public ArrayList<SCompeteQGCTournamentPlayerExtInfo> ext_infos = null;

    public String time_length = "";

    // Prototype elements so the list types can be decoded
    static {
        SCompeteQGCTournamentPlayer player = new SCompeteQGCTournamentPlayer();
        cache_players.add(player);
        SCompeteQGCTournamentPlayerExtInfo info = new SCompeteQGCTournamentPlayerExtInfo();
        cache_ext_infos.add(info);
    }

    public SCompeteQGCGetBattleStatRsp() {

    }

    public SCompeteQGCGetBattleStatRsp(ArrayList<SCompeteQGCTournamentPlayer> players, ArrayList<SCompeteQGCTournamentPlayerExtInfo> ext_infos, String time_length) {
        this.players = players;
        this.ext_infos = ext_infos;
        this.time_length = time_length;
    }

    /**
     * Each of the three fields is skipped when null; because time_length starts as an empty
     * string, only an explicit null drops tag 2.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.players) {
            jceOutputStream.write(this.players, 0);
        }
        if (null != this.ext_infos) {
            jceOutputStream.write(this.ext_infos, 1);
        }
        if (null != this.time_length) {
            jceOutputStream.write(this.time_length, 2);
        }
    }

    /**
     * Both lists are cast unchecked from the stream's result. The cast holds only because each
     * template list's element class matches the field's declared type.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.players = (ArrayList<SCompeteQGCTournamentPlayer>) jceInputStream.read(cache_players, 0, false);
        this.ext_infos = (ArrayList<SCompeteQGCTournamentPlayerExtInfo>) jceInputStream.read(cache_ext_infos, 1, false);
        this.time_length = jceInputStream.readString(2, false);
    }

}
