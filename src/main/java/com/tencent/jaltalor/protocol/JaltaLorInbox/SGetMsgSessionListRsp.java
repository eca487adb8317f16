/*
 * Response struct holding a list of SMsgSession at tag 0 and an int is_end at tag 1. The list is
 * written only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMsgSessionListRsp extends JceStruct {
  public ArrayList<SMsgSession> session_list=null;
  
  public int is_end=0;
  
  /**
   * Template list shared by every instance. The static block seeds it with one SMsgSession so that
   * readFrom's reader can tell the element type.
   */
  static ArrayList<SMsgSession> cache_session_list=new ArrayList<>();

  public SGetMsgSessionListRsp() {}

  public SGetMsgSessionListRsp(ArrayList<SMsgSession> sessionList, int isEnd) {
    this.session_list = sessionList;
    this.is_end = isEnd;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    if (this.session_list != null)
      outputStream.write(this.session_list, 0); 
    outputStream.write(this.is_end, 1);
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.session_list = (ArrayList<SMsgSession>)inputStream.read(cache_session_list, 0, false);
    this.is_end = inputStream.read(this.is_end, 1, false);
  }
  
  static {
    SMsgSession session = new SMsgSession();
    cache_session_list.add(session);
  }
}
