/*
 * Groups recommended authors under one game, given by name and appid, and adds creation and
 * last-update times, encoded as JCE tags 0 to 4. It matches SCommendAInfo on tags 0 to 2 and
 * appends the two time fields at tags 3 and 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCommendAInCmemfo extends JceStruct {
    /**
     * Type template for the author list: the one empty SAuthorInfo added in the static block tells
     * the reader to decode each element as that struct.
     */
    static ArrayList<SAuthorInfo> cache_author_list = new ArrayList<>();
    public String appid = "";
    public ArrayList<SAuthorInfo> author_list = null;
    public long create_time = 0;
    public String game_name = "";
    public long last_update_time = 0;

    public SCommendAInCmemfo() {
    }

    public SCommendAInCmemfo(String game_name, String appid, ArrayList<SAuthorInfo> author_list, long create_time, long last_update_time) {
        this.game_name = game_name;
        this.appid = appid;
        this.author_list = author_list;
        this.create_time = create_time;
        this.last_update_time = last_update_time;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.game_name != null) {
            _os.write(this.game_name, 0);
        }
        if (this.appid != null) {
            _os.write(this.appid, 1);
        }
        // A null list omits tag 2 entirely, and a reader cannot tell that apart from an absent
        // list.
        if (this.author_list != null) {
            _os.write(this.author_list, 2);
        }
        _os.write(this.create_time, 3);
        _os.write(this.last_update_time, 4);
    }

    public void readFrom(JceInputStream _is) {
        this.game_name = _is.readString(0, false);
        this.appid = _is.readString(1, false);
        this.author_list = (ArrayList) _is.read(cache_author_list, 2, false);
        this.create_time = _is.read(this.create_time, 3, false);
        this.last_update_time = _is.read(this.last_update_time, 4, false);
    }

    static {
        cache_author_list.add(new SAuthorInfo());
    }
}
