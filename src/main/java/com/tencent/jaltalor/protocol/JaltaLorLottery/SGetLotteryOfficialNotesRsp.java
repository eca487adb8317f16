/*
 * Response message holding one notes string. writeTo and readFrom both map it to JCE tag 0, the
 * only tag this message uses.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLotteryOfficialNotesRsp extends JceStruct {

    public String notes = "";

    public SGetLotteryOfficialNotesRsp() {
    }

    public SGetLotteryOfficialNotesRsp(String notes) {
        this.notes = notes;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null notes are skipped, which leaves the encoded struct empty.
        if (this.notes != null) {
            jceOutputStream.write(this.notes, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.notes = jceInputStream.readString(0, false);
    }
}
