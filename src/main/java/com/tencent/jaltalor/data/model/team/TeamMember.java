/*
 * Describes one team member: uid, profile text and picture, role, and two boolean flags.
 */
package com.tencent.jaltalor.data.model.team;

public class TeamMember {

  public long uid;
  public String nickName;
  public String brief;
  public String faceUrl;
  public int role;
  public boolean isBanned;
  public boolean isSelect;

  /**
   * isSelect is not printed, and isBanned follows its label with no equals sign, e.g.
   * ,isBannedtrue.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("uid=").append(uid).append(",nickName=").append(nickName).append(",brief=").append(brief).append(",faceUrl=").append(faceUrl).append(",role=").append(role).append(",isBanned").append(isBanned);
    return sb.toString();
  }
}
