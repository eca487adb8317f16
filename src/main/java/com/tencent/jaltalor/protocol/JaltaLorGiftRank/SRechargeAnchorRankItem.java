/*
 * Wraps a single int rank at tag 0, written unconditionally and read with the current value as
 * default, so a fresh object keeps 0 when the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRechargeAnchorRankItem extends JceStruct
{
  public int rank = 0;

  public SRechargeAnchorRankItem()
  {
  }

  public SRechargeAnchorRankItem(int rank)
  {
    this.rank = rank;
  }

  public void readFrom(JceInputStream stream)
  {
    this.rank = stream.read(this.rank, 0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.rank, 0);
  }
}
