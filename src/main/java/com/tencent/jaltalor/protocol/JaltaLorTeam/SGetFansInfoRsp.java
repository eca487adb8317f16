/*
 * Reply with a list of SFansItem entries under tag 0 and a server timestamp under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetFansInfoRsp extends JceStruct {

    public ArrayList<SFansItem> vec_fans = null;

    public long u_svr_ts = 0;

    public SGetFansInfoRsp() {
    }

    public SGetFansInfoRsp(ArrayList<SFansItem> vec_fans, long u_svr_ts) {
        this.vec_fans = vec_fans;
        this.u_svr_ts = u_svr_ts;
    }

    public void writeTo(JceOutputStream jos) {
        if (null != this.vec_fans) {
            jos.write(this.vec_fans, 0);
        }
        jos.write(this.u_svr_ts, 1);
    }

    /**
     * Prototype list with one default SFansItem; readFrom passes it to the stream so the reader
     * knows which struct to build for each element.
     */
    static ArrayList<SFansItem> cache_vec_fans = new ArrayList<SFansItem>();

    static {
        SFansItem item = new SFansItem();
        cache_vec_fans.add(item);
    }

    public void readFrom(JceInputStream jis) {
        // The cast is unchecked, and the element type of the result rests on the prototype list
        // above.
        this.vec_fans = (ArrayList<SFansItem>) jis.read(cache_vec_fans, 0, false);
        this.u_svr_ts = jis.read(this.u_svr_ts, 1, false);
    }
}
