/*
 * Holds one moment record of five longs, on tags 0 to 4 of a JCE struct. writeTo always emits all
 * five, and readFrom reads them back in the same ascending order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWonderfulMomentData
  extends JceStruct
{
  public long id = 0L;
  public long begin_ts = 0L;
  public long hero_id = 0L;
  public long event_id = 0L;
  public long end_ts = 0L;
  
  public SWonderfulMomentData() {}
  
  public SWonderfulMomentData(long id, long begin_ts, long hero_id, long event_id, long end_ts)
  {
    this.id = id;
    this.begin_ts = begin_ts;
    this.hero_id = hero_id;
    this.event_id = event_id;
    this.end_ts = end_ts;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.id, 0);
    stream.write(this.begin_ts, 1);
    stream.write(this.hero_id, 2);
    stream.write(this.event_id, 3);
    stream.write(this.end_ts, 4);
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.id = stream.read(this.id, 0, true);
    this.begin_ts = stream.read(this.begin_ts, 1, true);
    // Only id and begin_ts are required. Tags 2 to 4 fall back to the field's current value when
    // absent, so a fresh object keeps 0, and a reused one keeps its old value: an end_ts of 500
    // stays 500 if tag 4 is missing.
    this.hero_id = stream.read(this.hero_id, 2, false);
    this.event_id = stream.read(this.event_id, 3, false);
    this.end_ts = stream.read(this.end_ts, 4, false);
  }
}
