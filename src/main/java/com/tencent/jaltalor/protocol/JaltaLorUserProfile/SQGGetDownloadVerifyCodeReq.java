/*
 * Request message for a download verify code whose only content is a single int, named empty, at
 * tag 0; it is read with its current value as the fallback and always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetDownloadVerifyCodeReq
  extends JceStruct
{
  public int empty = 0;
  
  public SQGGetDownloadVerifyCodeReq() {}
  
  public SQGGetDownloadVerifyCodeReq(int emptyValue)
  {
    this.empty = emptyValue;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.empty = inputStream.read(this.empty, 0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.empty, 0);
  }
}
