/*
 * A response wraps one SSportStatusInfo as JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEnterRoomRsp
  extends JceStruct
{
  /**
   * This default instance is given to the stream as the struct type to decode tag 0 into. It is
   * static and shared across every response.
   */
  static SSportStatusInfo cache_sport_result = new SSportStatusInfo();
  /**
   * Null when the response is built with the no-argument constructor, and writeTo then emits
   * nothing.
   */
  public SSportStatusInfo sport_result = null;
  
  public SEnterRoomRsp() {}
  
  public SEnterRoomRsp(SSportStatusInfo sport_result)
  {
    this.sport_result = sport_result;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.sport_result = ((SSportStatusInfo)stream.read(cache_sport_result, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.sport_result != null) {
      stream.write(this.sport_result, 0);
    }
  }
}
