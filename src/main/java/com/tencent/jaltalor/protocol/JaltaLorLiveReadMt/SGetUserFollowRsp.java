/*
 * Response wrapping a list of SUserFollowItem under tag 0. A null list is not written at all, and
 * reading decodes the list with the static one-element sample as the element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SUserFollowItem;

import java.util.ArrayList;

public final class SGetUserFollowRsp extends JceStruct {
  /**
   * Static and shared by all instances; its single default item serves only to describe the
   * element type to the decoder.
   */
  static ArrayList<SUserFollowItem> cache_item_list;

  static {
    cache_item_list = new ArrayList<SUserFollowItem>();
    SUserFollowItem item = new SUserFollowItem();
    cache_item_list.add(item);
  }

  public ArrayList<SUserFollowItem> item_list=null;

  public SGetUserFollowRsp() {

  }

  public SGetUserFollowRsp(ArrayList<SUserFollowItem> item_list) {
    this.item_list=item_list;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.item_list) {
      _os.write(this.item_list, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.item_list = (ArrayList<SUserFollowItem>)_is.read(cache_item_list, 0, false);
  }
}
