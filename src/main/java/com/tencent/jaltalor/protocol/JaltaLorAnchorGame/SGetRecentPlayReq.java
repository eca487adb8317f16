/*
 * Request struct with a list of strings at tag 0, omitted on write when null and decoded through a
 * shared one-element prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecentPlayReq
  extends JceStruct
{
  static ArrayList<String> cache_game_list = new ArrayList();
  public ArrayList<String> game_list = null;
  
  static
  {
    // This single string only tells the decoder that list elements are strings; it is not data.
    cache_game_list.add("");
  }
  
  public SGetRecentPlayReq() {}
  
  public SGetRecentPlayReq(ArrayList<String> game_list)
  {
    this.game_list = game_list;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.game_list = ((ArrayList)stream.read(cache_game_list, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.game_list != null) {
      stream.write(this.game_list, 0);
    }
  }
}
