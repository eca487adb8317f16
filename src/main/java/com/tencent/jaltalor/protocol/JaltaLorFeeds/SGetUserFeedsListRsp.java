/*
 * Response holding one page of feed entries (tag 0), the paging context for the next request (tag
 * 1) and an end flag (tag 2). Null list or context fields are skipped on write, the flag is always
 * written, and all three are read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 拉取指定用户的动态列表响应
 */
public final class SGetUserFeedsListRsp extends JceStruct {

  /**
   * Single-element template that tells readFrom to decode the list elements as SFeedsItem.
   */
  static ArrayList<SFeedsItem> cache_feeds_list;

  /**
   * 动态列表
   */
  public ArrayList<SFeedsItem> feeds_list = null;

  /**
   * 上下文,用于翻页
   */
  public String context = "";

  /**
   * 是否结束了
   */
  public boolean is_end = false;

  public SGetUserFeedsListRsp() {
  }

  public SGetUserFeedsListRsp(ArrayList<SFeedsItem> feeds_list, String context, boolean is_end) {
    this.feeds_list = feeds_list;
    this.context = context;
    this.is_end = is_end;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.feeds_list) {
      _os.write(this.feeds_list, 0);
    }
    if (null != this.context) {
      _os.write(this.context, 1);
    }
    _os.write(this.is_end, 2);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.feeds_list = (ArrayList<SFeedsItem>) _is.read(cache_feeds_list, 0, false);
    this.context = _is.readString(1, false);
    this.is_end = _is.read(this.is_end, 2, false);
  }

  static {
    cache_feeds_list = new ArrayList<SFeedsItem>();
    SFeedsItem _tmp_cache_feeds_list = new SFeedsItem();
    cache_feeds_list.add(_tmp_cache_feeds_list);
  }
}
