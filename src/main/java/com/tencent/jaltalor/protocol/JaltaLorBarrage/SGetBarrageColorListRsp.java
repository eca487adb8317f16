/*
 * Carries a list of SBarrageColorItem entries as JCE tag 0, the struct's only field.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetBarrageColorListRsp extends JceStruct {
    static ArrayList<SBarrageColorItem> cache_colors;
    public ArrayList<SBarrageColorItem> colors = null;

    public SGetBarrageColorListRsp() {
    }

    public SGetBarrageColorListRsp(ArrayList<SBarrageColorItem> colors) {
        this.colors = colors;
    }

    static {
        // One default SBarrageColorItem in the sample list tells the reader that each element is
        // that struct type.
        SBarrageColorItem sBarrageColorItem = new SBarrageColorItem();
        cache_colors = new ArrayList<>();
        cache_colors.add(sBarrageColorItem);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing, so the encoded struct is empty.
        if (this.colors != null) {
            jceOutputStream.write(this.colors, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.colors = (ArrayList) jceInputStream.read(cache_colors, 0, false);
    }
}
