/*
 * Request that asks for one user's feed list by uid under tag 0. The paging context goes under tag
 * 1 and is written only when non-null; readFrom reads both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取指定用户的动态列表请求
 */
public final class SGetUserFeedsListReq extends JceStruct {

  /**
   * uid
   */
  public long uid = 0;

  /**
   * 上下文,用于翻页
   */
  public String context = "";

  public SGetUserFeedsListReq() {
  }

  public SGetUserFeedsListReq(long uid, String context) {
    this.uid = uid;
    this.context = context;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.uid, 0);
    if (null != this.context) {
      _os.write(this.context, 1);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.uid = _is.read(this.uid, 0, false);
    this.context = _is.readString(1, false);
  }
}
