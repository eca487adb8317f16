/*
 * Describes one team as nine tagged JCE fields: team id, name, declaration and image at tags 0 to
 * 3, member count at 4, app id and app name at 5 and 6, then role and win rate at 7 and 8.
 * readFrom and writeTo walk the tags in the same ascending order, and the constructor takes its
 * arguments in that order too.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchTeamIteam
  extends JceStruct
{
  public int i_role = 0;
  public int i_win_rate = 0;
  public String str_appid = "";
  public String str_appname = "";
  public String str_declaration = "";
  public String str_img = "";
  public String str_team_id = "";
  public String str_team_name = "";
  /**
   * Declared last but encoded at tag 4, between the image string and the app id string.
   */
  public int member_num = 0;
  
  public SSearchTeamIteam() {}
  
  public SSearchTeamIteam(String teamId, String teamName, String declaration, String img, int memberNum, String appId, String appName, int role, int winRate)
  {
    this.str_team_id = teamId;
    this.str_team_name = teamName;
    this.str_declaration = declaration;
    this.str_img = img;
    this.member_num = memberNum;
    this.str_appid = appId;
    this.str_appname = appName;
    this.i_role = role;
    this.i_win_rate = winRate;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.str_team_id = inputStream.readString(0, false);
    this.str_team_name = inputStream.readString(1, false);
    this.str_declaration = inputStream.readString(2, false);
    this.str_img = inputStream.readString(3, false);
    // Passing member_num as the fallback keeps its current value if tag 4 is absent, so decoding
    // into a reused object can leave an old count.
    this.member_num = inputStream.read(this.member_num, 4, false);
    this.str_appid = inputStream.readString(5, false);
    this.str_appname = inputStream.readString(6, false);
    this.i_role = inputStream.read(this.i_role, 7, false);
    this.i_win_rate = inputStream.read(this.i_win_rate, 8, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Each null string is skipped, leaving its tag absent, while the three int fields at tags 4, 7
    // and 8 are always written.
    if (this.str_team_id != null) {
      outputStream.write(this.str_team_id, 0);
    }
    if (this.str_team_name != null) {
      outputStream.write(this.str_team_name, 1);
    }
    if (this.str_declaration != null) {
      outputStream.write(this.str_declaration, 2);
    }
    if (this.str_img != null) {
      outputStream.write(this.str_img, 3);
    }
    outputStream.write(this.member_num, 4);
    if (this.str_appid != null) {
      outputStream.write(this.str_appid, 5);
    }
    if (this.str_appname != null) {
      outputStream.write(this.str_appname, 6);
    }
    outputStream.write(this.i_role, 7);
    outputStream.write(this.i_win_rate, 8);
  }
}
