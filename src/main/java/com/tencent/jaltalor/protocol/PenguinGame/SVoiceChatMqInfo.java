/*
 * Four-field message encoded under JCE tags 0 to 3, with writeTo and readFrom sharing the same tag
 * numbers.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVoiceChatMqInfo extends JceStruct {
  public long anchor_id = 0L;

  public String voice_chat_id = "";

  public long current_ts = 0L;

  public int opt = 0;

  public SVoiceChatMqInfo() {
  }

  public SVoiceChatMqInfo(long anchor_id, String voice_chat_id, long current_ts, int opt) {
    this.anchor_id = anchor_id;
    this.voice_chat_id = voice_chat_id;
    this.current_ts = current_ts;
    this.opt = opt;
  }

  /**
   * voice_chat_id is omitted when null. The other three fields are always written, so an opt of 0
   * still appears in the output.
   */
  public void writeTo(JceOutputStream out)
  {
    out.write(this.anchor_id, 0);
    if (this.voice_chat_id != null)
      out.write(this.voice_chat_id, 1);
    out.write(this.current_ts, 2);
    out.write(this.opt, 3);
  }

  /**
   * Every tag is optional, and missing numeric tags keep their current values.
   */
  public void readFrom(JceInputStream in)
  {
    this.anchor_id = in.read(this.anchor_id, 0, false);
    this.voice_chat_id = in.readString(1, false);
    this.current_ts = in.read(this.current_ts, 2, false);
    this.opt = in.read(this.opt, 3, false);
  }
}
