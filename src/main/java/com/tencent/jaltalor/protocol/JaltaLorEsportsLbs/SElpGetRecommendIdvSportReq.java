/*
 * Carries a single area_id string at tag 0 as the request paired with SElpGetRecommendIdvSportRsp;
 * a null area_id encodes to an empty struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetRecommendIdvSportReq extends JceStruct {
    public String area_id = "";// 专区ID

    public SElpGetRecommendIdvSportReq() {

    }

    public SElpGetRecommendIdvSportReq(String area_id) {
        this.area_id = area_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.area_id) {
            _os.write(this.area_id, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.area_id = _is.readString(0, false);
    }
}
