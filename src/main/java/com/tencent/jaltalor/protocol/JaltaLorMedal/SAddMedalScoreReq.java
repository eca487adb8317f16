/*
 * Request adding score to one user's medal, with uid, medal_id, serial_no, score and add_ts at JCE
 * tags 0 to 4, written and read in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddMedalScoreReq extends JceStruct {
    public long add_ts;
    public int medal_id;
    public int score;
    public String serial_no;
    public long uid;

    public SAddMedalScoreReq() {
        this.uid = 0;
        this.medal_id = 0;
        this.serial_no = "";
        this.score = 0;
        this.add_ts = 0;
    }

    /**
     * The zero and empty defaults set first are replaced immediately, so the arguments, including
     * a null serial_no, are what the object holds.
     */
    public SAddMedalScoreReq(long uid, int medal_id, String serial_no, int score, long add_ts) {
        this.uid = 0;
        this.medal_id = 0;
        this.serial_no = "";
        this.score = 0;
        this.add_ts = 0;
        this.uid = uid;
        this.medal_id = medal_id;
        this.serial_no = serial_no;
        this.score = score;
        this.add_ts = add_ts;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.medal_id, 1);
        // Only serial_no can be null here; when it is, tag 2 is omitted and the numeric tags are
        // still written.
        if (this.serial_no != null) {
            _os.write(this.serial_no, 2);
        }
        _os.write(this.score, 3);
        _os.write(this.add_ts, 4);
    }

    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.medal_id = _is.read(this.medal_id, 1, false);
        this.serial_no = _is.readString(2, false);
        this.score = _is.read(this.score, 3, false);
        this.add_ts = _is.read(this.add_ts, 4, false);
    }
}
