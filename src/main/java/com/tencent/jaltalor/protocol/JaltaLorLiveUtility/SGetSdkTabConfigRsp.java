/*
 * Holds a tab-configuration reply: an SSdkTabConfig struct at tag 0 and a version at tag 1.
 * readFrom decodes the nested struct using a shared static instance as its type template, and
 * writeTo emits the struct only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSdkTabConfigRsp extends JceStruct
{
  static SSdkTabConfig cache_configure = new SSdkTabConfig();
  public SSdkTabConfig configure = null;
  public int version = 0;

  public SGetSdkTabConfigRsp()
  {
  }

  public SGetSdkTabConfigRsp(SSdkTabConfig configure, int version)
  {
    this.configure = configure;
    this.version = version;
  }

  public void readFrom(JceInputStream stream)
  {
    // The static cache_configure only tells the reader which type to decode; the returned value is
    // what gets stored.
    this.configure = ((SSdkTabConfig)stream.read(cache_configure, 0, false));
    this.version = stream.read(this.version, 1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.configure != null)
      stream.write(this.configure, 0);
    stream.write(this.version, 1);
  }
}
