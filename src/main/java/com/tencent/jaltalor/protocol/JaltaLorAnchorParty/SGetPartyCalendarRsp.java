/*
 * Response holding a list of SPartyDayStatus at tag 0, written only when non-null and decoded
 * against a one-element static template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPartyCalendarRsp extends JceStruct {
    static ArrayList<SPartyDayStatus> cache_days_status;
    public ArrayList<SPartyDayStatus> days_status = null;

    public SGetPartyCalendarRsp() {
    }

    public SGetPartyCalendarRsp(ArrayList<SPartyDayStatus> days_status) {
        this.days_status = days_status;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.days_status != null) {
            stream.write(this.days_status, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.days_status = (ArrayList) stream.read(cache_days_status, 0, false);
    }

    static {
        // The lone sample element tells read which struct type each list entry is; the list only
        // serves as that template.
        cache_days_status = new ArrayList();
        cache_days_status.add(new SPartyDayStatus());
    }
}
