/*
 * Carries one feed message in the JCE wire format. readFrom fills the thirteen fields from tags 0
 * to 12, and writeTo emits them under the same tags in the same ascending order, so the two stay
 * in step. The static cache objects are shared by every instance and serve only as type samples
 * when the picture list and the params map are decoded. Reference fields left null are skipped on
 * write, while the five numeric fields are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FeedsMsg
  extends JceStruct
{
  /**
   * One-element sample list that tells the decoder to build SMediaInfo entries for tag 4.
   */
  static ArrayList<SMediaInfo> cache_pic_url;
  static Map<String, String> cache_params;
  public String content = "";
  public String feeds_abstract = "";
  public String feeds_id = "";
  public int feeds_type = 0;
  public String head_url = "";
  public int is_reply = 0;
  public String jump_url = "";
  public long msg_id = 0L;
  public String name = "";
  public Map<String, String> params = null;
  public ArrayList<SMediaInfo> pic_url = null;
  public long time_stamp = 0L;
  public long uid = 0L;
  
  static
  {
    cache_pic_url = new ArrayList();
    SMediaInfo mediaInfo = new SMediaInfo();
    cache_pic_url.add(mediaInfo);
    cache_params = new HashMap();
    // The single empty-string pair only gives the decoder the String key and value types for tag
    // 12.
    cache_params.put("", "");
  }
  
  public FeedsMsg() {}
  
  /**
   * Arguments follow tag order, not field declaration order, and the list and map are stored as
   * given, not copied.
   */
  public FeedsMsg(String name, String headUrl, String content, long timeStamp, ArrayList<SMediaInfo> picUrl, long msgId, String jumpUrl, long uid, int isReply, String feedsId, int feedsType, String feedsAbstract, Map<String, String> params)
  {
    this.name = name;
    this.head_url = headUrl;
    this.content = content;
    this.time_stamp = timeStamp;
    this.pic_url = picUrl;
    this.msg_id = msgId;
    this.jump_url = jumpUrl;
    this.uid = uid;
    this.is_reply = isReply;
    this.feeds_id = feedsId;
    this.feeds_type = feedsType;
    this.feeds_abstract = feedsAbstract;
    this.params = params;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.name = input.readString(0, false);
    this.head_url = input.readString(1, false);
    this.content = input.readString(2, false);
    // The current value is passed as the fallback, so on a fresh object a missing tag 3 leaves
    // time_stamp at 0.
    this.time_stamp = input.read(this.time_stamp, 3, false);
    this.pic_url = ((ArrayList)input.read(cache_pic_url, 4, false));
    this.msg_id = input.read(this.msg_id, 5, false);
    this.jump_url = input.readString(6, false);
    this.uid = input.read(this.uid, 7, false);
    this.is_reply = input.read(this.is_reply, 8, false);
    this.feeds_id = input.readString(9, false);
    this.feeds_type = input.read(this.feeds_type, 10, false);
    this.feeds_abstract = input.readString(11, false);
    this.params = ((Map)input.read(cache_params, 12, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.name != null) {
      output.write(this.name, 0);
    }
    if (this.head_url != null) {
      output.write(this.head_url, 1);
    }
    if (this.content != null) {
      output.write(this.content, 2);
    }
    // Numeric fields have no null check, so a zero such as is_reply 0 is still written under its
    // tag.
    output.write(this.time_stamp, 3);
    if (this.pic_url != null) {
      output.write(this.pic_url, 4);
    }
    output.write(this.msg_id, 5);
    if (this.jump_url != null) {
      output.write(this.jump_url, 6);
    }
    output.write(this.uid, 7);
    output.write(this.is_reply, 8);
    if (this.feeds_id != null) {
      output.write(this.feeds_id, 9);
    }
    output.write(this.feeds_type, 10);
    if (this.feeds_abstract != null) {
      output.write(this.feeds_abstract, 11);
    }
    if (this.params != null) {
      output.write(this.params, 12);
    }
  }
}
