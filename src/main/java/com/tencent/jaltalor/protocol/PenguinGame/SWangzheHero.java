/*
 * Three longs under JCE tags 0 to 2, always written and all required on read, so a decoded hero
 * always has every field from the message.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWangzheHero extends JceStruct {
  public long hero_id = 0L;

  public long match_degree = 0L;

  public long threshold = 0L;

  public SWangzheHero() {
  }

  public SWangzheHero(long hero_id, long match_degree, long threshold) {
    this.hero_id = hero_id;
    this.match_degree = match_degree;
    this.threshold = threshold;
  }

  public void writeTo(JceOutputStream out)
  {
    out.write(this.hero_id, 0);
    out.write(this.match_degree, 1);
    out.write(this.threshold, 2);
  }

  /**
   * Passing the current field as the default has no effect here because each tag is required.
   */
  public void readFrom(JceInputStream in)
  {
    this.hero_id = in.read(this.hero_id, 0, true);
    this.match_degree = in.read(this.match_degree, 1, true);
    this.threshold = in.read(this.threshold, 2, true);
  }
}
