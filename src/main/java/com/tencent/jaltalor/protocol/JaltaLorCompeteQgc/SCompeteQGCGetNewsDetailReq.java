/*
 * Request identifying one news item by an int id under tag 0. Decoding a stream without that tag
 * leaves the id at its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetNewsDetailReq extends com.qq.taf.jce.JceStruct {

  public int news_id = 0;

  public SCompeteQGCGetNewsDetailReq() {
  }

  public SCompeteQGCGetNewsDetailReq(int news_id) {
    this.news_id = news_id;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    _os.write(this.news_id, 0);
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.news_id = _is.read(this.news_id, 0, false);
  }

}
