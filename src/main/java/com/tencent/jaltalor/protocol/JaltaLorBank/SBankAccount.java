/*
 * Account identifier struct with an int type at tag 0 and a long id at tag 1, both always written,
 * plus appid and zone_id strings at tags 2 and 3, written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankAccount extends JceStruct {

    static int cache_type;

    public int type = 0;

    public long id = 0;

    public String appid = "";

    public String zone_id = "";

    public SBankAccount() {

    }

    public SBankAccount(int type, long id, String appid, String zone_id) {
        this.type = type;
        this.id = id;
        this.appid = appid;
        this.zone_id = zone_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(type, 0);
        _os.write(id, 1);
        if (null != appid) {
            _os.write(appid, 2);
        }
        if (null != zone_id) {
            _os.write(zone_id, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each numeric read passes the field's current value as the default for an absent tag.
        type = _is.read(type, 0, false);
        id = _is.read(id, 1, false);
        appid = _is.readString(2, false);
        zone_id = _is.readString(3, false);
    }

}
