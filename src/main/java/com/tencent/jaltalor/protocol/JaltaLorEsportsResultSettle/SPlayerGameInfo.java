/*
 * Holds one player's id, score and kill, death and assist counts at JCE tags 0 to 4, in field
 * order. STeamGameInfo keeps a list of these. readFrom must read exactly the tags that writeTo
 * writes.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsResultSettle;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPlayerGameInfo extends JceStruct {
    public String open_id = "";

    public long score = 0L;

    public int kill_count = 0;

    public int dead_count = 0;

    public int assist_count = 0;

    public SPlayerGameInfo() {

    }

    public SPlayerGameInfo(String open_id, long score, int kill_count, int dead_count, int assist_count) {
        this.open_id = open_id;
        this.score = score;
        this.kill_count = kill_count;
        this.dead_count = dead_count;
        this.assist_count = assist_count;
    }

    public void writeTo(JceOutputStream _os) {
        // Only open_id can be skipped when it is null. The four numeric fields are always written,
        // so tags 1 to 4 are present even when their values are 0.
        if (null != this.open_id) {
            _os.write(this.open_id, 0);
        }

        _os.write(this.score, 1);

        _os.write(this.kill_count, 2);

        _os.write(this.dead_count, 3);

        _os.write(this.assist_count, 4);

    }

    public void readFrom(JceInputStream _is) {
        this.open_id = _is.readString(0, false);

        // score is a long, so the long overload reads it. Its current value is the fallback if tag
        // 1 is missing.
        this.score = _is.read(this.score, 1, false);

        this.kill_count = _is.read(this.kill_count, 2, false);

        this.dead_count = _is.read(this.dead_count, 3, false);

        this.assist_count = _is.read(this.assist_count, 4, false);
    }
}
