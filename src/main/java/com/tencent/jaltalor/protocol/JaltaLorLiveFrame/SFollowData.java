/*
 * Carries three int counters over JCE tags 0, 1 and 2. With no reference fields, writeTo emits all
 * three on every call, and readFrom treats each as optional, leaving a counter at its current
 * value when its tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowData extends JceStruct {
  public int anchor_cnt = 0;

  public int team_cnt = 0;

  public int fans_cnt = 0;

  public SFollowData() {
  }

  public SFollowData(int anchor_cnt, int team_cnt, int fans_cnt) {
    this.anchor_cnt = anchor_cnt;
    this.team_cnt = team_cnt;
    this.fans_cnt = fans_cnt;
  }

  public void writeTo(JceOutputStream _os) {
    _os.write(anchor_cnt, 0);
    _os.write(team_cnt, 1);
    _os.write(fans_cnt, 2);
  }

  public void readFrom(JceInputStream _is) {
    this.anchor_cnt = _is.read(this.anchor_cnt, 0, false);
    this.team_cnt = _is.read(this.team_cnt, 1, false);
    this.fans_cnt = _is.read(this.fans_cnt, 2, false);
  }
}
