/*
 * Request body with tournament_id, appid, hot_info_num and version under JCE tags 0 to 3. It
 * resembles the hot info page request but carries hot_info_num under tag 2 in place of start and
 * num.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetHotTabReq extends JceStruct {

    public int tournament_id = 0;

    public String appid = "";

    /**
     * Defaults to 10, the same default num has in the page request. Decoding without tag 2 keeps
     * that 10 on a fresh instance.
     */
    public int hot_info_num = 10;

    public int version = 0;

    public SCompeteQGCGetHotTabReq() {

    }

    public SCompeteQGCGetHotTabReq(int tournament_id, String appid, int hot_info_num, int version) {
        this.tournament_id = tournament_id;
        this.appid = appid;
        this.hot_info_num = hot_info_num;
        this.version = version;
    }

    /**
     * appid is the only field guarded by a null check. The tag numbers differ from the page
     * request (version is tag 3 here, not 4), so the two structs' encodings cannot stand in for
     * each other.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tournament_id, 0);
        if (null != this.appid) {
            jceOutputStream.write(this.appid, 1);
        }
        jceOutputStream.write(this.hot_info_num, 2);
        jceOutputStream.write(this.version, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.tournament_id = jceInputStream.read(this.tournament_id, 0, false);
        this.appid = jceInputStream.readString(1, false);
        this.hot_info_num = jceInputStream.read(this.hot_info_num, 2, false);
        this.version = jceInputStream.read(this.version, 3, false);
    }

}
