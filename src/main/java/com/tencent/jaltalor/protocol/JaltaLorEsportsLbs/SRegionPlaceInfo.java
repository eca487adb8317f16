/*
 * Region entry pairing a count of sports with a nested location struct, serialized as JCE tags 0
 * and 1. SGetEsportsPlaceRadiusRsp decodes its region_list into these.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRegionPlaceInfo extends JceStruct {
    /**
     * Static template telling the reader to build an SSportLocationItem for tag 1.
     */
    static SSportLocationItem cache_location_info = new SSportLocationItem();
    public int sports_num = 0;
    public SSportLocationItem location_info = null;

    public SRegionPlaceInfo() {
    }

    public SRegionPlaceInfo(int sports_num, SSportLocationItem location_info) {
        this.sports_num = sports_num;
        this.location_info = location_info;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.sports_num, 0);
        // sports_num is always written, while a null location is left out.
        if (this.location_info != null) {
            _os.write(this.location_info, 1);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.sports_num = _is.read(this.sports_num, 0, false);
        this.location_info = (SSportLocationItem)_is.read(cache_location_info, 1, false);
    }
}
