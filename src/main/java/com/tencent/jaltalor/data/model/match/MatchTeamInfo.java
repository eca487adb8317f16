package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * Team record; teamId is a string while leaderId is numeric, like member uid.
 */
public class MatchTeamInfo {

  /**
   * 成员列表
   */
  public List<MatchTeamMemberInfo> teamMembers;

  /**
   * 队伍id
   */
  public String teamId;

  /**
   * 队伍名称
   */
  public String teamName;

  /**
   * 是否解散
   */
  public boolean isDismiss;

  /**
   * 是否已经报名
   */
  public boolean isSign;

  /**
   * 队长id
   */
  public long leaderId;
  /** The same team as its match page reads it: leader, signed up, dismissed, members. */
  public long leaderUid;
  public boolean signed;
  public boolean dismissed;
  public List<MatchUser> members;
}
