/*
 * Associates a long tag id and its description with an int live count, using JCE tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STagLiveInfo
  extends JceStruct
{
  public int live_count = 0;
  public String tag_desc = "";
  public long tag_id = 0L;
  
  public STagLiveInfo() {}
  
  public STagLiveInfo(long tagId, String tagDesc, int liveCount)
  {
    tag_id = tagId;
    tag_desc = tagDesc;
    live_count = liveCount;
  }
  
  public void readFrom(JceInputStream input)
  {
    tag_id = input.read(tag_id, 0, false);
    tag_desc = input.readString(1, false);
    live_count = input.read(live_count, 2, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    // Both numbers are always written, so a count of 0 still appears at tag 2. Only a null
    // tag_desc is left out.
    output.write(tag_id, 0);
    if (tag_desc != null) {
      output.write(tag_desc, 1);
    }
    output.write(live_count, 2);
  }
}
