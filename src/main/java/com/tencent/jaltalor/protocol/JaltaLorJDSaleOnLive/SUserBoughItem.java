/*
 * A buyer entry that pairs user data (uid, nick, head_img) with an item (sku_id, sku_name) on JCE
 * tags 0 to 4. It is the element type of SGetLastSalesRsp.data. Both longs are always written;
 * each of the three strings is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserBoughItem extends JceStruct {
  public long uid = 0L;
  
  public String nick = "";
  
  public String head_img = "";
  
  public long sku_id = 0L;
  
  public String sku_name = "";
  
  public SUserBoughItem() {}
  
  public SUserBoughItem(long uid, String nick, String head_img, long sku_id, String sku_name) {
    this.uid = uid;
    this.nick = nick;
    this.head_img = head_img;
    this.sku_id = sku_id;
    this.sku_name = sku_name;
  }
  
  public void writeTo(JceOutputStream stream) {
    stream.write(this.uid, 0);
    if (this.nick != null)
      stream.write(this.nick, 1); 
    if (this.head_img != null)
      stream.write(this.head_img, 2); 
    stream.write(this.sku_id, 3);
    if (this.sku_name != null)
      stream.write(this.sku_name, 4); 
  }
  
  /**
   * uid and sku_id keep their current values when their tag is missing, because those values are
   * passed as defaults; nick, head_img and sku_name get no default.
   */
  public void readFrom(JceInputStream stream) {
    this.uid = stream.read(this.uid, 0, false);
    this.nick = stream.readString(1, false);
    this.head_img = stream.readString(2, false);
    this.sku_id = stream.read(this.sku_id, 3, false);
    this.sku_name = stream.readString(4, false);
  }
}
