/*
 * Pairs a medal id with an env value under tags 0 and 1. readFrom decodes the same tags that
 * writeTo emits, keeping current values for absent tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReleaseMedalConfReq extends JceStruct {
    public int medal_id = 0;
    public int env = 0;

    public SReleaseMedalConfReq() {
    }

    public SReleaseMedalConfReq(int medal_id, int env) {
        this.medal_id = medal_id;
        this.env = env;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The id must stay on tag 0 and env on tag 1, matching readFrom. Otherwise the two ints
        // are decoded into each other's fields.
        jceOutputStream.write(this.medal_id, 0);
        jceOutputStream.write(this.env, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.medal_id = jceInputStream.read(this.medal_id, 0, false);
        this.env = jceInputStream.read(this.env, 1, false);
    }
}
