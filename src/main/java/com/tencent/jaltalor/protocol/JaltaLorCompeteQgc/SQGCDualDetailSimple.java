/*
 * Defines the JCE wire form of a shorter dual record with nine tags (0 to 8). Team info objects,
 * rather than tournament players, fill its player list. writeTo and readFrom walk the tags in the
 * same ascending order. Null strings and a null list are skipped on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Its tag layout differs from SQGCDualDetail: here end_time is tag 2 and players is tag 4. The two
 * classes' encodings are not interchangeable.
 */
public final class SQGCDualDetailSimple extends JceStruct {
    static int cache_state;
    static ArrayList<STeamBaseInfo> cache_players;
    static int cache_qgc_type;
    public ArrayList<STeamBaseInfo> players = null;
    public String dual_desc = "";
    public String dual_name = "";
    public long end_time = 0;
    public int state = 0;
    public long start_time = 0;
    public int dual_id = 0;
    public String appid = "";
    public int qgc_type = 0;

    public SQGCDualDetailSimple() {
    }

    static {
        // One STeamBaseInfo element serves as the element prototype that readFrom hands to the
        // stream for tag 4.
        cache_players = new ArrayList<>();
        STeamBaseInfo info = new STeamBaseInfo();
        cache_players.add(info);
        cache_qgc_type = 0;
    }

    public SQGCDualDetailSimple(int dual_id, long start_time, long end_time, int state, ArrayList<STeamBaseInfo> players, String dual_name, String dual_desc, String appid, int qgc_type) {
        this.dual_id = dual_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.state = state;
        // Keeps the caller's list by reference without copying.
        this.players = players;
        this.dual_name = dual_name;
        this.dual_desc = dual_desc;
        this.appid = appid;
        this.qgc_type = qgc_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dual_id, 0);
        _os.write(this.start_time, 1);
        _os.write(this.end_time, 2);
        _os.write(this.state, 3);
        // A null list is left off the wire. Numeric tags 0 to 3 and 8 are always written.
        if (this.players != null) {
            _os.write(this.players, 4);
        }
        if (this.dual_name != null) {
            _os.write(this.dual_name, 5);
        }
        if (this.dual_desc != null) {
            _os.write(this.dual_desc, 6);
        }
        if (this.appid != null) {
            _os.write(this.appid, 7);
        }
        _os.write(this.qgc_type, 8);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Numeric reads pass the current value as the fallback for a missing tag. Reads follow the
        // same order as writeTo.
        this.dual_id = _is.read(this.dual_id, 0, false);
        this.start_time = _is.read(this.start_time, 1, false);
        this.end_time = _is.read(this.end_time, 2, false);
        this.state = _is.read(this.state, 3, false);
        this.players = (ArrayList) _is.read((Object) cache_players, 4, false);
        this.dual_name = _is.readString(5, false);
        this.dual_desc = _is.readString(6, false);
        this.appid = _is.readString(7, false);
        this.qgc_type = _is.read(this.qgc_type, 8, false);
    }
}
