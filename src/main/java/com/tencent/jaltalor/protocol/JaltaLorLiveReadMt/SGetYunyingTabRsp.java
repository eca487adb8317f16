/*
 * Response wrapping one STopMenu struct under tag 0. writeTo omits it when null, and readFrom
 * decodes it using the static default STopMenu as the type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.STopMenu;

public final class SGetYunyingTabRsp extends JceStruct {
  /**
   * Static and shared across instances; readFrom passes it to the stream only to name the struct
   * type for tag 0.
   */
  static STopMenu cache_menu;

  static {
    cache_menu = new STopMenu();
  }

  public STopMenu menu=null;

  public SGetYunyingTabRsp() {

  }

  public SGetYunyingTabRsp(STopMenu menu) {
    this.menu=menu;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.menu) {
      _os.write(this.menu, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.menu = (STopMenu)_is.read(cache_menu, 0, false);
  }
}
