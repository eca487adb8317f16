/*
 * Response pairing a has_new flag at tag 0 with a context string at tag 1; the flag is always
 * written, even when false, and the string only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckNewFeedsRsp
  extends JceStruct
{
  public String context = "";
  public boolean has_new = false;
  
  public SCheckNewFeedsRsp() {}
  
  /**
   * Arguments follow tag order, flag first, though the fields are declared context first.
   */
  public SCheckNewFeedsRsp(boolean hasNew, String context)
  {
    this.has_new = hasNew;
    this.context = context;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.has_new = input.read(this.has_new, 0, false);
    this.context = input.readString(1, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.has_new, 0);
    if (this.context != null) {
      output.write(this.context, 1);
    }
  }
}
