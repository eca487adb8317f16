/*
 * Carries the request for one tag's feeds list and converts it to and from the JCE tagged binary
 * format. readFrom and writeTo pair each field with a fixed tag, from tag_id at 0 to
 * need_live_status at 3, so both ends must keep the same numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取指定tag_id 的feeds list 的请求包
 */
public final class SGetTagFeedsListReq
  extends JceStruct
{
  public String context = "";
  public boolean need_live_status = false;
  public int sort_type = 1;
  public String tag_id = "";
  
  public SGetTagFeedsListReq() {}
  
  public SGetTagFeedsListReq(String tag_id, String context, int sort_type, boolean need_live_status)
  {
    this.tag_id = tag_id;
    this.context = context;
    this.sort_type = sort_type;
    this.need_live_status = need_live_status;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.tag_id = inputStream.readString(0, false);
    this.context = inputStream.readString(1, false);
    // Numeric reads pass the current value as the fallback, so if tag 2 is absent a
    // default-constructed request keeps sort_type at 1.
    this.sort_type = inputStream.read(this.sort_type, 2, false);
    this.need_live_status = inputStream.read(this.need_live_status, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Null strings are left out of the stream entirely; the int and boolean below are always
    // written.
    if (this.tag_id != null) {
      outputStream.write(this.tag_id, 0);
    }
    if (this.context != null) {
      outputStream.write(this.context, 1);
    }
    outputStream.write(this.sort_type, 2);
    outputStream.write(this.need_live_status, 3);
  }
}
