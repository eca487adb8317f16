/*
 * Response struct for an IP lookup: an optional JSON text plus id and name pairs for country,
 * province, city and ISP. Even tags hold strings and odd tags hold long ids: json_rsp is 0,
 * country_id 1, country 2, and so on up to isp at 8. writeTo and readFrom both walk the fields in
 * that order.
 */
package com.tencent.jaltalor.component.common.protocol.PenguinGame;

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

  public SQueryIpInfoRsp(String json_rsp, long country_id, String country, long province_id, String province,
                         long city_id, String city, long isp_id, String isp) {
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
  public void writeTo(JceOutputStream jceOutputStream) {
    // Each string is written only when non-null, while each long id is always written. A null name
    // therefore drops only its even tag, for example tag 2 for country, and the ids stay on the
    // wire.
    if (null != this.json_rsp) {
      jceOutputStream.write(this.json_rsp, 0);
    }
    jceOutputStream.write(this.country_id, 1);
    if (null != this.country) {
      jceOutputStream.write(this.country, 2);
    }
    jceOutputStream.write(this.province_id, 3);
    if (null != this.province) {
      jceOutputStream.write(this.province, 4);
    }
    jceOutputStream.write(this.city_id, 5);
    if (null != this.city) {
      jceOutputStream.write(this.city, 6);
    }
    jceOutputStream.write(this.isp_id, 7);
    if (null != this.isp) {
      jceOutputStream.write(this.isp, 8);
    }
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.json_rsp = jceInputStream.readString(0, false);
    // A long id falls back to its current value when its odd tag is missing. Strings are read
    // through readString, which takes no fallback value.
    this.country_id = jceInputStream.read(this.country_id, 1, false);
    this.country = jceInputStream.readString(2, false);
    this.province_id = jceInputStream.read(this.province_id, 3, false);
    this.province = jceInputStream.readString(4, false);
    this.city_id = jceInputStream.read(this.city_id, 5, false);
    this.city = jceInputStream.readString(6, false);
    this.isp_id = jceInputStream.read(this.isp_id, 7, false);
    this.isp = jceInputStream.readString(8, false);
  }
}
