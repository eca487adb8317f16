/*
 * Request message for the gift-task list, encoded with JCE: writeTo emits each field under its
 * numbered tag, and readFrom reads the same tags back into the public fields. Both go through tags
 * 0 to 4 in ascending order, which the forward-scanning stream needs. The constructor takes its
 * arguments in that same tag order. The static caches only tell the reader which type to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGcGiftTaskListReq
  extends JceStruct
{
  /**
   * Sample list holding one empty string, so the reader decodes tag 2 as a list of strings; it
   * serves as a type template, not as storage.
   */
  static ArrayList<String> cache_already_appids;
  static SAddtionCareExt cache_care_ext = new SAddtionCareExt();
  public String appid = "";
  public SAddtionCareExt care_ext = null;
  public ArrayList<String> already_appids = null;
  public long anchor_id = 0L;
  public int num = 0;
  
  static
  {
    cache_already_appids = new ArrayList();
    cache_already_appids.add("");
  }
  
  public SGetGcGiftTaskListReq() {}
  
  public SGetGcGiftTaskListReq(String appid, int num, ArrayList<String> already_appids, long anchor_id, SAddtionCareExt care_ext)
  {
    this.appid = appid;
    this.num = num;
    this.already_appids = already_appids;
    this.anchor_id = anchor_id;
    this.care_ext = care_ext;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.appid = input.readString(0, false);
    this.num = input.read(this.num, 1, false);
    this.already_appids = ((ArrayList)input.read(cache_already_appids, 2, false));
    this.anchor_id = input.read(this.anchor_id, 3, false);
    this.care_ext = ((SAddtionCareExt)input.read(cache_care_ext, 4, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.appid != null) {
      output.write(this.appid, 0);
    }
    output.write(this.num, 1);
    if (this.already_appids != null) {
      output.write(this.already_appids, 2);
    }
    output.write(this.anchor_id, 3);
    if (this.care_ext != null) {
      output.write(this.care_ext, 4);
    }
  }
}
