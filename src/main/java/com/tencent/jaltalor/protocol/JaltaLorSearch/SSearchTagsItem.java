/*
 * Describes one tag search hit: id and name strings at JCE tags 0 and 1, and content count, watch
 * count and active value ints at tags 2 to 4. Strings are written only when non-null; ints are
 * always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchTagsItem
  extends JceStruct
{
  public int active_value = 0;
  public int content_num = 0;
  public String tag_name = "";
  public String tagid = "";
  public int watch_num = 0;
  
  public SSearchTagsItem() {}
  
  public SSearchTagsItem(String tagid, String tag_name, int content_num, int watch_num, int active_value)
  {
    this.tagid = tagid;
    this.tag_name = tag_name;
    this.content_num = content_num;
    this.watch_num = watch_num;
    this.active_value = active_value;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // readFrom replaces the two strings with null when their tags are absent, but keeps the
    // current int values, 0 on a fresh object.
    this.tagid = inputStream.readString(0, false);
    this.tag_name = inputStream.readString(1, false);
    this.content_num = inputStream.read(this.content_num, 2, false);
    this.watch_num = inputStream.read(this.watch_num, 3, false);
    this.active_value = inputStream.read(this.active_value, 4, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.tagid != null) {
      outputStream.write(this.tagid, 0);
    }
    if (this.tag_name != null) {
      outputStream.write(this.tag_name, 1);
    }
    // The three counts are written even as 0, so the receiver always finds tags 2 to 4.
    outputStream.write(this.content_num, 2);
    outputStream.write(this.watch_num, 3);
    outputStream.write(this.active_value, 4);
  }
}
