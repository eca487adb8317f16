/*
 * Encodes name, sport_type, appid, player_num, need_third_rank and a list of long timestamps under
 * JCE tags 0 to 5. readFrom reads the tags in the same order that writeTo writes them. The static
 * one-element list acts as the element-type template when tag 5 is decoded.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpLaunchSportReq extends JceStruct
{
  static ArrayList<Long> cache_round_start_ts;
  public String appid = "";
  public String name = "";
  public int need_third_rank = 0;
  public int player_num = 0;
  /**
   * Null by default, so tag 5 is omitted until a list is supplied; an empty list, unlike null, is
   * still written.
   */
  public ArrayList<Long> round_start_ts = null;
  public int sport_type = 0;

  // Sample element telling the JCE reader the list's element type.
  static
  {
    cache_round_start_ts = new ArrayList<Long>();
    Long element = Long.valueOf(0L);
    cache_round_start_ts.add(element);
  }

  public SElpLaunchSportReq()
  {
  }

  public SElpLaunchSportReq(String name, int sport_type, String appid, int player_num, int need_third_rank, ArrayList<Long> round_start_ts)
  {
    this.name = name;
    this.sport_type = sport_type;
    this.appid = appid;
    this.player_num = player_num;
    this.need_third_rank = need_third_rank;
    this.round_start_ts = round_start_ts;
  }

  public void readFrom(JceInputStream stream)
  {
    this.name = stream.readString(0, false);
    this.sport_type = stream.read(this.sport_type, 1, false);
    this.appid = stream.readString(2, false);
    this.player_num = stream.read(this.player_num, 3, false);
    this.need_third_rank = stream.read(this.need_third_rank, 4, false);
    // cache_round_start_ts is shared and only passed to the stream here; the decoded list is
    // assigned to the field in its place.
    this.round_start_ts = ((ArrayList)stream.read(cache_round_start_ts, 5, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.name != null)
      stream.write(this.name, 0);
    // The three int fields are always written, so the reader sees tags 1, 3 and 4 even when their
    // values are 0.
    stream.write(this.sport_type, 1);
    if (this.appid != null)
      stream.write(this.appid, 2);
    stream.write(this.player_num, 3);
    stream.write(this.need_third_rank, 4);
    if (this.round_start_ts != null)
      stream.write(this.round_start_ts, 5);
  }
}
