/*
 * Notification payload with a bill number, a buy time, sender and receiver uids, a month, a cost
 * and a score at tags 0 to 6. readFrom and writeTo walk the same tags in the same order, and
 * bill_no is the only field that can be omitted, when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SOpenGuardianNotifyReq extends JceStruct
{
  public String bill_no = "";
  public long buy_time = 0L;
  public int cost = 0;
  public int month = 0;
  public long recv_uid = 0L;
  public int score = 0;
  public long sent_uid = 0L;

  public SOpenGuardianNotifyReq()
  {
  }

  /**
   * Argument order equals tag order, which differs from the field declarations; sent_uid is tag 2
   * and recv_uid is tag 3, so swapping them swaps sender and receiver on the wire.
   */
  public SOpenGuardianNotifyReq(String bill_no, long buy_time, long sent_uid, long recv_uid, int month, int cost, int score)
  {
    this.bill_no = bill_no;
    this.buy_time = buy_time;
    this.sent_uid = sent_uid;
    this.recv_uid = recv_uid;
    this.month = month;
    this.cost = cost;
    this.score = score;
  }

  public void readFrom(JceInputStream stream)
  {
    this.bill_no = stream.readString(0, false);
    // Each numeric read passes the current value as its default, so a missing tag keeps the value
    // set by the constructor or by an earlier read.
    this.buy_time = stream.read(this.buy_time, 1, false);
    this.sent_uid = stream.read(this.sent_uid, 2, false);
    this.recv_uid = stream.read(this.recv_uid, 3, false);
    this.month = stream.read(this.month, 4, false);
    this.cost = stream.read(this.cost, 5, false);
    this.score = stream.read(this.score, 6, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.bill_no != null)
      stream.write(this.bill_no, 0);
    stream.write(this.buy_time, 1);
    stream.write(this.sent_uid, 2);
    stream.write(this.recv_uid, 3);
    stream.write(this.month, 4);
    stream.write(this.cost, 5);
    stream.write(this.score, 6);
  }
}
