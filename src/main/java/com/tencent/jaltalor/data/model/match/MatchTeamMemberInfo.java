/*
 * One team member record: uid, nickname, join time and avatar URL.
 */
package com.tencent.jaltalor.data.model.match;

/**
 * 队伍成员信息
 */
public class MatchTeamMemberInfo {

  /**
   * uid
   */
  public long uid;

  /**
   * 用户昵称
   */
  public String nick;

  /**
   * 入队时间
   */
  public long joinTime;

  public String faceUrl;
}
