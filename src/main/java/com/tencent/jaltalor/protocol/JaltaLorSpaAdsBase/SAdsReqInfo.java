/*
 * Packs client details for an ads request into a JCE struct with nine tagged fields, tags 0
 * through 8. These are the int coordinates, muid and muid_type, conn, os_ver, ios_qidfa,
 * carrier_code and qq_ver. writeTo and readFrom pair each field with the same tag in ascending
 * order, and toString renders every field as text.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAdsReqInfo extends JceStruct {
    /**
     * Stored and sent as a plain int; this code applies no scaling or range check to latitude or
     * longitude.
     */
    public int latitude = 0;
    public int longitude = 0;
    public String muid = "";
    public int muid_type = 0;
    public int conn = 0;
    public String os_ver = "";
    public String ios_qidfa = "";
    public int carrier_code = 0;
    public String qq_ver = "";

    public SAdsReqInfo() {
    }

    public SAdsReqInfo(int latitude, int longitude, String muid, int muid_type, int conn, String os_ver, String ios_qidfa, int carrier_code, String qq_ver) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.muid = muid;
        this.muid_type = muid_type;
        this.conn = conn;
        this.os_ver = os_ver;
        this.ios_qidfa = ios_qidfa;
        this.carrier_code = carrier_code;
        this.qq_ver = qq_ver;
    }


    /**
     * The five ints are always written, even when 0, while each of the four strings is dropped
     * when null. A decoder therefore always finds tags 0, 1, 3, 4 and 7, and finds tags 2, 5, 6
     * and 8 only when those strings are set.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.latitude, 0);
        _os.write(this.longitude, 1);
        if(null != this.muid) {
            _os.write(this.muid, 2);
        }

        _os.write(this.muid_type, 3);
        _os.write(this.conn, 4);
        if(null != this.os_ver) {
            _os.write(this.os_ver, 5);
        }

        if(null != this.ios_qidfa) {
            _os.write(this.ios_qidfa, 6);
        }

        _os.write(this.carrier_code, 7);
        if(null != this.qq_ver) {
            _os.write(this.qq_ver, 8);
        }

    }


    /**
     * Each int read passes the field's current value as the fallback, so a stream lacking that tag
     * leaves the value the object already held, for example 0 on a new instance.
     */
    public void readFrom(JceInputStream _is) {
        this.latitude = _is.read(this.latitude, 0, false);
        this.longitude = _is.read(this.longitude, 1, false);
        this.muid = _is.readString(2, false);
        this.muid_type = _is.read(this.muid_type, 3, false);
        this.conn = _is.read(this.conn, 4, false);
        this.os_ver = _is.readString(5, false);
        this.ios_qidfa = _is.readString(6, false);
        this.carrier_code = _is.read(this.carrier_code, 7, false);
        this.qq_ver = _is.readString(8, false);
    }

    /**
     * String fields are wrapped in single quotes, and a null string prints as null through string
     * concatenation.
     */
    @Override
    public String toString() {
        return "SAdsReqInfo{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", muid='" + muid + '\'' +
                ", muid_type=" + muid_type +
                ", conn=" + conn +
                ", os_ver='" + os_ver + '\'' +
                ", ios_qidfa='" + ios_qidfa + '\'' +
                ", carrier_code=" + carrier_code +
                ", qq_ver='" + qq_ver + '\'' +
                '}';
    }
}
