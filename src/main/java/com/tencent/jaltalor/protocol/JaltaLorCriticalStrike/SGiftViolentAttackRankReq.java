/*
 * Request record with two ints, written and read under tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCriticalStrike;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取礼物暴击榜请求
 */
public final class SGiftViolentAttackRankReq extends JceStruct {

  /**
   * Defaults to 3, so a request built with the no-argument constructor carries topn 3 unless the
   * caller changes it.
   */
  public int topn = 3;
  // 礼物id
  public int gift_id = 0;

  public SGiftViolentAttackRankReq() {
  }

  public SGiftViolentAttackRankReq(int topn, int gift_id) {
    this.topn = topn;
    this.gift_id = gift_id;
  }

  public void writeTo(JceOutputStream _os) {
    _os.write(topn, 0);
    _os.write(gift_id, 1);
  }

  public void readFrom(JceInputStream _is) {
    topn = _is.read(topn, 0, false);
    gift_id = _is.read(gift_id, 1, false);
  }
}
