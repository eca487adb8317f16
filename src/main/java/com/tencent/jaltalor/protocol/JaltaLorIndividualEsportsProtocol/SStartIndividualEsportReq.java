/*
 * Carries esport_id, longitude and latitude doubles, range_type, radius and name under tags 0 to
 * 5, read and written in that order. Primitive fields are always written; esport_id and name are
 * skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStartIndividualEsportReq extends JceStruct {
    /**
     * 赛事ID
     */
    public String esport_id = "";
    /**
     * 经度
     */
    public double longitude = 0.0D;
    /**
     * 纬度
     */
    public double latitude = 0.0D;
    /**
     * Range type
     */
    public int range_type = 0;
    /**
     * Radius
     */
    public long radius = 0L;
    public String name = "";

    public SStartIndividualEsportReq() {
    }

    public SStartIndividualEsportReq(String esport_id, double longitude, double latitude, int range_type, long radius, String name) {
        this.esport_id = esport_id;
        this.longitude = longitude;
        this.latitude = latitude;
        this.range_type = range_type;
        this.radius = radius;
        this.name = name;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.esport_id != null) {
            stream.write(this.esport_id, 0);
        }

        // Coordinates are written as doubles even when left at 0.0, so a receiver cannot tell an
        // unset position from one at 0.0, 0.0 by tag presence alone.
        stream.write(this.longitude, 1);
        stream.write(this.latitude, 2);
        stream.write(this.range_type, 3);
        stream.write(this.radius, 4);
        if (this.name != null) {
            stream.write(this.name, 5);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.esport_id = stream.readString(0, false);
        this.longitude = stream.read(this.longitude, 1, false);
        this.latitude = stream.read(this.latitude, 2, false);
        this.range_type = stream.read(this.range_type, 3, false);
        // radius is a long; reading with its current value as the default keeps it unchanged when
        // tag 4 is absent.
        this.radius = stream.read(this.radius, 4, false);
        this.name = stream.readString(5, false);
    }
}
