/*
 * Holds a share-configuration reply of four strings: title, subtitle, channel_url and
 * portrait_url, at tags 0 to 3. readFrom reads them in ascending tag order, and writeTo writes
 * each non-null one under the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSdkShareConfigRsp extends JceStruct
{
  public String channel_url = "";
  public String portrait_url = "";
  public String subtitle = "";
  public String title = "";

  public SGetSdkShareConfigRsp()
  {
  }

  /**
   * Parameter order matches tag order, which differs from the alphabetical field declarations;
   * declaration order has no effect on the encoding.
   */
  public SGetSdkShareConfigRsp(String title, String subtitle, String channel_url, String portrait_url)
  {
    this.title = title;
    this.subtitle = subtitle;
    this.channel_url = channel_url;
    this.portrait_url = portrait_url;
  }

  public void readFrom(JceInputStream stream)
  {
    this.title = stream.readString(0, false);
    this.subtitle = stream.readString(1, false);
    this.channel_url = stream.readString(2, false);
    this.portrait_url = stream.readString(3, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.title != null)
      stream.write(this.title, 0);
    if (this.subtitle != null)
      stream.write(this.subtitle, 1);
    if (this.channel_url != null)
      stream.write(this.channel_url, 2);
    if (this.portrait_url != null)
      stream.write(this.portrait_url, 3);
  }
}
