/*
 * Response message with two lists, one of SCompeteQGCHotDualItem and one of SCompeteQGCHotInfo,
 * plus an int flag, all serialized through the JCE stream classes. writeTo puts the lists under
 * tags 0 and 1 only when they are non-null and always writes the flag under tag 2. readFrom reads
 * the same tags back, so the tag numbers in the two methods must stay in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetHotTabRsp extends com.qq.taf.jce.JceStruct {

  /**
   * Static one-element template lists are built once at class load and shared by every instance.
   * Each is passed to read so the decoder knows which element type to build.
   */
  static java.util.ArrayList<SCompeteQGCHotDualItem> cache_hot_duals;

  static {
    cache_hot_duals = new java.util.ArrayList<SCompeteQGCHotDualItem>();
    SCompeteQGCHotDualItem item = new SCompeteQGCHotDualItem();
    cache_hot_duals.add(item);
  }

  static java.util.ArrayList<SCompeteQGCHotInfo> cache_hot_infos;

  static {
    cache_hot_infos = new java.util.ArrayList<SCompeteQGCHotInfo>();
    SCompeteQGCHotInfo info = new SCompeteQGCHotInfo();
    cache_hot_infos.add(info);
  }

  public java.util.ArrayList<SCompeteQGCHotDualItem> hot_duals = null;

  public java.util.ArrayList<SCompeteQGCHotInfo> hot_infos = null;

  public int is_hot_info_end = 0;

  public SCompeteQGCGetHotTabRsp() {
  }

  public SCompeteQGCGetHotTabRsp(java.util.ArrayList<SCompeteQGCHotDualItem> hot_duals, java.util.ArrayList<SCompeteQGCHotInfo> hot_infos, int is_hot_info_end) {
    this.hot_duals = hot_duals;
    this.hot_infos = hot_infos;
    this.is_hot_info_end = is_hot_info_end;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    if (null != this.hot_duals) {
      _os.write(this.hot_duals, 0);
    }
    if (null != this.hot_infos) {
      _os.write(this.hot_infos, 1);
    }
    _os.write(this.is_hot_info_end, 2);
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.hot_duals = (java.util.ArrayList<SCompeteQGCHotDualItem>)  _is.read(cache_hot_duals, 0, false);
    this.hot_infos = (java.util.ArrayList<SCompeteQGCHotInfo>)  _is.read(cache_hot_infos, 1, false);
    // The current value is passed as the fallback, so a stream without tag 2 leaves the flag as it
    // was, which is 0 on a fresh object.
    this.is_hot_info_end = _is.read(this.is_hot_info_end, 2, false);
  }

}
