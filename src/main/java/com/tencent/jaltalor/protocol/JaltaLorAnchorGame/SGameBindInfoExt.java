/*
 * Holds an optional list of Integer at tag 0, used as the value type of the bind_ext map in
 * SGetBindInfoRsp. A null list is not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameBindInfoExt
  extends JceStruct
{
  /**
   * Shared prototype whose single Integer 0, added in the static block, only tells the decoder the
   * element type.
   */
  static ArrayList<Integer> cache_hide_attrs = new ArrayList();
  public ArrayList<Integer> hide_attrs = null;
  
  static
  {
    Integer attr = Integer.valueOf(0);
    cache_hide_attrs.add(attr);
  }
  
  public SGameBindInfoExt() {}
  
  public SGameBindInfoExt(ArrayList<Integer> hide_attrs)
  {
    this.hide_attrs = hide_attrs;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.hide_attrs = ((ArrayList)stream.read(cache_hide_attrs, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.hide_attrs != null) {
      stream.write(this.hide_attrs, 0);
    }
  }
}
