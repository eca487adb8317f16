/*
 * Reply to a gray license request, with an int stat at JCE tag 0 and a license string at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取灰度license回包
 */
public final class SGetGrayLicenseRsp extends JceStruct {

    public int stat = 0;
    public String license = "";

    public SGetGrayLicenseRsp() {

    }

    public SGetGrayLicenseRsp(int stat, String license) {
        this.stat = stat;
        this.license = license;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(stat, 0);
        // license is omitted when null, so a reply can carry stat alone.
        if (license != null) {
            _os.write(license, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        stat = _is.read(stat, 0, false);
        license = _is.readString(1, false);
    }
}
