/*
 * Encodes a reply whose only field is a nested SElpSportStatusInfo at tag 0, written when non-null
 * and decoded from a static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpEnterRoomRsp extends JceStruct {
    /**
     * Default instance given to the reader as the type template for tag 0.
     */
    static SElpSportStatusInfo cache_sport_result = new SElpSportStatusInfo();
    public SElpSportStatusInfo sport_result = null;

    public SElpEnterRoomRsp() {
    }

    public SElpEnterRoomRsp(SElpSportStatusInfo sport_result) {
        this.sport_result = sport_result;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        SElpSportStatusInfo sportResult = this.sport_result;
        if (sportResult != null) {
            jceOutputStream.write(sportResult, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Because the read is optional, a reply without tag 0 decodes without an error.
        this.sport_result = (SElpSportStatusInfo) jceInputStream.read(cache_sport_result, 0, false);
    }
}
