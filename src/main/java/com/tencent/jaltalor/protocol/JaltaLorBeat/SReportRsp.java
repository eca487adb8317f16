/*
 * JCE response struct that carries a beat interval at tag 0 and optional anchor pid info at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorBeat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportRsp
  extends JceStruct
{
  /**
   * The input stream uses this template to decode tag 1 as an SAnchorPidInfo.
   */
  static SAnchorPidInfo cache_anchor_pid_info = new SAnchorPidInfo();
  public SAnchorPidInfo anchor_pid_info = null;
  public int beat_interval = 0;
  
  public SReportRsp() {}
  
  public SReportRsp(int beatInterval, SAnchorPidInfo anchorPidInfo)
  {
    beat_interval = beatInterval;
    anchor_pid_info = anchorPidInfo;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    beat_interval = inputStream.read(beat_interval, 0, false);
    anchor_pid_info = ((SAnchorPidInfo)inputStream.read(cache_anchor_pid_info, 1, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(beat_interval, 0);
    // The nested struct is written only when set, so a response without anchor info carries tag 0
    // alone.
    if (anchor_pid_info != null) {
      outputStream.write(anchor_pid_info, 1);
    }
  }
}
