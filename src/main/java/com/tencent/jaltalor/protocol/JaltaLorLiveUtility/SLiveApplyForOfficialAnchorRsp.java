/*
 * Holds a reply of four strings at tags 0 to 3 (pid, sid, push_url and play_url), an
 * allot_duration int at tag 4 and an expire_ts long at tag 5. readFrom decodes them in ascending
 * tag order, and writeTo encodes each under the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveApplyForOfficialAnchorRsp extends JceStruct
{
  public int allot_duration = 0;
  public long expire_ts = 0L;
  public String pid = "";
  public String play_url = "";
  public String push_url = "";
  public String sid = "";

  public SLiveApplyForOfficialAnchorRsp()
  {
  }

  public SLiveApplyForOfficialAnchorRsp(String pid, String sid, String push_url, String play_url, int allot_duration, long expire_ts)
  {
    this.pid = pid;
    this.sid = sid;
    this.push_url = push_url;
    this.play_url = play_url;
    this.allot_duration = allot_duration;
    this.expire_ts = expire_ts;
  }

  public void readFrom(JceInputStream stream)
  {
    this.pid = stream.readString(0, false);
    this.sid = stream.readString(1, false);
    this.push_url = stream.readString(2, false);
    this.play_url = stream.readString(3, false);
    this.allot_duration = stream.read(this.allot_duration, 4, false);
    // When tags 4 and 5 are absent, the numeric fields keep their values, so a fresh instance
    // reports 0 and 0L.
    this.expire_ts = stream.read(this.expire_ts, 5, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.pid != null)
      stream.write(this.pid, 0);
    if (this.sid != null)
      stream.write(this.sid, 1);
    if (this.push_url != null)
      stream.write(this.push_url, 2);
    if (this.play_url != null)
      stream.write(this.play_url, 3);
    // Numbers are written unconditionally, so the peer always receives tags 4 and 5.
    stream.write(this.allot_duration, 4);
    stream.write(this.expire_ts, 5);
  }
}
