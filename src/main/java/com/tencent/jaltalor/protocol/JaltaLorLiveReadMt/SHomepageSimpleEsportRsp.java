/*
 * Response holding one SSimpleEsport struct under tag 0. It is written only when non-null and read
 * back through the static default instance, which tells the stream which struct type to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SSimpleEsport;

public final class SHomepageSimpleEsportRsp extends JceStruct {
  /**
   * Built once at class load and shared by every instance of this response; it is used only as a
   * template.
   */
  static SSimpleEsport cache_simple_esport;

  static {
    cache_simple_esport = new SSimpleEsport();
  }

  public SSimpleEsport simple_esport=null;

  public SHomepageSimpleEsportRsp() {

  }

  public SHomepageSimpleEsportRsp(SSimpleEsport simple_esport) {
    this.simple_esport=simple_esport;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.simple_esport) {
      _os.write(this.simple_esport, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.simple_esport = (SSimpleEsport)_is.read(cache_simple_esport, 0, false);
  }
}
