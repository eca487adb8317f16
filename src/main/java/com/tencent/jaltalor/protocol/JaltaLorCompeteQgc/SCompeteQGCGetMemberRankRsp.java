/*
 * Response holding a list of SCompeteQGCMemberRank under tag 0, written only when the list is
 * non-null and read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetMemberRankRsp extends com.qq.taf.jce.JceStruct {

  static java.util.ArrayList<SCompeteQGCMemberRank> cache_ranks;

  static {
    // Built once at class load and shared by every instance; the single element only serves as the
    // type model for decoding tag 0.
    cache_ranks = new java.util.ArrayList<SCompeteQGCMemberRank>();
    SCompeteQGCMemberRank rank = new SCompeteQGCMemberRank();
    cache_ranks.add(rank);
  }

  public java.util.ArrayList<SCompeteQGCMemberRank> ranks = null;

  public SCompeteQGCGetMemberRankRsp() {
  }

  public SCompeteQGCGetMemberRankRsp(java.util.ArrayList<SCompeteQGCMemberRank> ranks) {
    this.ranks = ranks;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    if (null != this.ranks) {
      _os.write(this.ranks, 0);
    }
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.ranks = (java.util.ArrayList<SCompeteQGCMemberRank>)  _is.read(cache_ranks, 0, false);
  }

}
