/*
 * Bundles a map from long keys to SElpUserGameInfo with four strings, under JCE tags 0 to 4.
 * readFrom hands the static cache map to the stream as the template for decoding tag 0. writeTo
 * writes the live map and then the strings, in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SElpLaunchGameInfo extends JceStruct
{
  /**
   * Shared by every instance and filled once in the static block; readFrom only passes it to the
   * stream and never stores it in an instance.
   */
  static Map<Long, SElpUserGameInfo> cache_user_game_info;
  public String esport_id = "";
  public String game_data = "";
  public String room_id = "";
  public String secret_key = "";
  /**
   * Starts as null, so writeTo leaves tag 0 out until a map is set.
   */
  public Map<Long, SElpUserGameInfo> user_game_info = null;

  // Sample entry telling the JCE reader the map's key and value types.
  static
  {
    cache_user_game_info = new HashMap<Long, SElpUserGameInfo>();
    SElpUserGameInfo info = new SElpUserGameInfo();
    Long key = Long.valueOf(0L);
    cache_user_game_info.put(key, info);
  }

  public SElpLaunchGameInfo()
  {
  }

  public SElpLaunchGameInfo(Map<Long, SElpUserGameInfo> user_game_info, String room_id, String game_data, String esport_id, String secret_key)
  {
    this.user_game_info = user_game_info;
    this.room_id = room_id;
    this.game_data = game_data;
    this.esport_id = esport_id;
    this.secret_key = secret_key;
  }

  public void readFrom(JceInputStream stream)
  {
    // The raw Map cast bypasses the generic type check. The entries' types come from the sample
    // key and value in the cache map.
    this.user_game_info = ((Map)stream.read(cache_user_game_info, 0, false));
    this.room_id = stream.readString(1, false);
    this.game_data = stream.readString(2, false);
    this.esport_id = stream.readString(3, false);
    this.secret_key = stream.readString(4, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.user_game_info != null)
      stream.write(this.user_game_info, 0);
    if (this.room_id != null)
      stream.write(this.room_id, 1);
    if (this.game_data != null)
      stream.write(this.game_data, 2);
    if (this.esport_id != null)
      stream.write(this.esport_id, 3);
    if (this.secret_key != null)
      stream.write(this.secret_key, 4);
  }
}
