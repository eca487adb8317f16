/*
 * Response with a page of SGameLiveDataItem entries plus is_end and total counters. writeTo emits
 * tag 0 only for a non-null list and always emits tags 1 and 2; readFrom reads the three tags in
 * that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;

import java.util.ArrayList;

public final class SGetUserFriendLiveRsp extends JceStruct {
  /**
   * Single-element sample list, static and therefore shared by all instances, used only as the
   * type template for decoding tag 0.
   */
  static ArrayList<SGameLiveDataItem> cache_live_list;

  static {
    cache_live_list = new ArrayList<SGameLiveDataItem>();
    SGameLiveDataItem item = new SGameLiveDataItem();
    cache_live_list.add(item);
  }

  public ArrayList<SGameLiveDataItem> live_list=null;

  public int is_end=0;

  public int total=0;

  public SGetUserFriendLiveRsp() {

  }

  public SGetUserFriendLiveRsp(ArrayList<SGameLiveDataItem> live_list,int is_end,int total) {
    this.live_list=live_list;
    this.is_end=is_end;
    this.total=total;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.live_list) {
      _os.write(this.live_list, 0);
    }
    _os.write(this.is_end, 1);
    _os.write(this.total, 2);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // The cast is unchecked; the element type the stream produces comes from the sample list's
    // item.
    this.live_list = (ArrayList<SGameLiveDataItem>)_is.read(cache_live_list, 0, false);
    this.is_end = _is.read(this.is_end, 1, false);
    this.total = _is.read(this.total, 2, false);
  }
}
