/*
 * Holds a model-configuration reply of a configure string at tag 0 and a version int at tag 1,
 * decoded by readFrom and encoded by writeTo; it appears nested as tag 6 of SLiveApplyRsp.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetModelConfRsp extends JceStruct
{
  public String configure = "";
  public int version = 0;

  public SGetModelConfRsp()
  {
  }

  public SGetModelConfRsp(String configure, int version)
  {
    this.configure = configure;
    this.version = version;
  }

  public void readFrom(JceInputStream stream)
  {
    this.configure = stream.readString(0, false);
    // A missing tag 1 leaves version unchanged, which is 0 on a fresh instance.
    this.version = stream.read(this.version, 1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.configure != null)
      stream.write(this.configure, 0);
    stream.write(this.version, 1);
  }
}
