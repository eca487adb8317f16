/*
 * Request message pairing a mobile number with a bind code string, as JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetMobileBindCodeReq
  extends JceStruct
{
  public String code = "";
  public String mobile = "";
  
  public SQGGetMobileBindCodeReq() {}
  
  /**
   * The arguments run mobile first, then code, matching the tag order rather than the order of the
   * field declarations.
   */
  public SQGGetMobileBindCodeReq(String mobileNumber, String bindCode)
  {
    this.mobile = mobileNumber;
    this.code = bindCode;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.mobile = inputStream.readString(0, false);
    this.code = inputStream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Each string is written only when non-null, so either tag can be missing from the output
    // independently.
    if (this.mobile != null) {
      outputStream.write(this.mobile, 0);
    }
    if (this.code != null) {
      outputStream.write(this.code, 1);
    }
  }
}
