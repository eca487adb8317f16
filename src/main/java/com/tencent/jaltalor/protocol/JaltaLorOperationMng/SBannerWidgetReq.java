/*
 * Request for banner widgets, carrying an anchor id under tag 0 and an app id string under tag 1.
 * The app id is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBannerWidgetReq extends JceStruct {
  // 主播id
  public long anchor_id = 0;

  // 客户端id
  public String appid = "";

  public SBannerWidgetReq() {
  }

  public SBannerWidgetReq(long anchor_id, String appid) {
    this.anchor_id = anchor_id;
    this.appid = appid;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(anchor_id, 0);
    if (null != appid) {
      _os.write(appid, 1);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // The current anchor_id is passed as the fallback, so an absent tag 0 keeps it at 0 on a new
    // object.
    anchor_id = _is.read(anchor_id, 0, false);
    appid = _is.readString(1, false);
  }
}
