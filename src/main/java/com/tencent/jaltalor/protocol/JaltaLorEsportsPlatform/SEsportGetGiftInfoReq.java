/*
 * Holds a four-field gift-info request as a JCE struct. writeTo encodes appid, sport_type,
 * rule_type and sport_unit under tags 0 to 3, and readFrom decodes the same tags, so both ends
 * must keep this numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportGetGiftInfoReq extends JceStruct {
    public String appid = "";
    public int sport_type = 0;
    public int rule_type = 0;
    public int sport_unit = 0;

    public SEsportGetGiftInfoReq() {
    }

    public SEsportGetGiftInfoReq(String appid, int sport_type, int rule_type, int sport_unit) {
        this.appid = appid;
        this.sport_type = sport_type;
        this.rule_type = rule_type;
        this.sport_unit = sport_unit;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null appid is skipped, so tag 0 is missing from the stream. The three ints have no
        // such check and are always written.
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
        _os.write(this.sport_type, 1);
        _os.write(this.rule_type, 2);
        _os.write(this.sport_unit, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        // Each int read is optional (false) and passes the field's current value as the fallback.
        this.sport_type = _is.read(this.sport_type, 1, false);
        this.rule_type = _is.read(this.rule_type, 2, false);
        this.sport_unit = _is.read(this.sport_unit, 3, false);
    }
}
