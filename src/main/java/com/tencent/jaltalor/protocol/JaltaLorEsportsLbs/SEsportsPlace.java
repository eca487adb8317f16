/*
 * Pairs a sport info struct with a location struct for JCE transfer, under tags 0 and 1. Both are
 * read back as optional nested structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportsPlace extends JceStruct {
    /**
     * Static template instances, shared by every SEsportsPlace, that tell the stream reader which
     * struct type to build for each tag.
     */
    static SElpSportInfo cache_sport_info = new SElpSportInfo();
    static SSportLocationItem cache_location_info = new SSportLocationItem();
    public SElpSportInfo sport_info = null;
    public SSportLocationItem location_info = null;

    public SEsportsPlace() {
    }

    public SEsportsPlace(SElpSportInfo sport_info, SSportLocationItem location_info) {
        this.sport_info = sport_info;
        this.location_info = location_info;
    }

    public void writeTo(JceOutputStream _os) {
        // A null member is skipped, so its tag is absent from the output.
        if (this.sport_info != null) {
            _os.write(this.sport_info, 0);
        }

        if (this.location_info != null) {
            _os.write(this.location_info, 1);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.sport_info = (SElpSportInfo)_is.read(cache_sport_info, 0, false);
        this.location_info = (SSportLocationItem)_is.read(cache_location_info, 1, false);
    }
}
