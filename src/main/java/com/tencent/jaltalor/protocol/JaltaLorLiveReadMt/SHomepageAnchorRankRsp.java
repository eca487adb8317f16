/*
 * Response holding one SHomepageAnchorRank struct at tag 0. It is omitted from the stream when
 * null, and readFrom decodes it with the static default instance as the template for the struct
 * type.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageAnchorRank;

public final class SHomepageAnchorRankRsp extends JceStruct {
  /**
   * Shared default instance, created once when the class loads and used only as the decoding
   * template.
   */
  static SHomepageAnchorRank cache_anchor_rank;

  static {
    cache_anchor_rank = new SHomepageAnchorRank();
  }

  public SHomepageAnchorRank anchor_rank=null;

  public SHomepageAnchorRankRsp() {

  }

  public SHomepageAnchorRankRsp(SHomepageAnchorRank anchor_rank) {
    this.anchor_rank=anchor_rank;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.anchor_rank) {
      _os.write(this.anchor_rank, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.anchor_rank = (SHomepageAnchorRank)_is.read(cache_anchor_rank, 0, false);
  }
}
