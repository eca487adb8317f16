/*
 * Request message that carries one lottery id. writeTo puts lottery_id at JCE tag 0, and readFrom
 * reads it back from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLotteryOfficialNotesReq extends JceStruct {

    public String lottery_id = "";

    public SGetLotteryOfficialNotesReq() {
    }

    public SGetLotteryOfficialNotesReq(String lottery_id) {
        this.lottery_id = lottery_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id writes nothing, so the encoded message then has no tag 0.
        if (this.lottery_id != null) {
            jceOutputStream.write(this.lottery_id, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lottery_id = jceInputStream.readString(0, false);
    }
}
