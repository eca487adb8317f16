/*
 * Wraps an SUserInfo struct as tag 0. readFrom decodes it with a shared static SUserInfo as the
 * type template, and writeTo writes it only when user_info is non-null, so a default instance
 * encodes to nothing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserInfoRsp extends JceStruct
{
  static SUserInfo cache_user_info = new SUserInfo();
  public SUserInfo user_info = null;

  public SGetUserInfoRsp()
  {
  }

  public SGetUserInfoRsp(SUserInfo user_info)
  {
    this.user_info = user_info;
  }

  public void readFrom(JceInputStream stream)
  {
    this.user_info = ((SUserInfo)stream.read(cache_user_info, 0, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.user_info != null)
      stream.write(this.user_info, 0);
  }
}
