/*
 * Response record holding a list of SRedPacketInfoItem entries at JCE tag 0 and the rr value at
 * tag 1. A null list is left out of the output.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRedPacketListRsp extends JceStruct
{
    public ArrayList<SRedPacketInfoItem> list = null;
    /**
     * Defaults to 10000000 rather than zero, and that default survives a read whose input lacks
     * tag 1.
     */
    public long rr = 10000000L;

    /**
     * Shared one-element prototype list that tells the JCE reader which element type to decode.
     * readFrom passes it in place of the field itself.
     */
    static ArrayList<SRedPacketInfoItem> cache_list;
    static {
        cache_list = new ArrayList<SRedPacketInfoItem>();
        SRedPacketInfoItem item = new SRedPacketInfoItem();
        cache_list.add(item);
    }

    public SGetRedPacketListRsp()
    {
    }

    public SGetRedPacketListRsp(ArrayList<SRedPacketInfoItem> list, long rr)
    {
        this.list = list;
        this.rr = rr;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.list) {
            _os.write(this.list, 0);
        }
        _os.write(this.rr, 1);
    }

    public void readFrom(JceInputStream _is)
    {
        this.list = (ArrayList)_is.read(cache_list, 0, false);
        this.rr = _is.read(this.rr, 1, false);
    }
}
