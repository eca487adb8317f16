/*
 * Describes a team as seen in a list: seven strings at tags 0 to 6, a list of STeamMemberItem at
 * tag 7, the leader's uid at tag 8 and a nested STeamGameItem at tag 9. readFrom uses the two
 * static prototypes to decode the nested list and struct, and writeTo encodes each part in the
 * same tag order, skipping any nested part or string that is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STeamListIteam
  extends JceStruct
{
  static ArrayList<STeamMemberItem> cache_vec_member_list;
  static STeamGameItem cache_st_team_game_item;
  public long l_team_leader_uid = 0L;
  public String str_appid = "";
  public String str_appname = "";
  public String str_declaration = "";
  public String str_last_notify = "";
  public String str_team_id = "";
  public String str_team_img = "";
  public String str_team_name = "";
  /**
   * Both nested fields start null, so a fresh object encodes neither tag 7 nor tag 9.
   */
  public STeamGameItem st_team_game_item = null;
  public ArrayList<STeamMemberItem> vec_member_list = null;
  
  // Prototype values that tell the decoder the nested field types
  static
  {
    cache_vec_member_list = new ArrayList();
    cache_vec_member_list.add(new STeamMemberItem());
    cache_st_team_game_item = new STeamGameItem();
  }
  
  public STeamListIteam() {}
  
  /**
   * Argument order follows tag order 0 to 9.
   */
  public STeamListIteam(String teamId, String teamName, String teamImg, String appId, String appName, String lastNotify, String declaration, ArrayList<STeamMemberItem> memberList, long teamLeaderUid, STeamGameItem teamGameItem)
  {
    this.str_team_id = teamId;
    this.str_team_name = teamName;
    this.str_team_img = teamImg;
    this.str_appid = appId;
    this.str_appname = appName;
    this.str_last_notify = lastNotify;
    this.str_declaration = declaration;
    this.vec_member_list = memberList;
    this.l_team_leader_uid = teamLeaderUid;
    this.st_team_game_item = teamGameItem;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.str_team_id = inputStream.readString(0, false);
    this.str_team_name = inputStream.readString(1, false);
    this.str_team_img = inputStream.readString(2, false);
    this.str_appid = inputStream.readString(3, false);
    this.str_appname = inputStream.readString(4, false);
    this.str_last_notify = inputStream.readString(5, false);
    this.str_declaration = inputStream.readString(6, false);
    // The list is decoded against the shared prototype at tag 7; the cast is unchecked, so the
    // element type rests on that prototype holding an STeamMemberItem.
    this.vec_member_list = ((ArrayList)inputStream.read(cache_vec_member_list, 7, false));
    this.l_team_leader_uid = inputStream.read(this.l_team_leader_uid, 8, false);
    // The nested struct carries its own tags 0 to 17 inside tag 9, so those numbers do not clash
    // with this struct's tags.
    this.st_team_game_item = ((STeamGameItem)inputStream.read(cache_st_team_game_item, 9, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.str_team_id != null) {
      outputStream.write(this.str_team_id, 0);
    }
    if (this.str_team_name != null) {
      outputStream.write(this.str_team_name, 1);
    }
    if (this.str_team_img != null) {
      outputStream.write(this.str_team_img, 2);
    }
    if (this.str_appid != null) {
      outputStream.write(this.str_appid, 3);
    }
    if (this.str_appname != null) {
      outputStream.write(this.str_appname, 4);
    }
    if (this.str_last_notify != null) {
      outputStream.write(this.str_last_notify, 5);
    }
    if (this.str_declaration != null) {
      outputStream.write(this.str_declaration, 6);
    }
    if (this.vec_member_list != null) {
      outputStream.write(this.vec_member_list, 7);
    }
    // The leader uid is a primitive and is always written, even as 0 on a fresh object.
    outputStream.write(this.l_team_leader_uid, 8);
    if (this.st_team_game_item != null) {
      outputStream.write(this.st_team_game_item, 9);
    }
  }
}
