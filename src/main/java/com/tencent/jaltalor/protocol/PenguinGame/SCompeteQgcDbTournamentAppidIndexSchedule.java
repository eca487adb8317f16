/*
 * Pairs two ints, type at tag 0 and id at tag 1, and encodes them as a JCE struct; both are always
 * written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbTournamentAppidIndexSchedule
        extends JceStruct {
    public int id = 0;
    public int type = 0;

    public SCompeteQgcDbTournamentAppidIndexSchedule() {
    }

    public SCompeteQgcDbTournamentAppidIndexSchedule(int type, int id) {
        this.type = type;
        this.id = id;
    }

    public void writeTo(JceOutputStream out) {
        out.write(type, 0);
        out.write(id, 1);
    }

    public void readFrom(JceInputStream in) {
        // Each read passes the current value as the default returned when the tag is absent.
        type = in.read(type, 0, false);

        id = in.read(id, 1, false);
    }
}
