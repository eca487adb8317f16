/*
 * Response holding one page of followed live streams and an end flag. live_list goes under tag 0
 * only when it is non-null, is_end is always written under tag 1, and readFrom reads the two tags
 * in that same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;

import java.util.ArrayList;

public final class SGetUserFollowLiveRsp extends JceStruct {
  /**
   * One-element sample list, shared by all instances, that readFrom hands to the stream so it can
   * build SGameLiveDataItem elements for tag 0.
   */
  static ArrayList<SGameLiveDataItem> cache_live_list;

  static {
    cache_live_list = new ArrayList<SGameLiveDataItem>();
    SGameLiveDataItem item = new SGameLiveDataItem();
    cache_live_list.add(item);
  }

  public ArrayList<SGameLiveDataItem> live_list=null;

  public int is_end=0;

  public SGetUserFollowLiveRsp() {

  }

  public SGetUserFollowLiveRsp(ArrayList<SGameLiveDataItem> live_list,int is_end) {
    this.live_list=live_list;
    this.is_end=is_end;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.live_list) {
      _os.write(this.live_list, 0);
    }
    _os.write(this.is_end, 1);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.live_list = (ArrayList<SGameLiveDataItem>)_is.read(cache_live_list, 0, false);
    // If tag 1 is absent, is_end keeps the value the object already held, which is 0 for a new
    // instance.
    this.is_end = _is.read(this.is_end, 1, false);
  }
}
