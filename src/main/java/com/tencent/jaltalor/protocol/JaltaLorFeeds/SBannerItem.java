/*
 * One banner entry with an int id at tag 0, a picture string at tag 1 and a link string at tag 2;
 * the id is always written, the strings only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBannerItem
  extends JceStruct
{
  public int id = 0;
  public String pic = "";
  public String url = "";
  
  public SBannerItem() {}
  
  public SBannerItem(int id, String pic, String url)
  {
    this.id = id;
    this.pic = pic;
    this.url = url;
  }
  
  public void readFrom(JceInputStream input)
  {
    // Tags are read in the ascending order writeTo emits them, with the current id as the
    // fallback.
    this.id = input.read(this.id, 0, false);
    this.pic = input.readString(1, false);
    this.url = input.readString(2, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.id, 0);
    if (this.pic != null) {
      output.write(this.pic, 1);
    }
    if (this.url != null) {
      output.write(this.url, 2);
    }
  }
}
