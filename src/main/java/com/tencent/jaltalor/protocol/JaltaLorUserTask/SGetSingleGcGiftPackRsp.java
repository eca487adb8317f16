/*
 * Response holding one list of gift packs under JCE tag 0; when gift_pack is null, writeTo writes
 * nothing, and the result is an empty struct body.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetSingleGcGiftPackRsp
  extends JceStruct
{
  /**
   * One blank SGiftPackItem tells the reader to decode each list element at tag 0 as that type.
   */
  static ArrayList<SGiftPackItem> cache_gift_pack = new ArrayList();
  public ArrayList<SGiftPackItem> gift_pack = null;
  
  static
  {
    cache_gift_pack.add(new SGiftPackItem());
  }
  
  public SGetSingleGcGiftPackRsp() {}
  
  public SGetSingleGcGiftPackRsp(ArrayList<SGiftPackItem> gift_pack)
  {
    this.gift_pack = gift_pack;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.gift_pack = ((ArrayList)input.read(cache_gift_pack, 0, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.gift_pack != null) {
      output.write(this.gift_pack, 0);
    }
  }
}
