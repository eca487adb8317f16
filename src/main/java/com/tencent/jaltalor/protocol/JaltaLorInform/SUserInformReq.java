/*
 * Carries a user report request as six JCE fields on tags 0 to 5. The three numbers are always
 * written first, then three strings, each written only when non-null. readFrom reads the same tags
 * back, so both methods and the remote schema must agree on every tag number.
 */
package com.tencent.jaltalor.protocol.JaltaLorInform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserInformReq extends JceStruct {
  public long uid = 0L;
  
  public int type = 0;
  
  public long anchor_id = 0L;
  
  public String title = "";
  
  public String program_id = "";
  
  public String content = "";
  
  public SUserInformReq() {}
  
  public SUserInformReq(long uid, int type, long anchor_id, String title, String program_id, String content) {
    this.uid = uid;
    this.type = type;
    this.anchor_id = anchor_id;
    this.title = title;
    this.program_id = program_id;
    this.content = content;
  }
  
  public void writeTo(JceOutputStream stream) {
    stream.write(this.uid, 0);
    stream.write(this.type, 1);
    stream.write(this.anchor_id, 2);
    if (this.title != null)
      stream.write(this.title, 3); 
    if (this.program_id != null)
      stream.write(this.program_id, 4); 
    if (this.content != null)
      stream.write(this.content, 5); 
  }
  
  /**
   * uid, type and anchor_id keep their current values when their tag is missing, because those
   * values are passed as defaults; the three strings are read with no default.
   */
  public void readFrom(JceInputStream stream) {
    this.uid = stream.read(this.uid, 0, false);
    this.type = stream.read(this.type, 1, false);
    this.anchor_id = stream.read(this.anchor_id, 2, false);
    this.title = stream.readString(3, false);
    this.program_id = stream.readString(4, false);
    this.content = stream.readString(5, false);
  }
}
