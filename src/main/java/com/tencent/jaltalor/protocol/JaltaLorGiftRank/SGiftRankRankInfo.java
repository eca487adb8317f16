/*
 * Holds a long score and an int trend, written as tags 0 and 1 and read back in that same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankRankInfo extends JceStruct
{
  public long score = 0L;
  public int trend = 0;

  public SGiftRankRankInfo()
  {
  }

  public SGiftRankRankInfo(long score, int trend)
  {
    this.score = score;
    this.trend = trend;
  }

  public void readFrom(JceInputStream stream)
  {
    // The current field value is passed as the default, so an absent tag leaves score and trend
    // unchanged, which is 0 on a fresh object.
    this.score = stream.read(this.score, 0, false);
    this.trend = stream.read(this.trend, 1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.score, 0);
    stream.write(this.trend, 1);
  }
}
