/*
 * Reply to a report, holding a single int code under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.Hotpatch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHotpatchReportRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public int code=0;

  public SHotpatchReportRsp() {
  }

  public SHotpatchReportRsp(int code) {
    this.code = code;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.code, 0);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // The current code is the fallback, so a reply without tag 0 leaves code unchanged, which is 0
    // on a new object.
    this.code = _is.read(this.code, 0, false);
  }
}
