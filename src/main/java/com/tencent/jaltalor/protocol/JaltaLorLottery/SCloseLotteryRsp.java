/*
 * A JCE response struct with one info string at tag 0, written by writeTo and read back by
 * readFrom under the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCloseLotteryRsp
  extends JceStruct
{
  public String info = "";
  
  public SCloseLotteryRsp() {}
  
  public SCloseLotteryRsp(String info)
  {
    this.info = info;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.info = stream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null info is left out of the output instead of being written.
    if (this.info != null) {
      stream.write(this.info, 0);
    }
  }
}
