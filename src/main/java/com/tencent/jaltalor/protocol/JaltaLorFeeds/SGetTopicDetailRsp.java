/*
 * Holds a topic detail reply with the id, name, brief and the linked tag_id and tag_name, encoded
 * as JCE tags 0 to 4. The tags follow the constructor's parameter order, not the order the fields
 * are declared in.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * topic详情，接入层通过id，cat获得数据
 */
public final class SGetTopicDetailRsp
  extends JceStruct
{
  public String brief = "";
  public int id = 0;
  public String name = "";
  public String tag_id = "";
  public String tag_name = "";
  
  public SGetTopicDetailRsp() {}
  
  public SGetTopicDetailRsp(int id, String name, String brief, String tag_id, String tag_name)
  {
    this.id = id;
    this.name = name;
    this.brief = brief;
    this.tag_id = tag_id;
    this.tag_name = tag_name;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.id = inputStream.read(this.id, 0, false);
    // Strings are read without passing the field's default, unlike the int at tag 0, so on an
    // absent tag each holds whatever readString returns.
    this.name = inputStream.readString(1, false);
    this.brief = inputStream.readString(2, false);
    this.tag_id = inputStream.readString(3, false);
    this.tag_name = inputStream.readString(4, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.id, 0);
    // Each string is written only when non-null; id is always written.
    if (this.name != null) {
      outputStream.write(this.name, 1);
    }
    if (this.brief != null) {
      outputStream.write(this.brief, 2);
    }
    if (this.tag_id != null) {
      outputStream.write(this.tag_id, 3);
    }
    if (this.tag_name != null) {
      outputStream.write(this.tag_name, 4);
    }
  }
}
