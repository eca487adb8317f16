/*
 * Request for the noble level: a bill number, a user id, a level and a day count. writeTo writes
 * them under tags 0 to 3 in that order, and readFrom reads the same tags back. Each numeric read
 * passes the current field value as the fallback for an absent tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSendNobleLevelReq extends JceStruct {
  // 支付流水号
  public String bill_no = "";

  // 用户ID
  public long uid = 0;

  // 选择开通的贵族等级
  public int level = 0;

  // 开通贵族的天数
  public int days = 0;

  public SSendNobleLevelReq() {
  }

  public SSendNobleLevelReq(String bill_no, long uid, int level, int days) {
    this.bill_no = bill_no;
    this.uid = uid;
    this.level = level;
    this.days = days;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // A null bill_no is skipped rather than written, so a peer sees tag 0 as missing.
    if (null != bill_no) {
      _os.write(bill_no, 0);
    }
    _os.write(uid, 1);
    _os.write(level, 2);
    _os.write(days, 3);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    bill_no = _is.readString(0, false);
    uid = _is.read(uid, 1, false);
    level = _is.read(level, 2, false);
    days = _is.read(days, 3, false);
  }
}
