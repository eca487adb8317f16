/*
 * Request carrying an int tournament_id under tag 0 and a list of String appids under tag 1. The
 * id is always written, the list only when it is non-null. readFrom reads both as optional,
 * decoding the list through a static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetMemberRankReq extends com.qq.taf.jce.JceStruct {

  static java.util.ArrayList<String> cache_appids;

  static {
    // The template list holds one empty string so the decoder has a String element to take the
    // element type from.
    cache_appids = new java.util.ArrayList<String>();
    String appid = "";
    cache_appids.add(appid);
  }

  public int tournament_id = 0;

  public java.util.ArrayList<String> appids = null;

  public SCompeteQGCGetMemberRankReq() {
  }

  public SCompeteQGCGetMemberRankReq(int tournament_id, java.util.ArrayList<String> appids) {
    this.tournament_id = tournament_id;
    this.appids = appids;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    _os.write(this.tournament_id, 0);
    if (null != this.appids) {
      _os.write(this.appids, 1);
    }
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.tournament_id = _is.read(this.tournament_id, 0, false);
    this.appids = (java.util.ArrayList<String>) _is.read(cache_appids, 1, false);
  }

}
