/*
 * A response maps int keys to long award amounts as JCE tag 0, and is paired by name with
 * SEsportGetAwardAllocationReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SEsportGetAwardAllocationRsp
  extends JceStruct
{
  static Map<Integer, Long> cache_award_list = new HashMap();
  public Map<Integer, Long> award_list = null;
  
  static
  {
    // The single entry of 0 to 0L fixes the map as int keys to long values for decoding tag 0. It
    // is static and shared by every instance.
    cache_award_list.put(Integer.valueOf(0), Long.valueOf(0L));
  }
  
  public SEsportGetAwardAllocationRsp() {}
  
  public SEsportGetAwardAllocationRsp(Map<Integer, Long> award_list)
  {
    this.award_list = award_list;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.award_list = ((Map)stream.read(cache_award_list, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.award_list != null) {
      stream.write(this.award_list, 0);
    }
  }
}
