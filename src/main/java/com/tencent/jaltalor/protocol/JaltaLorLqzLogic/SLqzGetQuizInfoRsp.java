/*
 * Quiz info response bundling three nested structs, basic info, user info and share info, at tags
 * 0, 1 and 2. Each is decoded against its own static template, and each is written only when
 * non-null, so a partly filled response serialises just the parts that are present.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzGetQuizInfoRsp
  extends JceStruct
{
  /**
   * Decoding templates for the three nested reads, shared by every instance of the class and never
   * written out.
   */
  static SLqzQuizBasicInfo cache_basic_info = new SLqzQuizBasicInfo();
  static SLqzQuizShareInfo cache_share_info = new SLqzQuizShareInfo();
  static SLqzUserInfo cache_user_info = new SLqzUserInfo();
  public SLqzQuizBasicInfo basic_info = null;
  public SLqzQuizShareInfo share_info = null;
  public SLqzUserInfo user_info = null;
  
  public SLqzGetQuizInfoRsp() {}
  
  /**
   * Parameters follow tag order (basic_info 0, user_info 1, share_info 2), which differs from the
   * order the fields are declared in.
   */
  public SLqzGetQuizInfoRsp(SLqzQuizBasicInfo basic_info, SLqzUserInfo user_info, SLqzQuizShareInfo share_info)
  {
    this.basic_info = basic_info;
    this.user_info = user_info;
    this.share_info = share_info;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.basic_info = ((SLqzQuizBasicInfo)stream.read(cache_basic_info, 0, false));
    this.user_info = ((SLqzUserInfo)stream.read(cache_user_info, 1, false));
    this.share_info = ((SLqzQuizShareInfo)stream.read(cache_share_info, 2, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.basic_info != null) {
      stream.write(this.basic_info, 0);
    }
    if (this.user_info != null) {
      stream.write(this.user_info, 1);
    }
    if (this.share_info != null) {
      stream.write(this.share_info, 2);
    }
  }
}
