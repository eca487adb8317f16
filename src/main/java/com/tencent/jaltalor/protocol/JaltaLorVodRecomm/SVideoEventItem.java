/*
 * Records an event for a video: its id and two int codes, encoded as JCE tags 0–2. writeTo drops
 * the id when it is null but always emits both ints. readFrom treats all three tags as optional
 * and keeps the current int values when their tags are absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVideoEventItem extends JceStruct {
    public String vid = "";
    public int event = 0;
    public int flag = 0;

    public SVideoEventItem() {
    }

    public SVideoEventItem(String vid, int event, int flag) {
        this.vid = vid;
        this.event = event;
        this.flag = flag;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.vid != null) {
            jceoutputstream.write(this.vid, 0);
        }
        jceoutputstream.write(this.event, 1);
        jceoutputstream.write(this.flag, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        this.vid = jceinputstream.readString(0, false);
        this.event = jceinputstream.read(this.event, 1, false);
        this.flag = jceinputstream.read(this.flag, 2, false);
    }
}
