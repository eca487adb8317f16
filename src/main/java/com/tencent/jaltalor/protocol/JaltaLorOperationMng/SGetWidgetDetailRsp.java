/*
 * Response carrying a list of SWidgetInfo under tag 0. The list is written only when non-null.
 * readFrom uses a shared one-element sample list to build the elements.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetWidgetDetailRsp extends JceStruct {
  static ArrayList<SWidgetInfo> cache_widget_list = new ArrayList<SWidgetInfo>();

  static {
    // This default SWidgetInfo is never read for its values; it only gives the reader the element
    // type.
    SWidgetInfo tmp_0 = new SWidgetInfo();
    cache_widget_list.add(tmp_0);
  }

  public ArrayList<SWidgetInfo> widget_list = null;

  public SGetWidgetDetailRsp() {
  }

  public SGetWidgetDetailRsp(ArrayList<SWidgetInfo> widget_list) {
    this.widget_list = widget_list;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != widget_list) {
      _os.write(widget_list, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    widget_list = (ArrayList<SWidgetInfo>) _is.read(cache_widget_list, 0, false);
  }
}
