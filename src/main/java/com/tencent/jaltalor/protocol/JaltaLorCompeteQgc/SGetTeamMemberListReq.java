/*
 * Encodes five fields, four ints and appid, as JCE tags 0 to 4 in the order start, size, team_id,
 * year, appid, and readFrom reads back the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTeamMemberListReq extends JceStruct {
    public String appid = "";
    public int size = 0;
    public int start = 0;
    public int team_id = 0;
    public int year = 0;

    public SGetTeamMemberListReq() {
    }

    public SGetTeamMemberListReq(int start, int size, int team_id, int year, String appid) {
        this.start = start;
        this.size = size;
        this.team_id = team_id;
        this.year = year;
        this.appid = appid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int fields are written unconditionally; appid is the only field that can be missing
        // from the stream, and only when it is null.
        jceOutputStream.write(this.start, 0);
        jceOutputStream.write(this.size, 1);
        jceOutputStream.write(this.team_id, 2);
        jceOutputStream.write(this.year, 3);
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 4);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the field's current value as its default, so on an instance made by
        // the no-argument constructor an absent tag yields 0.
        this.start = jceInputStream.read(this.start, 0, false);
        this.size = jceInputStream.read(this.size, 1, false);
        this.team_id = jceInputStream.read(this.team_id, 2, false);
        this.year = jceInputStream.read(this.year, 3, false);
        this.appid = jceInputStream.readString(4, false);
    }
}
