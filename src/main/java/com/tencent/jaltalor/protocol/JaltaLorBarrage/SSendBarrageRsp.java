/*
 * Response message with a string field named empty, a speak_interval int, a uid long and an
 * optional barrage item under tags 0 to 3. readFrom passes the current speak_interval and uid as
 * defaults, so they keep their values when those tags are absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSendBarrageRsp extends JceStruct {

    /**
     * Static template for decoding tag 3 as an SBarrageItem, shared by all instances.
     */
    static SBarrageItem cache_barrage_msg = new SBarrageItem();
    public String empty = "";
    public int speak_interval = 0;
    public long uid = 0;
    public SBarrageItem barrage_msg = null;

    public SSendBarrageRsp() {

    }

    public SSendBarrageRsp(String empty, int speak_interval, long uid, SBarrageItem barrage_msg) {
        this.empty = empty;
        this.speak_interval = speak_interval;
        this.uid = uid;
        this.barrage_msg = barrage_msg;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
        jceOutputStream.write(this.speak_interval, 1);
        // uid goes out under tag 2 even when it is 0, and readFrom uses the long overload, so the
        // type must stay long on both sides.
        jceOutputStream.write(this.uid, 2);
        if (this.barrage_msg != null) {
            jceOutputStream.write(this.barrage_msg, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
        this.speak_interval = jceInputStream.read(this.speak_interval, 1, false);
        this.uid = jceInputStream.read(this.uid, 2, false);
        this.barrage_msg = (SBarrageItem) jceInputStream.read(cache_barrage_msg, 3, false);
    }
}
