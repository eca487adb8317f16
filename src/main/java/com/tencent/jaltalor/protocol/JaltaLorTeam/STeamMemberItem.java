/*
 * Describes one team member: uid at tag 0, name, brief and image strings at tags 1 to 3, role at
 * 4, banned flag at 5, role name, rank name and rank image URL at 6 to 8, and win rate at 9. The
 * constructor, readFrom and writeTo all follow this tag order. STeamListIteam decodes lists of
 * these at its tag 7.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamMemberItem
  extends JceStruct
{
  /**
   * The flag is a primitive, so writeTo always emits tag 5, even for false.
   */
  public boolean b_banned = false;
  public int i_role = 0;
  public int i_win_rate = 0;
  public long l_uid = 0L;
  public String str_brief = "";
  public String str_img = "";
  public String str_name = "";
  public String str_rank_img_url = "";
  public String str_rank_name = "";
  public String str_rolename = "";
  
  public STeamMemberItem() {}
  
  public STeamMemberItem(long uid, String name, String brief, String img, int role, boolean banned, String roleName, String rankName, String rankImgUrl, int winRate)
  {
    this.l_uid = uid;
    this.str_name = name;
    this.str_brief = brief;
    this.str_img = img;
    this.i_role = role;
    this.b_banned = banned;
    this.str_rolename = roleName;
    this.str_rank_name = rankName;
    this.str_rank_img_url = rankImgUrl;
    this.i_win_rate = winRate;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // The primitive reads at tags 0, 4, 5 and 9 fall back to the field's current value when the
    // tag is missing.
    this.l_uid = inputStream.read(this.l_uid, 0, false);
    this.str_name = inputStream.readString(1, false);
    this.str_brief = inputStream.readString(2, false);
    this.str_img = inputStream.readString(3, false);
    this.i_role = inputStream.read(this.i_role, 4, false);
    this.b_banned = inputStream.read(this.b_banned, 5, false);
    this.str_rolename = inputStream.readString(6, false);
    this.str_rank_name = inputStream.readString(7, false);
    this.str_rank_img_url = inputStream.readString(8, false);
    this.i_win_rate = inputStream.read(this.i_win_rate, 9, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.l_uid, 0);
    if (this.str_name != null) {
      outputStream.write(this.str_name, 1);
    }
    if (this.str_brief != null) {
      outputStream.write(this.str_brief, 2);
    }
    if (this.str_img != null) {
      outputStream.write(this.str_img, 3);
    }
    outputStream.write(this.i_role, 4);
    outputStream.write(this.b_banned, 5);
    // Null strings at tags 6 to 8 are skipped rather than written as empty.
    if (this.str_rolename != null) {
      outputStream.write(this.str_rolename, 6);
    }
    if (this.str_rank_name != null) {
      outputStream.write(this.str_rank_name, 7);
    }
    if (this.str_rank_img_url != null) {
      outputStream.write(this.str_rank_img_url, 8);
    }
    outputStream.write(this.i_win_rate, 9);
  }
}
