/*
 * Pairs a sign-up stage (SSportStageSign) with an individual competition stage
 * (SSportDuraionIndvidualCompete) as JCE tags 0 and 1. Each is written only when non-null. Static
 * sample instances of both types let readFrom decode the nested structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportIndvidualStage extends JceStruct {
    static SSportDuraionIndvidualCompete cache_compete_stage = new SSportDuraionIndvidualCompete();
    static SSportStageSign cache_sign_stage = new SSportStageSign();
    public SSportDuraionIndvidualCompete compete_stage = null;
    public SSportStageSign sign_stage = null;

    public SSportIndvidualStage() {
    }

    public SSportIndvidualStage(SSportStageSign sign_stage, SSportDuraionIndvidualCompete compete_stage) {
        this.sign_stage = sign_stage;
        this.compete_stage = compete_stage;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sign_stage != null) {
            jceOutputStream.write(this.sign_stage, 0);
        }
        if (this.compete_stage != null) {
            jceOutputStream.write(this.compete_stage, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The sign-up stage is read first because tag 0 precedes tag 1 in the stream, which
        // matches the order writeTo emits them.
        this.sign_stage = (SSportStageSign) jceInputStream.read(cache_sign_stage, 0, false);
        this.compete_stage = (SSportDuraionIndvidualCompete) jceInputStream.read(cache_compete_stage, 1, false);
    }
}
