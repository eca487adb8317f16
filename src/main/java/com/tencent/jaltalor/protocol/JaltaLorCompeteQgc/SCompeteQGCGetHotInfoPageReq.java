/*
 * Request body for one page of hot info, under JCE tags 0 to 4: tournament_id, appid, start, num
 * and version.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetHotInfoPageReq extends JceStruct {

    public int tournament_id = 0;

    public String appid = "";

    public int start = 0;

    /**
     * Defaults to 10 while start defaults to 0; an absent tag 3 on decode leaves 10 on a fresh
     * instance.
     */
    public int num = 10;

    public int version = 0;

    public SCompeteQGCGetHotInfoPageReq() {

    }

    public SCompeteQGCGetHotInfoPageReq(int tournament_id, String appid, int start, int num, int version) {
        this.tournament_id = tournament_id;
        this.appid = appid;
        this.start = start;
        this.num = num;
        this.version = version;
    }

    /**
     * Only appid can be skipped, when it is null. The four ints are always written, so a null
     * appid yields tags 0, 2, 3 and 4 only.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tournament_id, 0);
        if (null != this.appid) {
            jceOutputStream.write(this.appid, 1);
        }
        jceOutputStream.write(this.start, 2);
        jceOutputStream.write(this.num, 3);
        jceOutputStream.write(this.version, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.tournament_id = jceInputStream.read(this.tournament_id, 0, false);
        this.appid = jceInputStream.readString(1, false);
        this.start = jceInputStream.read(this.start, 2, false);
        this.num = jceInputStream.read(this.num, 3, false);
        this.version = jceInputStream.read(this.version, 4, false);
    }

}
