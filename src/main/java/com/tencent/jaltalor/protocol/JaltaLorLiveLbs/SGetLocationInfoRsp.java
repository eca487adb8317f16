/*
 * Response struct wrapping one SLocationInfoItem at tag 0; writeTo omits it when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLocationInfoRsp extends JceStruct {
    public SLocationInfoItem location_info = null;

    public SGetLocationInfoRsp() {

    }

    public SGetLocationInfoRsp(SLocationInfoItem location_info) {
        this.location_info = location_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.location_info) {
            _os.write(this.location_info, 0);
        }
    }

    /**
     * Static prototype shared by every instance and passed to the stream so it decodes tag 0 as
     * SLocationInfoItem; the result is then cast back to that type.
     */
    static SLocationInfoItem cache_location_info = new SLocationInfoItem();
    public void readFrom(JceInputStream _is) {
        this.location_info = (SLocationInfoItem) _is.read(cache_location_info, 0, false);
    }
}
