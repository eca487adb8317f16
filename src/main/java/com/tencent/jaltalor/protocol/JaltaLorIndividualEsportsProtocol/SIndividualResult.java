/*
 * Holds a result summary: an is_valid flag at tag 0, followed by five display strings at tags 1 to
 * 5 (face_url, nick_name, schedule, rank_info and score_info). writeTo always writes the flag and
 * writes each string only when non-null. readFrom reads the same tags back in the same order, all
 * as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIndividualResult extends JceStruct {
    /**
     * 是否有效
     */
    public boolean is_valid = false;
    /**
     * 头像url
     */
    public String face_url = "";
    /**
     * 昵称
     */
    public String nick_name = "";
    /**
     * 赛程信息
     */
    public String schedule = "";
    /**
     * 排名信息
     */
    public String rank_info = "";
    /**
     * 得分信息
     */
    public String score_info = "";

    public SIndividualResult() {
    }

    public SIndividualResult(boolean is_valid, String face_url, String nick_name, String schedule, String rank_info, String score_info) {
        this.is_valid = is_valid;
        this.face_url = face_url;
        this.nick_name = nick_name;
        this.schedule = schedule;
        this.rank_info = rank_info;
        this.score_info = score_info;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // is_valid is a primitive boolean, so it is written on every call, even when false.
        stream.write(this.is_valid, 0);
        if (this.face_url != null) {
            stream.write(this.face_url, 1);
        }

        if (this.nick_name != null) {
            stream.write(this.nick_name, 2);
        }

        if (this.schedule != null) {
            stream.write(this.schedule, 3);
        }

        if (this.rank_info != null) {
            stream.write(this.rank_info, 4);
        }

        if (this.score_info != null) {
            stream.write(this.score_info, 5);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Reading with the current is_valid as the default means a message lacking tag 0 leaves
        // the flag as it was, which is false on a new instance.
        this.is_valid = stream.read(this.is_valid, 0, false);
        this.face_url = stream.readString(1, false);
        this.nick_name = stream.readString(2, false);
        this.schedule = stream.readString(3, false);
        this.rank_info = stream.readString(4, false);
        this.score_info = stream.readString(5, false);
    }
}
