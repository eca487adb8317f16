/*
 * Combines a nested SElpPlayerInfo at JCE tag 0, two ints at tags 1 and 2, and a map from string
 * keys to SElpTeamInfo at tag 3. The static block builds a sample player and a one-entry sample
 * map. readFrom passes these to the stream as templates for decoding the nested struct and the
 * map.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SElpLoginerInfo extends JceStruct
{
  static SElpPlayerInfo cache_player_info;
  static Map<String, SElpTeamInfo> cache_team_info;
  public int is_master = 0;
  public int is_sign_up = 0;
  public SElpPlayerInfo player_info = null;
  public Map<String, SElpTeamInfo> team_info = null;

  // Sample values telling the JCE reader the nested types.
  static
  {
    cache_player_info = new SElpPlayerInfo();
    cache_team_info = new HashMap<String, SElpTeamInfo>();
    SElpTeamInfo info = new SElpTeamInfo();
    cache_team_info.put("", info);
  }

  public SElpLoginerInfo()
  {
  }

  public SElpLoginerInfo(SElpPlayerInfo player_info, int is_sign_up, int is_master, Map<String, SElpTeamInfo> team_info)
  {
    this.player_info = player_info;
    this.is_sign_up = is_sign_up;
    this.is_master = is_master;
    this.team_info = team_info;
  }

  public void readFrom(JceInputStream stream)
  {
    // cache_player_info only supplies the type for the nested read; the decoded result is what
    // gets assigned to player_info.
    this.player_info = ((SElpPlayerInfo)stream.read(cache_player_info, 0, false));
    this.is_sign_up = stream.read(this.is_sign_up, 1, false);
    this.is_master = stream.read(this.is_master, 2, false);
    this.team_info = ((Map)stream.read(cache_team_info, 3, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.player_info != null)
      stream.write(this.player_info, 0);
    // is_sign_up and is_master are always written. player_info and team_info start as null, so
    // their tags 0 and 3 are omitted until they are set.
    stream.write(this.is_sign_up, 1);
    stream.write(this.is_master, 2);
    if (this.team_info != null)
      stream.write(this.team_info, 3);
  }
}
