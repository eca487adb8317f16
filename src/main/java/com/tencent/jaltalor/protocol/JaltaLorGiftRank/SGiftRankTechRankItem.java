/*
 * Combines anchor info at tag 0 with score-and-trend rank info at tag 1. Both are nested structs
 * decoded through static prototype instances, and writeTo drops whichever of the two is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankTechRankItem extends JceStruct
{
  /**
   * These shared instances are type prototypes for the reader; decoded values arrive in the
   * objects the stream returns, which are then assigned to anchor_info and rank_info.
   */
  static SGiftRankAnchorInfo cache_anchor_info = new SGiftRankAnchorInfo();
  static SGiftRankRankInfo cache_rank_info = new SGiftRankRankInfo();
  public SGiftRankAnchorInfo anchor_info = null;
  public SGiftRankRankInfo rank_info = null;

  public SGiftRankTechRankItem()
  {
  }

  public SGiftRankTechRankItem(SGiftRankAnchorInfo anchor_info, SGiftRankRankInfo rank_info)
  {
    this.anchor_info = anchor_info;
    this.rank_info = rank_info;
  }

  public void readFrom(JceInputStream stream)
  {
    this.anchor_info = ((SGiftRankAnchorInfo)stream.read(cache_anchor_info, 0, false));
    this.rank_info = ((SGiftRankRankInfo)stream.read(cache_rank_info, 1, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.anchor_info != null)
      stream.write(this.anchor_info, 0);
    if (this.rank_info != null)
      stream.write(this.rank_info, 1);
  }
}
