/*
 * Holds one long, quanzi_id, at tag 0. It is always written, and readFrom passes the current value
 * as the fallback, so a fresh object keeps 0 if the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFeedsCategoryQuanziInfo
  extends JceStruct
{
  public long quanzi_id = 0L;
  
  public SFeedsCategoryQuanziInfo() {}
  
  public SFeedsCategoryQuanziInfo(long quanziId)
  {
    this.quanzi_id = quanziId;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.quanzi_id = input.read(this.quanzi_id, 0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.quanzi_id, 0);
  }
}
