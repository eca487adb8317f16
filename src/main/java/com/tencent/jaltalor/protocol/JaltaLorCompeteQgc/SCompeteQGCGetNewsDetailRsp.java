/*
 * Response pairing an SCompeteQGCNewsDetail (tag 0) with a list of SCompeteQGCNewsBrief (tag 1).
 * writeTo skips whichever of the two is null. readFrom decodes each as optional with its static
 * template: a bare detail object and a one-element list.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetNewsDetailRsp extends com.qq.taf.jce.JceStruct {

  static SCompeteQGCNewsDetail cache_detail;

  static {
    cache_detail = new SCompeteQGCNewsDetail();
  }

  static java.util.ArrayList<SCompeteQGCNewsBrief> cache_relative_news;

  static {
    cache_relative_news = new java.util.ArrayList<SCompeteQGCNewsBrief>();
    SCompeteQGCNewsBrief brief = new SCompeteQGCNewsBrief();
    cache_relative_news.add(brief);
  }

  public SCompeteQGCNewsDetail detail = null;

  public java.util.ArrayList<SCompeteQGCNewsBrief> relative_news = null;

  public SCompeteQGCGetNewsDetailRsp() {
  }

  public SCompeteQGCGetNewsDetailRsp(SCompeteQGCNewsDetail detail, java.util.ArrayList<SCompeteQGCNewsBrief> relative_news) {
    this.detail = detail;
    this.relative_news = relative_news;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    if (null != this.detail) {
      _os.write(this.detail, 0);
    }
    if (null != this.relative_news) {
      _os.write(this.relative_news, 1);
    }
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    // The casts depend on each tag matching its template: tag 0 must stay the detail and tag 1 the
    // list, the same order as in writeTo.
    this.detail = (SCompeteQGCNewsDetail) _is.read(cache_detail, 0, false);
    this.relative_news = (java.util.ArrayList<SCompeteQGCNewsBrief>) _is.read(cache_relative_news, 1, false);
  }

}
