/*
 * Encodes a reply holding the esport_id and secret_key strings at tags 0 and 1 and a nested
 * SElpSportBasicInfo at tag 2. Each field is written only when non-null, and readFrom decodes the
 * nested struct using a static default instance as its prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpCreateSportRsp extends JceStruct {
    /**
     * Shared prototype handed to the stream for tag 2; the read result is cast to
     * SElpSportBasicInfo.
     */
    static SElpSportBasicInfo cache_basic_info = new SElpSportBasicInfo();
    /**
     * Null by default, so a no-arg instance writes only the two empty strings at tags 0 and 1.
     */
    public SElpSportBasicInfo basic_info = null;
    public String esport_id = "";
    public String secret_key = "";

    public SElpCreateSportRsp() {
    }

    public SElpCreateSportRsp(String esport_id, String secret_key, SElpSportBasicInfo basic_info) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
        this.basic_info = basic_info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String esportId = this.esport_id;
        if (esportId != null) {
            jceOutputStream.write(esportId, 0);
        }
        String secretKey = this.secret_key;
        if (secretKey != null) {
            jceOutputStream.write(secretKey, 1);
        }
        SElpSportBasicInfo basicInfo = this.basic_info;
        if (basicInfo != null) {
            jceOutputStream.write(basicInfo, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.esport_id = jceInputStream.readString(0, false);
        this.secret_key = jceInputStream.readString(1, false);
        this.basic_info = (SElpSportBasicInfo) jceInputStream.read(cache_basic_info, 2, false);
    }
}
