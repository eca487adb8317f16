/*
 * Request with a card_code string at tag 0 and two ints, card_id and use_scene, at tags 1 and 2.
 * The ints are always written and keep their current values as read defaults. A null card_code
 * leaves tag 0 out of the output.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUseBarrageCardReq extends JceStruct {

    public String card_code = "";
    public int card_id = 0;
    public int use_scene = 0;

    public SUseBarrageCardReq() {

    }

    public SUseBarrageCardReq(String card_code, int card_id, int use_scene) {
        this.card_code = card_code;
        this.card_id = card_id;
        this.use_scene = use_scene;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.card_code != null) {
            jceOutputStream.write(this.card_code, 0);
        }
        jceOutputStream.write(this.card_id, 1);
        jceOutputStream.write(this.use_scene, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.card_code = jceInputStream.readString(0, false);
        this.card_id = jceInputStream.read(this.card_id, 1, false);
        this.use_scene = jceInputStream.read(this.use_scene, 2, false);
    }
}
