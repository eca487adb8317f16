/*
 * Response to a race schedule request, carrying a total count, one nested race data struct and an
 * int flag under JCE tags 0, 1 and 2. writeTo leaves out tag 1 when race_data is null, and
 * readFrom reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SRaceData;

/**
 * 回复战队赛事日程表
 */

public final class SGetRaceListRsp extends JceStruct {

    public long total = 0L;

    public SRaceData race_data = null;
    public int is_get_over = 0;

    public SGetRaceListRsp() {
    }

    public SGetRaceListRsp(long total, SRaceData race_data, int is_get_over) {
        this.total = total;
        this.race_data = race_data;
        this.is_get_over = is_get_over;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(total, 0);
        if (null != race_data) {
            _os.write(race_data, 1);
        }
        _os.write(is_get_over, 2);
    }

    /**
     * Static prototype passed to the stream so it knows which struct type to decode for tag 1; it
     * is shared by every instance.
     */
    static SRaceData cache_race_data = new SRaceData();
    @Override
    public void readFrom(JceInputStream _is) {
        total = _is.read(total,0,false);
        race_data = (SRaceData) _is.read(cache_race_data,1,false);
        is_get_over = _is.read(is_get_over,2,false);
    }
}
