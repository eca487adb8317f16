/*
 * Response holding a list of SCompeteQGCIndexBanner under tag 0. writeTo leaves the tag out when
 * the list is null. readFrom reads it as optional and uses the static template list to give the
 * decoder the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetIndexBannerRsp extends com.qq.taf.jce.JceStruct {

  static java.util.ArrayList<SCompeteQGCIndexBanner> cache_banners;

  static {
    // The template holds one default element so the element type is available to the decoder.
    cache_banners = new java.util.ArrayList<SCompeteQGCIndexBanner>();
    SCompeteQGCIndexBanner banner = new SCompeteQGCIndexBanner();
    cache_banners.add(banner);
  }

  public java.util.ArrayList<SCompeteQGCIndexBanner> banners = null;

  public SCompeteQGCGetIndexBannerRsp() {
  }

  public SCompeteQGCGetIndexBannerRsp(java.util.ArrayList<SCompeteQGCIndexBanner> banners) {
    this.banners = banners;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    if (null != this.banners) {
      _os.write(this.banners, 0);
    }
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.banners = (java.util.ArrayList<SCompeteQGCIndexBanner>)  _is.read(cache_banners, 0, false);
  }

}
