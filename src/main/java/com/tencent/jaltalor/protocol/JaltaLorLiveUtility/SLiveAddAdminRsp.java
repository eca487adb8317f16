/*
 * Wraps a single int named empty at tag 0; writeTo always writes it, and readFrom keeps its prior
 * value when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveAddAdminRsp extends JceStruct
{
  public int empty = 0;

  public SLiveAddAdminRsp()
  {
  }

  public SLiveAddAdminRsp(int empty)
  {
    this.empty = empty;
  }

  public void readFrom(JceInputStream stream)
  {
    this.empty = stream.read(this.empty, 0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.empty, 0);
  }
}
