/*
 * Holds a four-field record (an int type, two strings and an int id) and converts it to and from
 * the JCE tagged binary format. writeTo emits tags 0 to 3 in order, and readFrom reads them back
 * in that same order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbTournamentAppidIndexLink
        extends JceStruct {
    public String name = "";
    public int type = 0;
    public String url = "";

    public SCompeteQgcDbTournamentAppidIndexLink() {
    }

    public SCompeteQgcDbTournamentAppidIndexLink(int type, String name, String url, int live_house_id) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.live_house_id = live_house_id;
    }

    public int live_house_id = 0;

    public void writeTo(JceOutputStream out) {
        // Tag numbers, not field declaration order, define the wire layout. Null strings are left
        // out rather than written.
        out.write(type, 0);
        if (name != null) {
            out.write(name, 1);
        }
        if (url != null) {
            out.write(url, 2);
        }
        out.write(live_house_id, 3);
    }

    public void readFrom(JceInputStream in) {
        type = in.read(type, 0, false);

        name = in.readString(1, false);

        url = in.readString(2, false);

        live_house_id = in.read(live_house_id, 3, false);
    }
}
