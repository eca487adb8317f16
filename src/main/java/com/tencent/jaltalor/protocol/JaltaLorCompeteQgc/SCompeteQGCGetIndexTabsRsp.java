/*
 * Response with a list of SCompeteQGCIndexTabItem under tag 0 and a String recommend_appid under
 * tag 1. writeTo writes each one only when it is non-null. readFrom reads both as optional,
 * decoding the list through the static one-element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetIndexTabsRsp extends com.qq.taf.jce.JceStruct {

  static java.util.ArrayList<SCompeteQGCIndexTabItem> cache_tabs;

  static {
    cache_tabs = new java.util.ArrayList<SCompeteQGCIndexTabItem>();
    SCompeteQGCIndexTabItem item = new SCompeteQGCIndexTabItem();
    cache_tabs.add(item);
  }

  public java.util.ArrayList<SCompeteQGCIndexTabItem> tabs = null;

  public String recommend_appid = "";

  public SCompeteQGCGetIndexTabsRsp() {
  }

  public SCompeteQGCGetIndexTabsRsp(java.util.ArrayList<SCompeteQGCIndexTabItem> tabs, String recommend_appid) {
    this.tabs = tabs;
    this.recommend_appid = recommend_appid;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    if (null != this.tabs) {
      _os.write(this.tabs, 0);
    }
    // The field starts as an empty string, so it is written unless a caller sets it to null, for
    // example through the constructor.
    if (null != this.recommend_appid) {
      _os.write(this.recommend_appid, 1);
    }
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.tabs = (java.util.ArrayList<SCompeteQGCIndexTabItem>)  _is.read(cache_tabs, 0, false);
    // Strings are read with readString rather than through a template object.
    this.recommend_appid = _is.readString(1, false);
  }

}
