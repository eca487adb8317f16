/*
 * Response holding a time value and a list of barrage items: tm goes at tag 0 and msg_list at tag
 * 1 in both writeTo and readFrom, and a null list is left out of the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetSliceBarrageRsp extends JceStruct {
    static ArrayList<SVodBarrageItem> cache_msg_list;
    public long tm = 0;
    public ArrayList<SVodBarrageItem> msg_list = null;

    public SGetSliceBarrageRsp() {
    }

    public SGetSliceBarrageRsp(long tm, ArrayList<SVodBarrageItem> msg_list) {
        this.tm = tm;
        this.msg_list = msg_list;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.tm, 0);
        if (null != this.msg_list) {
            os.write(this.msg_list, 1);
        }
    }

    public void readFrom(JceInputStream is) {
        this.tm = is.read(this.tm, 0, false);
        this.msg_list = (ArrayList) is.read(cache_msg_list, 1, false);
    }

    static {
        // The one-item list is passed to is.read as a template, so the reader knows which element
        // type to decode for tag 1.
        cache_msg_list = new ArrayList<>();
        cache_msg_list.add(new SVodBarrageItem());
    }
}
