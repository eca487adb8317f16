/*
 * Describes one team game as eighteen tagged JCE fields, tags 0 through 17 with no gaps. The
 * constructor, readFrom and writeTo all list the fields in tag order, so adding a field means
 * using an unused tag consistently in all three places. Primitive fields are always encoded; the
 * six string fields are encoded only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamGameItem
  extends JceStruct
{
  /**
   * Starts at 3 rather than 0; since reads fall back to the current value, a fresh object decoded
   * without tag 9 reports status 3.
   */
  public int i_game_status = 3;
  public int i_rank = 0;
  public int i_result = 0;
  /**
   * Despite its prefix this is an int, read and written at tag 14 through the int overloads.
   */
  public int l_launch_uid = 0;
  public long l_score = 0L;
  public String str_game_id = "";
  public String str_game_name = "";
  public String str_launch_name = "";
  public String str_launch_team_id = "";
  public String str_launch_team_name = "";
  /**
   * Sent as an ordinary optional string at tag 11 and skipped when null, like the other strings.
   */
  public String str_sercret_key = "";
  public long u_end_time = 0L;
  public long u_enroll_time = 0L;
  public long u_game_total_round = 0L;
  public long u_game_type = 0L;
  public long u_next_game_time = 0L;
  public long u_now_round_begin_time = 0L;
  public long u_team_round = 0L;
  
  public STeamGameItem() {}
  
  /**
   * Arguments arrive in tag order (gameId is tag 0, launchTeamName is tag 17), not in field
   * declaration order.
   */
  public STeamGameItem(String gameId, long gameType, long teamRound, long gameTotalRound, long nextGameTime, long endTime, long enrollTime, long score, int result, int gameStatus, String gameName, String secretKey, long nowRoundBeginTime, int rank, int launchUid, String launchName, String launchTeamId, String launchTeamName)
  {
    this.str_game_id = gameId;
    this.u_game_type = gameType;
    this.u_team_round = teamRound;
    this.u_game_total_round = gameTotalRound;
    this.u_next_game_time = nextGameTime;
    this.u_end_time = endTime;
    this.u_enroll_time = enrollTime;
    this.l_score = score;
    this.i_result = result;
    this.i_game_status = gameStatus;
    this.str_game_name = gameName;
    this.str_sercret_key = secretKey;
    this.u_now_round_begin_time = nowRoundBeginTime;
    this.i_rank = rank;
    this.l_launch_uid = launchUid;
    this.str_launch_name = launchName;
    this.str_launch_team_id = launchTeamId;
    this.str_launch_team_name = launchTeamName;
  }
  
  /**
   * Every read is optional, so a message carrying only some tags decodes without error; for
   * example, a stream holding only tags 0 and 9 leaves every other primitive field at its current
   * value.
   */
  public void readFrom(JceInputStream inputStream)
  {
    this.str_game_id = inputStream.readString(0, false);
    this.u_game_type = inputStream.read(this.u_game_type, 1, false);
    this.u_team_round = inputStream.read(this.u_team_round, 2, false);
    this.u_game_total_round = inputStream.read(this.u_game_total_round, 3, false);
    this.u_next_game_time = inputStream.read(this.u_next_game_time, 4, false);
    this.u_end_time = inputStream.read(this.u_end_time, 5, false);
    this.u_enroll_time = inputStream.read(this.u_enroll_time, 6, false);
    this.l_score = inputStream.read(this.l_score, 7, false);
    this.i_result = inputStream.read(this.i_result, 8, false);
    this.i_game_status = inputStream.read(this.i_game_status, 9, false);
    this.str_game_name = inputStream.readString(10, false);
    this.str_sercret_key = inputStream.readString(11, false);
    this.u_now_round_begin_time = inputStream.read(this.u_now_round_begin_time, 12, false);
    this.i_rank = inputStream.read(this.i_rank, 13, false);
    this.l_launch_uid = inputStream.read(this.l_launch_uid, 14, false);
    this.str_launch_name = inputStream.readString(15, false);
    this.str_launch_team_id = inputStream.readString(16, false);
    this.str_launch_team_name = inputStream.readString(17, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Writing proceeds in ascending tag order, matching readFrom; a null string drops only its own
    // tag and does not shift the tags after it.
    if (this.str_game_id != null) {
      outputStream.write(this.str_game_id, 0);
    }
    outputStream.write(this.u_game_type, 1);
    outputStream.write(this.u_team_round, 2);
    outputStream.write(this.u_game_total_round, 3);
    outputStream.write(this.u_next_game_time, 4);
    outputStream.write(this.u_end_time, 5);
    outputStream.write(this.u_enroll_time, 6);
    outputStream.write(this.l_score, 7);
    outputStream.write(this.i_result, 8);
    outputStream.write(this.i_game_status, 9);
    if (this.str_game_name != null) {
      outputStream.write(this.str_game_name, 10);
    }
    if (this.str_sercret_key != null) {
      outputStream.write(this.str_sercret_key, 11);
    }
    // Tags 12 to 14 are primitives and are written even when zero.
    outputStream.write(this.u_now_round_begin_time, 12);
    outputStream.write(this.i_rank, 13);
    outputStream.write(this.l_launch_uid, 14);
    if (this.str_launch_name != null) {
      outputStream.write(this.str_launch_name, 15);
    }
    if (this.str_launch_team_id != null) {
      outputStream.write(this.str_launch_team_id, 16);
    }
    if (this.str_launch_team_name != null) {
      outputStream.write(this.str_launch_team_name, 17);
    }
  }
}
