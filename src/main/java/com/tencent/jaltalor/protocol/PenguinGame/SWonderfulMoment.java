/*
 * Holds one moment entry for the JCE wire format. writeTo puts the three longs on tags 0 to 2 and
 * the title on tag 3, and readFrom takes them back in the same ascending tag order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWonderfulMoment
  extends JceStruct
{
  public long id = 0L;
  public long begin_ts = 0L;
  public long time_offset = 0L;
  public String title = "";
  
  public SWonderfulMoment() {}
  
  public SWonderfulMoment(long id, long begin_ts, long time_offset, String title)
  {
    this.id = id;
    this.begin_ts = begin_ts;
    this.time_offset = time_offset;
    this.title = title;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.id, 0);
    stream.write(this.begin_ts, 1);
    stream.write(this.time_offset, 2);
    if (this.title != null) {
      stream.write(this.title, 3);
    }
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Tags 0 to 2 are required, so a stream without any one of them fails to decode. The title is
    // optional and comes back null when tag 3 is absent, and writeTo then skips it.
    this.id = stream.read(this.id, 0, true);
    this.begin_ts = stream.read(this.begin_ts, 1, true);
    this.time_offset = stream.read(this.time_offset, 2, true);
    this.title = stream.readString(3, false);
  }
}
