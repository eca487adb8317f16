/*
 * Four longs encoded under JCE tags 0 to 3. writeTo always writes all four, and readFrom requires
 * each of them.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWangzheEvent extends JceStruct {
  public long event_id = 0L;

  public long match_degree = 0L;

  public long threshold = 0L;

  public long event_ts = 0L;

  public SWangzheEvent() {
  }

  public SWangzheEvent(long event_id, long match_degree, long threshold, long event_ts) {
    this.event_id = event_id;
    this.match_degree = match_degree;
    this.threshold = threshold;
    this.event_ts = event_ts;
  }

  public void writeTo(JceOutputStream out)
  {
    out.write(this.event_id, 0);
    out.write(this.match_degree, 1);
    out.write(this.threshold, 2);
    out.write(this.event_ts, 3);
  }

  /**
   * Each read is marked required, so a message missing any of tags 0 to 3 fails to decode instead
   * of falling back to the passed current value.
   */
  public void readFrom(JceInputStream in)
  {
    this.event_id = in.read(this.event_id, 0, true);
    this.match_degree = in.read(this.match_degree, 1, true);
    this.threshold = in.read(this.threshold, 2, true);
    this.event_ts = in.read(this.event_ts, 3, true);
  }
}
