/*
 * Response struct that bundles two SMsgUserInfo records, a list of SMsgContent and two int flags
 * across tags 0 to 4. The nested structs and the list are written only when non-null, while the
 * two ints are always written. readFrom hands the reader shared static templates so that it knows
 * which types to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCreateMsgSessionRsp extends JceStruct {
  public SMsgUserInfo from_info=null;
  
  public SMsgUserInfo to_info=null;
  
  public ArrayList<SMsgContent> msg_list=null;
  
  public int is_end=0;
  
  public int follow_status=0;
  
  /**
   * Template objects shared by every instance. They are passed to read to describe the expected
   * types at tags 0 to 2.
   */
  static SMsgUserInfo cache_from_info=new SMsgUserInfo();
  
  static SMsgUserInfo cache_to_info=new SMsgUserInfo();
  
  static ArrayList<SMsgContent> cache_msg_list=new ArrayList<>();

  public SCreateMsgSessionRsp() {}

  public SCreateMsgSessionRsp(SMsgUserInfo fromInfo, SMsgUserInfo toInfo, ArrayList<SMsgContent> msgList, int isEnd, int followStatus) {
    this.from_info = fromInfo;
    this.to_info = toInfo;
    this.msg_list = msgList;
    this.is_end = isEnd;
    this.follow_status = followStatus;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    if (this.from_info != null)
      outputStream.write(this.from_info, 0); 
    if (this.to_info != null)
      outputStream.write(this.to_info, 1); 
    if (this.msg_list != null)
      outputStream.write(this.msg_list, 2); 
    outputStream.write(this.is_end, 3);
    outputStream.write(this.follow_status, 4);
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.from_info = (SMsgUserInfo)inputStream.read(cache_from_info, 0, false);
    this.to_info = (SMsgUserInfo)inputStream.read(cache_to_info, 1, false);
    // The unchecked cast depends on cache_msg_list holding an SMsgContent element, which the
    // static block adds.
    this.msg_list = (ArrayList<SMsgContent>)inputStream.read(cache_msg_list, 2, false);
    this.is_end = inputStream.read(this.is_end, 3, false);
    this.follow_status = inputStream.read(this.follow_status, 4, false);
  }
  
  static {
    // Seeds the list template with one element so the reader can learn the element type, which
    // erased generics do not carry at runtime.
    SMsgContent content = new SMsgContent();
    cache_msg_list.add(content);
  }
}
