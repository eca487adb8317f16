/*
 * Pairs a date string and a content string as a JCE struct, with date at tag 0 and content at tag
 * 1; the constructor takes date first to match.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowLivePreviewItem
  extends JceStruct
{
  public String content = "";
  public String date = "";
  
  public SFollowLivePreviewItem() {}
  
  public SFollowLivePreviewItem(String date, String content)
  {
    this.date = date;
    this.content = content;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.date = inputStream.readString(0, false);
    this.content = inputStream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Each string is checked for null before it is written, so writeTo never passes a null string
    // to the stream.
    if (this.date != null) {
      outputStream.write(this.date, 0);
    }
    if (this.content != null) {
      outputStream.write(this.content, 1);
    }
  }
}
