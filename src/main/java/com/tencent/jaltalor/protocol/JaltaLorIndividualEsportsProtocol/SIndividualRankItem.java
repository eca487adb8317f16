/*
 * Describes one row of a ranking: a uid and an int rank at tags 0 and 1, then face_url, nick_name
 * and score_info strings at tags 2 to 4. The numbers are always written; each string is written
 * only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIndividualRankItem extends JceStruct {
    /**
     * 用户号码
     */
    public long uid = 0L;
    /**
     * 排名
     */
    public int rank = 0;
    /**
     * 头像url
     */
    public String face_url = "";
    /**
     * 昵称
     */
    public String nick_name = "";
    /**
     * 得分信息
     */
    public String score_info = "";

    public SIndividualRankItem() {
    }

    /**
     * Stores the arguments as given; passing null for any string makes writeTo omit that tag.
     */
    public SIndividualRankItem(long uid, int rank, String face_url, String nick_name, String score_info) {
        this.uid = uid;
        this.rank = rank;
        this.face_url = face_url;
        this.nick_name = nick_name;
        this.score_info = score_info;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
        stream.write(this.rank, 1);
        if (this.face_url != null) {
            stream.write(this.face_url, 2);
        }

        if (this.nick_name != null) {
            stream.write(this.nick_name, 3);
        }

        if (this.score_info != null) {
            stream.write(this.score_info, 4);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.uid = stream.read(this.uid, 0, false);
        this.rank = stream.read(this.rank, 1, false);
        // String fields are read without a default, so after reading, an absent string tag no
        // longer holds the value it had before.
        this.face_url = stream.readString(2, false);
        this.nick_name = stream.readString(3, false);
        this.score_info = stream.readString(4, false);
    }
}
