/*
 * Location query with longitude and latitude held as strings, radius and radius_level as integers,
 * and area_id and zoom_level strings. writeTo and readFrom map these to JCE tags 0 to 5, and every
 * tag is optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetEsportsPlaceRadiusReq extends JceStruct {
    /**
     * The coordinates are plain strings, and this class does no parsing or range checking on them.
     */
    public String longitude = "";
    public String latitude = "";
    public int radius = 0;
    public int radius_level = 0;
    public String area_id = "";
    public String zoom_level = "";

    public SGetEsportsPlaceRadiusReq() {
    }

    public SGetEsportsPlaceRadiusReq(String longitude, String latitude, int radius, int radius_level, String area_id, String zoom_level) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
        this.radius_level = radius_level;
        this.area_id = area_id;
        this.zoom_level = zoom_level;
    }

    public void writeTo(JceOutputStream _os) {
        // Each null string is omitted, while radius and radius_level are always written, so an
        // unset integer goes out as 0 rather than as an absent tag.
        if (this.longitude != null) {
            _os.write(this.longitude, 0);
        }

        if (this.latitude != null) {
            _os.write(this.latitude, 1);
        }

        _os.write(this.radius, 2);
        _os.write(this.radius_level, 3);
        if (this.area_id != null) {
            _os.write(this.area_id, 4);
        }

        if (this.zoom_level != null) {
            _os.write(this.zoom_level, 5);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.longitude = _is.readString(0, false);
        this.latitude = _is.readString(1, false);
        this.radius = _is.read(this.radius, 2, false);
        this.radius_level = _is.read(this.radius_level, 3, false);
        this.area_id = _is.readString(4, false);
        this.zoom_level = _is.readString(5, false);
    }
}
