/*
 * Request with a long anchor_id, an int type and an int guide_flag under JCE tags 0 to 2; all
 * three are written unconditionally.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserTaskListReq
  extends JceStruct
{
  public long anchor_id = 0L;
  /**
   * Defaults to 1, and readFrom passes this value as the fallback, so a fresh instance that
   * decodes a message without tag 2 ends with guide_flag 1, not 0.
   */
  public int guide_flag = 1;
  public int type = 0;
  
  public SGetUserTaskListReq() {}
  
  public SGetUserTaskListReq(long anchor_id, int type, int guide_flag)
  {
    this.anchor_id = anchor_id;
    this.type = type;
    this.guide_flag = guide_flag;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.anchor_id = input.read(this.anchor_id, 0, false);
    this.type = input.read(this.type, 1, false);
    this.guide_flag = input.read(this.guide_flag, 2, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.anchor_id, 0);
    output.write(this.type, 1);
    output.write(this.guide_flag, 2);
  }
}
