/*
 * Response carrying a list of SBannerWidgetItem under tag 0. The list is written only when
 * non-null. readFrom decodes it using a shared one-item sample list.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBannerWidgetRsp extends JceStruct {
  /**
   * The single empty SBannerWidgetItem added below serves as the element template when reading tag
   * 0.
   */
  static ArrayList<SBannerWidgetItem> cache_list = new ArrayList<SBannerWidgetItem>();

  static {
    SBannerWidgetItem tmp_0 = new SBannerWidgetItem();
    cache_list.add(tmp_0);
  }

  // 运营位列表
  public ArrayList<SBannerWidgetItem> list = null;

  public SBannerWidgetRsp() {
  }

  public SBannerWidgetRsp(ArrayList<SBannerWidgetItem> list) {
    this.list = list;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != list) {
      _os.write(list, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // The result is cast back to the list type.
    list = (ArrayList<SBannerWidgetItem>) _is.read(cache_list, 0, false);
  }
}
