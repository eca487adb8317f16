/*
 * Describes one goods entry for the JCE wire format. It holds two long timestamps on tags 0 and 1,
 * three ints on tags 2 to 4, four strings on tags 5 to 8 and a second price on tag 9. Every field
 * is optional on read, so a sender may leave out any of them.
 */
package com.tencent.jaltalor.protocol.PggDaojuCheng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDjcGoodsItem
  extends JceStruct
{
  public long begin_ts = 0L;
  public long end_ts = 0L;
  public int category_id = 0;
  public int goods_id = 0;
  public int goods_price = 0;
  public String goods_name = "";
  public String goods_pic = "";
  public String buy_url = "";
  public String marketing_type = "";
  public int goods_org_price = 0;
  
  public SDjcGoodsItem() {}
  
  public SDjcGoodsItem(long begin_ts, long end_ts, int category_id, int goods_id, int goods_price, String goods_name, String goods_pic, String buy_url, String marketing_type, int goods_org_price)
  {
    this.begin_ts = begin_ts;
    this.end_ts = end_ts;
    this.category_id = category_id;
    this.goods_id = goods_id;
    this.goods_price = goods_price;
    this.goods_name = goods_name;
    this.goods_pic = goods_pic;
    this.buy_url = buy_url;
    this.marketing_type = marketing_type;
    this.goods_org_price = goods_org_price;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.begin_ts, 0);
    stream.write(this.end_ts, 1);
    stream.write(this.category_id, 2);
    stream.write(this.goods_id, 3);
    stream.write(this.goods_price, 4);
    // Each string is written only when it is non-null, so a null string reaches the peer as an
    // absent tag rather than as an empty one.
    if (this.goods_name != null) {
      stream.write(this.goods_name, 5);
    }
    if (this.goods_pic != null) {
      stream.write(this.goods_pic, 6);
    }
    if (this.buy_url != null) {
      stream.write(this.buy_url, 7);
    }
    if (this.marketing_type != null) {
      stream.write(this.marketing_type, 8);
    }
    // goods_org_price comes after the strings on tag 9. readFrom walks the tags in ascending
    // order, so writeTo keeps that same order.
    stream.write(this.goods_org_price, 9);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Numeric reads fall back to the field's current value when a tag is missing, while readString
    // gives null. For example, on a fresh object a stream holding only tags 0 and 3 leaves
    // goods_price at 0 and goods_name null.
    this.begin_ts = stream.read(this.begin_ts, 0, false);
    this.end_ts = stream.read(this.end_ts, 1, false);
    this.category_id = stream.read(this.category_id, 2, false);
    this.goods_id = stream.read(this.goods_id, 3, false);
    this.goods_price = stream.read(this.goods_price, 4, false);
    this.goods_name = stream.readString(5, false);
    this.goods_pic = stream.readString(6, false);
    this.buy_url = stream.readString(7, false);
    this.marketing_type = stream.readString(8, false);
    this.goods_org_price = stream.read(this.goods_org_price, 9, false);
  }
}
