/*
 * Carries a text string at tag 0 and a long switch_ts at tag 1 for JCE serialization.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankSwitchInfo extends JceStruct
{
  public String text = "";
  public long switch_ts = 0L;

  public SGiftRankSwitchInfo()
  {
  }

  public SGiftRankSwitchInfo(String text, long switch_ts)
  {
    this.text = text;
    this.switch_ts = switch_ts;
  }

  public void readFrom(JceInputStream stream)
  {
    this.text = stream.readString(0, false);
    this.switch_ts = stream.read(this.switch_ts, 1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    // A null text is left out of the output, while switch_ts is always written, even when it is 0.
    if (this.text != null)
      stream.write(this.text, 0);
    stream.write(this.switch_ts, 1);
  }
}
