/*
 * Request that answers a proposed change of round time. It names the sport, a management key, the
 * stage and round, the opposing user's ID, and an int result for whether the change is agreed. It
 * follows the JCE pattern of a tag-numbered write and an optional read.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 回复改时间请求
 */
public final class SElpAnswerChangeRoundTimeReq
        extends JceStruct {
    /**
     * 赛事ID
     */
    public String esport_id = "";
    /**
     * 管理秘钥
     */
    public String secret_key = "";
    /**
     * 赛程阶段
     */
    public int stage = 0;
    /**
     * 轮数
     */
    public int round = 0;
    /**
     * 对手UID
     */
    public String against_uid = "";
    /**
     * 是否同意改变时间
     */
    public int result = 0;

    public SElpAnswerChangeRoundTimeReq() {
    }

    public SElpAnswerChangeRoundTimeReq(String esport_id, String secret_key, int stage, int round, String against_uid, int result) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
        this.stage = stage;
        this.round = round;
        this.against_uid = against_uid;
        this.result = result;
    }

    /**
     * Strings at tags 0, 1 and 4 are skipped when null; stage, round and result are written every
     * time.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.esport_id) {
            _os.write(this.esport_id, 0);
        }
        if (null != this.secret_key) {
            _os.write(this.secret_key, 1);
        }
        _os.write(this.stage, 2);
        _os.write(this.round, 3);
        if (null != this.against_uid) {
            _os.write(this.against_uid, 4);
        }
        _os.write(this.result, 5);
    }

    /**
     * All six tags are optional, so a message that lacks, say, result leaves it at its current
     * value, which is 0 on a fresh object.
     */
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.secret_key = _is.readString(1, false);
        this.stage = _is.read(this.stage, 2, false);
        this.round = _is.read(this.round, 3, false);
        this.against_uid = _is.readString(4, false);
        this.result = _is.read(this.result, 5, false);
    }
}
