/*
 * Encodes seven fields under JCE tags 0 to 6: room_id and game_data strings, then two ints, then
 * openid, appid and short_game_data. writeTo and readFrom list the same tags in the same order. A
 * field added to one method must be added at the matching tag in the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpLaunchAllGameRsp extends JceStruct
{
  public String appid = "";
  public int delay_second = 0;
  public int event_type = 0;
  public String game_data = "";
  public String openid = "";
  public String room_id = "";
  public String short_game_data = "";

  public SElpLaunchAllGameRsp()
  {
  }

  public SElpLaunchAllGameRsp(String room_id, String game_data, int event_type, int delay_second, String openid, String appid, String short_game_data)
  {
    this.room_id = room_id;
    this.game_data = game_data;
    this.event_type = event_type;
    this.delay_second = delay_second;
    this.openid = openid;
    this.appid = appid;
    this.short_game_data = short_game_data;
  }

  public void readFrom(JceInputStream stream)
  {
    this.room_id = stream.readString(0, false);
    this.game_data = stream.readString(1, false);
    // The int reads at tags 2 and 3 pass the current field value in as the default to use when the
    // tag is missing.
    this.event_type = stream.read(this.event_type, 2, false);
    this.delay_second = stream.read(this.delay_second, 3, false);
    this.openid = stream.readString(4, false);
    this.appid = stream.readString(5, false);
    this.short_game_data = stream.readString(6, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.room_id != null)
      stream.write(this.room_id, 0);
    if (this.game_data != null)
      stream.write(this.game_data, 1);
    // event_type and delay_second are primitives and are always written, so a value of 0 still
    // appears in the output; only null strings are skipped.
    stream.write(this.event_type, 2);
    stream.write(this.delay_second, 3);
    if (this.openid != null)
      stream.write(this.openid, 4);
    if (this.appid != null)
      stream.write(this.appid, 5);
    if (this.short_game_data != null)
      stream.write(this.short_game_data, 6);
  }
}
