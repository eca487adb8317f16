/*
 * Response body describing IP lookup results: a raw JSON string plus country, province, city and
 * ISP, each stored as a long id and a string name. writeTo interleaves them in tag order 0 to 8,
 * writing every long but only the non-null strings. readFrom reads the same nine tags back, all
 * optional. The ids and names are separate fields, so nothing here keeps each id and its name
 * consistent.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryIpInfoRsp extends JceStruct {
    public String json_rsp = "";
    public long country_id = 0;
    public String country = "";
    public long province_id = 0;
    public String province = "";
    public long city_id = 0;
    public String city = "";
    public long isp_id = 0;
    public String isp = "";

    public SQueryIpInfoRsp() {
    }

    public SQueryIpInfoRsp(String json_rsp, long country_id, String country, long province_id, String province, long city_id, String city, long isp_id, String isp) {
        this.json_rsp = json_rsp;
        this.country_id = country_id;
        this.country = country;
        this.province_id = province_id;
        this.province = province;
        this.city_id = city_id;
        this.city = city;
        this.isp_id = isp_id;
        this.isp = isp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // json_rsp takes tag 0 and is skipped when null, in which case the output starts at tag 1.
        if (null != this.json_rsp) {
            _os.write(this.json_rsp, 0);
        }
        _os.write(this.country_id, 1);
        if (null != this.country) {
            _os.write(this.country, 2);
        }
        _os.write(this.province_id, 3);
        if (null != this.province) {
            _os.write(this.province, 4);
        }
        _os.write(this.city_id, 5);
        if (null != this.city) {
            _os.write(this.city, 6);
        }
        _os.write(this.isp_id, 7);
        if (null != this.isp) {
            _os.write(this.isp, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Long ids fall back to their current values when a tag is missing. String fields are
        // reassigned from readString with no such fallback.
        this.json_rsp = _is.readString(0, false);
        this.country_id = _is.read(this.country_id, 1, false);
        this.country = _is.readString(2, false);
        this.province_id = _is.read(this.province_id, 3, false);
        this.province = _is.readString(4, false);
        this.city_id = _is.read(this.city_id, 5, false);
        this.city = _is.readString(6, false);
        this.isp_id = _is.read(this.isp_id, 7, false);
        this.isp = _is.readString(8, false);
    }
}
