/*
 * A response holds a map from long user ids to int codes for the failures of a batch operation,
 * stored as the single JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SBatchOpRoomRsp
  extends JceStruct
{
  static Map<Long, Integer> cache_fail_list = new HashMap();
  public Map<Long, Integer> fail_list = null;
  
  static
  {
    // The one dummy entry of 0L to 0 tells the stream to decode tag 0 as a map of long keys to int
    // values.
    cache_fail_list.put(Long.valueOf(0L), Integer.valueOf(0));
  }
  
  public SBatchOpRoomRsp() {}
  
  public SBatchOpRoomRsp(Map<Long, Integer> fail_list)
  {
    this.fail_list = fail_list;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.fail_list = ((Map)stream.read(cache_fail_list, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.fail_list != null) {
      stream.write(this.fail_list, 0);
    }
  }
}
