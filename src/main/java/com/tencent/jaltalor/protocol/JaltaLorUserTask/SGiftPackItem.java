/*
 * Gift pack struct: a list of SGiftDetail entries at JCE tag 0, a pack name at tag 1 and a pack id
 * at tag 2. It is itself the element type of the list in SGetSingleGcGiftPackRsp, so decoding that
 * response runs this readFrom once for each pack in the list.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftPackItem
  extends JceStruct
{
  /**
   * Holds one blank SGiftDetail as the element-type template for tag 0.
   */
  static ArrayList<SGiftDetail> cache_gift_items = new ArrayList();
  public ArrayList<SGiftDetail> gift_items = null;
  public int pack_id = 0;
  public String pack_name = "";
  
  static
  {
    cache_gift_items.add(new SGiftDetail());
  }
  
  public SGiftPackItem() {}
  
  public SGiftPackItem(ArrayList<SGiftDetail> gift_items, String pack_name, int pack_id)
  {
    this.gift_items = gift_items;
    this.pack_name = pack_name;
    this.pack_id = pack_id;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.gift_items = ((ArrayList)input.read(cache_gift_items, 0, false));
    this.pack_name = input.readString(1, false);
    this.pack_id = input.read(this.pack_id, 2, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.gift_items != null) {
      output.write(this.gift_items, 0);
    }
    if (this.pack_name != null) {
      output.write(this.pack_name, 1);
    }
    output.write(this.pack_id, 2);
  }
}
