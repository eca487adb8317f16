/*
 * Response message carrying one verify code string under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetDownloadVerifyCodeRsp
  extends JceStruct
{
  public String verify_code = "";
  
  public SQGGetDownloadVerifyCodeRsp() {}
  
  public SQGGetDownloadVerifyCodeRsp(String verifyCode)
  {
    this.verify_code = verifyCode;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.verify_code = inputStream.readString(0, false);
  }
  
  /**
   * The write is skipped when verify_code is null, so an instance with a null code encodes to no
   * fields at all.
   */
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.verify_code != null) {
      outputStream.write(this.verify_code, 0);
    }
  }
}
