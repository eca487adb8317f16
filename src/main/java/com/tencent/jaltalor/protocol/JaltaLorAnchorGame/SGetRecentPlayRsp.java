/*
 * Response struct holding a list of SGamePlayInfo at tag 0. Each entry nests an SGameBindInfo, and
 * the list is decoded through a shared prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecentPlayRsp
  extends JceStruct
{
  /**
   * The one empty SGamePlayInfo that the static block adds tells the decoder what struct to build
   * for each element; it is shared by all instances.
   */
  static ArrayList<SGamePlayInfo> cache_game_sort = new ArrayList();
  public ArrayList<SGamePlayInfo> game_sort = null;
  
  static
  {
    SGamePlayInfo info = new SGamePlayInfo();
    cache_game_sort.add(info);
  }
  
  public SGetRecentPlayRsp() {}
  
  public SGetRecentPlayRsp(ArrayList<SGamePlayInfo> game_sort)
  {
    this.game_sort = game_sort;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.game_sort = ((ArrayList)stream.read(cache_game_sort, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.game_sort != null) {
      stream.write(this.game_sort, 0);
    }
  }
}
