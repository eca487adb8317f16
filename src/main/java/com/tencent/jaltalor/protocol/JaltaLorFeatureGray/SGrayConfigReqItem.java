/*
 * Pairs a section string at tag 0 with an int version at tag 1, forming one entry of the batch
 * request list; unlike SGetGrayFeaturesReq, version here is an int, not a long.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SGrayConfigReqItem extends JceStruct {
    public String section = "";
    public int version = 0;

    public SGrayConfigReqItem() {
    }

    public SGrayConfigReqItem(String section, int version) {
        this.section = section;
        this.version = version;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.section != null) {
            _os.write(this.section, 0);
        }
        // version is written unconditionally, so 0 still appears under tag 1.
        _os.write(this.version, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.section = _is.readString(0, false);
        // The current version is the fallback when tag 1 is absent.
        this.version = _is.read(this.version, 1, false);
    }
}
