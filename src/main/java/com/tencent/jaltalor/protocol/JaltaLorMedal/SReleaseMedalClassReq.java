/*
 * Pairs a medal class number with an env value under tags 0 and 1. readFrom mirrors writeTo and
 * falls back to each field's current value when an optional tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReleaseMedalClassReq extends JceStruct {
    public int medal_class = 0;
    public int env = 0;

    public SReleaseMedalClassReq() {
    }

    public SReleaseMedalClassReq(int medal_class, int env) {
        this.medal_class = medal_class;
        this.env = env;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // medal_class is tag 0 and env is tag 1 in both methods. Swapping them on one side alone
        // would exchange the two values on decode.
        jceOutputStream.write(this.medal_class, 0);
        jceOutputStream.write(this.env, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.medal_class = jceInputStream.read(this.medal_class, 0, false);
        this.env = jceInputStream.read(this.env, 1, false);
    }
}
