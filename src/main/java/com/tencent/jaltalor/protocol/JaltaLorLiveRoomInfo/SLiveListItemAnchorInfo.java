/*
 * Holds an anchor's id at tag 0, name at tag 1 and fan count at tag 2 for JCE encoding and
 * decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveListItemAnchorInfo
  extends JceStruct
{
  public String anchor_name = "";
  public long anchor_id = 0L;
  public int fans_count = 0;
  
  public SLiveListItemAnchorInfo() {}
  
  public SLiveListItemAnchorInfo(long anchorId, String anchorName, int fansCount)
  {
    anchor_id = anchorId;
    anchor_name = anchorName;
    fans_count = fansCount;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Tags follow the read and write calls, not the field declarations: anchor_id is declared
    // second but travels at tag 0.
    anchor_id = stream.read(anchor_id, 0, false);
    anchor_name = stream.readString(1, false);
    fans_count = stream.read(fans_count, 2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(anchor_id, 0);
    // Only the name can be null, so it is the only field that may be absent from the output.
    if (anchor_name != null) {
      stream.write(anchor_name, 1);
    }
    stream.write(fans_count, 2);
  }
}
