/*
 * One sale item, stored as seven JCE fields on tags 0 to 6 that mix long, double, int and string
 * values. The numbers are always written, and each string is skipped when null. readFrom reads the
 * same tags: a number falls back to its current value when missing, and a string is read with no
 * fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSaleSkuInfo extends JceStruct {
  public long id = 0L;
  
  public String name = "";
  
  public double unit_price = 0.0D;
  
  public double wl_unit_price = 0.0D;
  
  public String img_url = "";
  
  public int sales_cnt = 0;
  
  public String link = "";
  
  public SSaleSkuInfo() {}
  
  public SSaleSkuInfo(long id, String name, double unit_price, double wl_unit_price, String img_url, int sales_cnt, String link) {
    this.id = id;
    this.name = name;
    this.unit_price = unit_price;
    this.wl_unit_price = wl_unit_price;
    this.img_url = img_url;
    this.sales_cnt = sales_cnt;
    this.link = link;
  }
  
  /**
   * Tags run 0 to 6 in the order the fields are declared. Existing numbers must not shift, since
   * the other side decodes by tag and not by position.
   */
  public void writeTo(JceOutputStream stream) {
    stream.write(this.id, 0);
    if (this.name != null)
      stream.write(this.name, 1); 
    stream.write(this.unit_price, 2);
    stream.write(this.wl_unit_price, 3);
    if (this.img_url != null)
      stream.write(this.img_url, 4); 
    stream.write(this.sales_cnt, 5);
    if (this.link != null)
      stream.write(this.link, 6); 
  }
  
  /**
   * When this struct is decoded as a list element, it is the blank instance in
   * SGetLiveSaleSkuRsp.cache_sku_list that tells stream.read to decode this type.
   */
  public void readFrom(JceInputStream stream) {
    this.id = stream.read(this.id, 0, false);
    this.name = stream.readString(1, false);
    this.unit_price = stream.read(this.unit_price, 2, false);
    this.wl_unit_price = stream.read(this.wl_unit_price, 3, false);
    this.img_url = stream.readString(4, false);
    this.sales_cnt = stream.read(this.sales_cnt, 5, false);
    this.link = stream.readString(6, false);
  }
}
