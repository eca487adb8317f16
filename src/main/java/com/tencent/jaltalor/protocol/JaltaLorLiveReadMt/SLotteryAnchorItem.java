/*
 * Item holding a single long anchor_id, always written as tag 0 and read from tag 0; a missing tag
 * keeps the current value, which is 0 for a new instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLotteryAnchorItem extends JceStruct {
  public long anchor_id=0;

  public SLotteryAnchorItem() {

  }

  public SLotteryAnchorItem(long anchor_id) {
    this.anchor_id=anchor_id;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.anchor_id, 0);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.anchor_id = _is.read(this.anchor_id, 0, false);
  }
}
